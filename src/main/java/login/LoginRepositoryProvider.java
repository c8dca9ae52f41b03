package login;

import api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.BaseRepositoryInjector;

/** Returns a new LoginRepository per get(), its ApiService set through BaseRepositoryInjector. */
public final class LoginRepositoryProvider implements Factory<LoginRepository> {
	private final Provider<ApiService> repositoryProvider;

	public LoginRepositoryProvider(Provider<ApiService> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	public static LoginRepositoryProvider create(Provider<ApiService> repository) {
		return new LoginRepositoryProvider(repository);
	}

	public static LoginRepository newInstance() {
		return new LoginRepository();
	}

	@Override
	public LoginRepository get() {
		LoginRepository instance = newInstance();
		BaseRepositoryInjector.injectApiService(instance, repositoryProvider.get());
		return instance;
	}
}
