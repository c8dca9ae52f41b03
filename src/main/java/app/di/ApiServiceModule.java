package app.di;

import api.ApiService;
import retrofit2.Retrofit;

public class ApiServiceModule {
  public ApiService provideApiService(Retrofit retrofit) {
    return retrofit.create(ApiService.class);
  }
}
