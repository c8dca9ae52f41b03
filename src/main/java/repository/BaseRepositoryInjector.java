/*
 * Goes through the api setter, so any BaseRepository subclass can be injected by one static call
 * after construction.
 */
package repository;

import api.ApiService;

/**
 * Members injector of BaseRepository: the repository factories hand it the ApiService.
 */
public final class BaseRepositoryInjector {
  private BaseRepositoryInjector() {
  }

  public static void injectApiService(BaseRepository instance, ApiService api) {
    instance.setApi(api);
  }
}
