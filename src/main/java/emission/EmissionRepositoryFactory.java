/*
 * The repository has a no-argument constructor and gets its ApiService afterwards by field
 * injection, so get() must build first and inject second. newInstance() alone returns a repository
 * with no ApiService set. The provider is asked again on each get().
 */
package emission;

import api.ApiService;

import app.emission.EmissionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.BaseRepositoryInjector;

/** Returns a new EmissionRepository per get(), its ApiService set through BaseRepositoryInjector. */
public final class EmissionRepositoryFactory implements Factory<EmissionRepository> {
	private final Provider<ApiService> apiServiceProvider;

	public EmissionRepositoryFactory(Provider<ApiService> apiServiceProvider) {
		this.apiServiceProvider = apiServiceProvider;
	}

	public static EmissionRepositoryFactory create(Provider<ApiService> apiServiceProvider) {
		return new EmissionRepositoryFactory(apiServiceProvider);
	}

	public static EmissionRepository newInstance() {
		return new EmissionRepository();
	}

	@Override
	public EmissionRepository get() {
		EmissionRepository instance = newInstance();
		BaseRepositoryInjector.injectApiService(instance, apiServiceProvider.get());
		return instance;
	}
}
