/*
 * Supplies the login repository to the dependency graph, filling its lateinit api property right
 * after construction.
 */
package login;

import api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.BaseRepositoryInjector;

/** Returns a new LoginRepository per get(), its ApiService set through BaseRepositoryInjector. */
public final class LoginRepositoryProvider implements Factory<LoginRepository> {
	private final Provider<ApiService> apiServiceProvider;

	public LoginRepositoryProvider(Provider<ApiService> apiServiceProvider) {
		this.apiServiceProvider = apiServiceProvider;
	}

	public static LoginRepositoryProvider create(Provider<ApiService> apiServiceProvider) {
		return new LoginRepositoryProvider(apiServiceProvider);
	}

	/**
	 * Returns a repository whose api is still unset; a direct caller must inject the ApiService
	 * before any call.
	 */
	public static LoginRepository newInstance() {
		return new LoginRepository();
	}

	@Override
	public LoginRepository get() {
		LoginRepository instance = newInstance();
		// Injection happens before returning, since reading api on an uninjected repository
		// throws.
		BaseRepositoryInjector.injectApiService(instance, apiServiceProvider.get());
		return instance;
	}
}
