package registration;

import android.content.res.Resources;

import api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.BaseRepositoryInjector;

/** Returns a new RegistrationRepository per get(), its ApiService set through BaseRepositoryInjector. */
public final class RegistrationRepositoryProvider implements Factory<RegistrationRepository> {
	private final Provider<Resources> resourcesProvider;

	private final Provider<ApiService> repositoryProvider;

	public RegistrationRepositoryProvider(Provider<Resources> resourcesProvider,
			Provider<ApiService> repositoryProvider) {
		this.resourcesProvider = resourcesProvider;
		this.repositoryProvider = repositoryProvider;
	}

	public static RegistrationRepositoryProvider create(Provider<Resources> resourcesProvider,
			Provider<ApiService> repository) {
		return new RegistrationRepositoryProvider(resourcesProvider, repository);
	}

	public static RegistrationRepository newInstance(Resources resources) {
		return new RegistrationRepository(resources);
	}

	@Override
	public RegistrationRepository get() {
		RegistrationRepository instance = newInstance(resourcesProvider.get());
		BaseRepositoryInjector.injectApiService(instance, repositoryProvider.get());
		return instance;
	}
}
