/*
 * Builds the network objects: a disk cache, two OkHttpClient variants that differ only in whether
 * they use the cache, the Gson with the backend's date format, and the weather API with its base
 * URL from a string resource. Both clients give up after 30 seconds spent waiting to connect or to
 * read.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import app.network.WeatherApi;
import com.bf1.R;

/**
 * HTTP client, its disk cache and the Gson of the backend calls.
 */
public class NetworkModule {
  /** Format of the dates the backend sends (SubscriptionDetails.expiration_date). */
  public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

  /**
   * 10L × 1024 × 1024 = 10,485,760 bytes (10 MiB); the L keeps the product in long arithmetic.
   */
  private static final long CACHE_SIZE = 10L * 1024 * 1024;

  /** The application, for the weather API's base URL (resource weather_api_base_url). */
  private final Context context;

  /**
   * This constructor leaves the context null. The weather API needs a context to read its base
   * URL, and only the other constructor sets one.
   */
  public NetworkModule() {
    this(null);
  }

  public NetworkModule(Context context) {
    this.context = context;
  }

  public Cache provideHttpCache(Application application) {
    return new Cache(new File(application.getCacheDir(), "http-cache"), CACHE_SIZE);
  }

  public OkHttpClient provideCachingClient(Cache cache) {
    return new OkHttpClient.Builder()
        .cache(cache)
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build();
  }

  public Gson provideGson() {
    return new GsonBuilder().setDateFormat(DATE_FORMAT).create();
  }

  public OkHttpClient provideOkHttpClient() {
    return new OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build();
  }

  public WeatherApi provideWeatherApi(Retrofit.Builder builder) {
    return WeatherApi.create(builder, context.getString(R.string.weather_api_base_url));
  }
}
