package subscriptiondetails;

import api.ApiService;

import ui.subscription.SubscriptionDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.BaseRepositoryInjector;

/** Returns a new SubscriptionDetailsRepository per get(), its ApiService set through BaseRepositoryInjector. */
public final class SubscriptionDetailsRepositoryProvider implements Factory<SubscriptionDetailsRepository> {
	private final Provider<ApiService> repositoryProvider;

	public SubscriptionDetailsRepositoryProvider(Provider<ApiService> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	public static SubscriptionDetailsRepositoryProvider create(Provider<ApiService> repository) {
		return new SubscriptionDetailsRepositoryProvider(repository);
	}

	public static SubscriptionDetailsRepository newInstance() {
		return new SubscriptionDetailsRepository();
	}

	@Override
	public SubscriptionDetailsRepository get() {
		SubscriptionDetailsRepository instance = newInstance();
		BaseRepositoryInjector.injectApiService(instance, repositoryProvider.get());
		return instance;
	}
}
