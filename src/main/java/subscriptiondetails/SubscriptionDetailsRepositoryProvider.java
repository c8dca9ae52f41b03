/*
 * Supplies the subscription details repository to the graph: a no-argument construction followed
 * by setting the inherited api property, so get() returns a ready repository.
 */
package subscriptiondetails;

import api.ApiService;

import ui.subscription.SubscriptionDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.BaseRepositoryInjector;

/** Returns a new SubscriptionDetailsRepository per get(), its ApiService set through BaseRepositoryInjector. */
public final class SubscriptionDetailsRepositoryProvider implements Factory<SubscriptionDetailsRepository> {
	private final Provider<ApiService> apiServiceProvider;

	public SubscriptionDetailsRepositoryProvider(Provider<ApiService> apiServiceProvider) {
		this.apiServiceProvider = apiServiceProvider;
	}

	public static SubscriptionDetailsRepositoryProvider create(Provider<ApiService> apiServiceProvider) {
		return new SubscriptionDetailsRepositoryProvider(apiServiceProvider);
	}

	/**
	 * Returns a repository whose api is still unset; direct callers must inject it before any call
	 * that reads api.
	 */
	public static SubscriptionDetailsRepository newInstance() {
		return new SubscriptionDetailsRepository();
	}

	@Override
	public SubscriptionDetailsRepository get() {
		SubscriptionDetailsRepository instance = newInstance();
		// Without this step the repository's first use of api would throw.
		BaseRepositoryInjector.injectApiService(instance, apiServiceProvider.get());
		return instance;
	}
}
