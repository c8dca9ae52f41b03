package repository;

import api.ApiService;

/**
 * Members injector of AllSelectionRepositoryBase: the repository factories hand it the ApiService.
 */
public final class BaseRepositoryInjector {
  private BaseRepositoryInjector() {
  }

  public static void injectApiService(AllSelectionRepositoryBase instance, ApiService api) {
    instance.setApi(api);
  }
}
