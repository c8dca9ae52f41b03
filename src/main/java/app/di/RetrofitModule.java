/*
 * provideRetrofit picks the base URL once, when it runs, so changing the staging flag later does
 * not move a Retrofit already built. Relative endpoint paths such as api/home resolve against that
 * URL.
 */
package app.di;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.common.PreferencesStore;
import com.bf1.R;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit of the backend; its base URL is a setting (res/values/strings_backend.xml), the staging
 * one when PreferencesStore's staging flag is on.
 */
public class RetrofitModule {
  public Retrofit provideRetrofit(OkHttpClient client, Gson gson, Context context,
      PreferencesStore sessionStore) {
    String baseUrl = context.getString(sessionStore.isStagingEnvironment()
        ? R.string.backend_staging_base_url : R.string.backend_base_url);
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        // Callbacks on the main thread, as Retrofit does on a device (the view models set LiveData
        // values from them); stated here so that it holds on any VM.
        .callbackExecutor(ContextCompat.getMainExecutor(context))
        .build();
  }

  /**
   * This builder has no base URL and uses a default Gson rather than the one with DATE_FORMAT.
   * NetworkModule.provideWeatherApi passes it, with the weather URL, to WeatherApi.create.
   */
  public Retrofit.Builder provideRetrofitBuilder(OkHttpClient client) {
    return new Retrofit.Builder()
        .client(client)
        .addConverterFactory(GsonConverterFactory.create());
  }
}
