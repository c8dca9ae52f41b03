package com.bf1.ui.home;

import jl.a_2;

import kk.d_2;

import injection.ApplicationModule;

import api.ApiService;

/**
 * Returns a fresh HomeRepository on every get(). Its ApiService is set afterwards through
 * ApplicationModule.injectService, not through the constructor.
 */
public final class HomeFragmentFactory implements d_2<HomeRepository> {
  private final a_2<ApiService>
      repositoryProvider;

  public HomeFragmentFactory(a_2<ApiService> repositoryProvider) {
  this.repositoryProvider = repositoryProvider;
  }

  @Override
public HomeRepository get() {
    HomeRepository instance = newInstance();
    ApplicationModule.injectService(instance, repositoryProvider.get());
  return instance;
}

  public static HomeFragmentFactory create(a_2<ApiService>repositoryProvider) {
    return new HomeFragmentFactory(repositoryProvider);
  }

  public static HomeRepository newInstance(
      ) {
    return new HomeRepository();
  }
}
