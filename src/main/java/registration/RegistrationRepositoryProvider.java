/*
 * Creates registration repositories for the graph in two steps: the constructor takes the
 * resources, then the inherited api property is filled by BaseRepositoryInjector. Both providers
 * are read on every get().
 */
package registration;

import android.content.res.Resources;

import api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.BaseRepositoryInjector;

/** Returns a new RegistrationRepository per get(), its ApiService set through BaseRepositoryInjector. */
public final class RegistrationRepositoryProvider implements Factory<RegistrationRepository> {
	private final Provider<Resources> resourcesProvider;

	private final Provider<ApiService> apiServiceProvider;

	public RegistrationRepositoryProvider(Provider<Resources> resourcesProvider,
			Provider<ApiService> apiServiceProvider) {
		this.resourcesProvider = resourcesProvider;
		this.apiServiceProvider = apiServiceProvider;
	}

	public static RegistrationRepositoryProvider create(Provider<Resources> resourcesProvider,
			Provider<ApiService> apiServiceProvider) {
		return new RegistrationRepositoryProvider(resourcesProvider, apiServiceProvider);
	}

	/**
	 * Builds the repository with resources only; its api stays unset until injectApiService runs,
	 * and reading it before then throws.
	 */
	public static RegistrationRepository newInstance(Resources resources) {
		return new RegistrationRepository(resources);
	}

	@Override
	public RegistrationRepository get() {
		RegistrationRepository instance = newInstance(resourcesProvider.get());
		// Done before returning, so every repository from get() is ready to call the backend.
		BaseRepositoryInjector.injectApiService(instance, apiServiceProvider.get());
		return instance;
	}
}
