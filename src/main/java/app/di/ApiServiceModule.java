/*
 * Retrofit generates the ApiService implementation from its annotations, using this Retrofit's
 * base URL, client and converter.
 */
package app.di;

import api.ApiService;
import retrofit2.Retrofit;

/** Builds the ApiService of the app's backend from the Retrofit of RetrofitModule. */
public class ApiServiceModule {
  public ApiService provideApiService(Retrofit retrofit) {
    return retrofit.create(ApiService.class);
  }
}
