package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * HTTP client, its disk cache and the Gson of the backend calls.
 */
public class NetworkModule {
  /** Format of the dates the backend sends (SubscriptionDetails.expiration_date). */
  public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

  private static final long CACHE_SIZE = 10L * 1024 * 1024;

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

  public OkHttpClient provideDownloadCacheClient() {
    return new OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build();
  }
}
