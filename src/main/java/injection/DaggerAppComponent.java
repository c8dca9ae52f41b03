/*
 * Builds the application's dependency graph with Dagger: one root component made from an
 * Application, a MainActivity subcomponent, and a short-lived subcomponent for each fragment type.
 * initialize wires every provider once, in dependency order. Providers wrapped in DoubleCheck
 * build their object on the first get() and return that same object afterwards; the others are
 * kept as plain factories, and the component caches nothing for them. Injection runs through
 * dagger.android: inject(DaggerApplication) installs a dispatching injector keyed by class,
 * MainActivity's subcomponent installs a larger one that covers its fragments, and each fragment
 * subcomponent writes a ViewModel factory and per-fragment helpers into the instance. The shared
 * state is the root component's provider fields, which every subcomponent reads through its
 * component reference.
 */
package injection;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import aboutus.AboutUsFragmentInjector;
import aboutus.AboutUsTrackerImpl;
import activity.MainActivityInjector;
import analytics.AnalyticsTracker;
import api.ApiService;
import app.ui.BaseActivity;
import base.BaseActivityInjector;
import app.ui.BaseFragment;
import base.BaseFragmentInjector;
import citysearch.SearchViewModel;
import citysearch.SearchViewModelFactory;
import com.bf1.MainActivity;
import com.bf1.ui.aboutus.AboutUsFragment;
import com.bf1.ui.authentication.phoneverification.PhoneVerificationFragment;
import com.bf1.ui.authentication.phoneverification.PhoneVerificationViewModel;
import com.bf1.ui.authentication.phoneverification.code.PhoneCodeVerificationFragment;
import com.bf1.ui.authentication.register.RegistrationFragment;
import com.bf1.ui.emission.EmissionFragment;
import com.bf1.ui.emission.categories.CategoriesFragment;
import com.bf1.ui.emission.categories.CategoriesRepositoryProvider;
import com.bf1.ui.emission.categories.CategoriesRepository;
import com.bf1.ui.emission.categories.CategoriesViewModel;
import com.bf1.ui.emission.categories.CategoriesViewModelProvider;
import com.bf1.ui.freetrial.FreeTrialReminderBottomSheetFragment;
import com.bf1.ui.fullscreenplayer.FullScreenPlayerFragment;
import com.bf1.ui.home.HomeFragment;
import com.bf1.ui.home.HomeRepositoryFactory;
import com.bf1.ui.home.HomeFragmentInjector;
import com.bf1.ui.home.HomeFragmentHolder;
import com.bf1.ui.home.HomeRepository;
import com.bf1.ui.home.HomeTrackerImpl;
import com.bf1.ui.home.HomeViewModel;
import com.bf1.ui.home.HomeViewModelProvider;
import com.bf1.ui.home.allselection.AllSelectionFragment;
import com.bf1.ui.home.allselection.AllSelectionFragmentInjector;
import com.bf1.ui.home.allselection.AllSelectionViewModelFactory;
import com.bf1.ui.home.allselection.AllSelectionRepository;
import com.bf1.ui.home.allselection.AllSelectionTrackerImpl;
import com.bf1.ui.home.allselection.AllSelectionViewModel;
import com.bf1.ui.home.allselection.AllSelectionRepositoryFactory;
import com.bf1.ui.home.homepage.HomeFragment2;
import com.bf1.ui.home.homepage.HomePageRepository;
import com.bf1.ui.home.homepage.HomePageViewModel;
import com.bf1.ui.home.homepage.HomePageViewModelFactory;
import com.bf1.ui.home.homepage.HomePageRepositoryFactory;
import com.bf1.ui.intro.AppIntroFragment;
import com.bf1.ui.notifications.NotificationsFragment;
import com.bf1.ui.postdetails.PostDetailsFragment;
import com.bf1.ui.postdetails.PostDetailsFragmentInjector;
import com.bf1.ui.postdetails.PostDetailsViewModelFactory;
import com.bf1.ui.postdetails.PostDetailsRepository;
import com.bf1.ui.postdetails.PostDetailsTrackerImpl;
import com.bf1.ui.postdetails.PostDetailsViewModel;
import com.bf1.ui.postdetails.PostDetailsRepositoryFactory;
import com.bf1.ui.postdetails.postcomments.PostCommentsFragment;
import com.bf1.ui.postdetails.postcomments.PostCommentsRepository;
import com.bf1.ui.postdetails.postcomments.PostCommentsRepositoryProvider;
import com.bf1.ui.postdetails.postcomments.PostCommentsViewModel;
import com.bf1.ui.postdetails.postcomments.PostCommentsViewModelProvider;
import com.bf1.ui.publicprofile.PublicProfileFragment;
import com.bf1.ui.subscription.SubscriptionFragment;
import com.bf1.ui.subscription.subscriptiondetails.SubscriptionDetailsFragment;
import com.bf1.ui.tools.debugoptions.DebugOptionsFragment;
import com.bf1.ui.web.DisplayUrlFragment;
import com.bf1.weather.db.WeatherDatabase;
import com.bf1.weather.ui.dashboard.DashboardFragment;
import com.bf1.weather.ui.search.SearchFragment;
import com.bf1.weather.ui.weather_detail.WeatherDetailFragment;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import dashboard.DashboardFragmentInjector;
import dashboard.DashboardPresenter;
import dashboard.DashboardTracker;
import dashboard.DashboardViewModel;
import dashboard.DashboardViewModelProvider;
import debug.DebugOptionsFragmentInjector;
import debug.DebugOptionsPresenter;
import debug.DebugOptionsViewModel;
import debug.DebugOptionsViewModelFactory;
import app.di.AboutUsFragmentSubcomponent;
import app.di.AllSelectionFragmentSubcomponent;
import app.di.AnalyticsTrackerProvider;
import app.di.ApiServiceModule;
import app.di.ApiServiceProvider;
import app.di.AppContextModule;
import app.di.AppIntroFragmentSubcomponent;
import app.di.AppViewModelFactory;
import app.di.WeatherApiProvider;
import app.di.CategoriesFragmentSubcomponent;
import app.di.CityDaoProvider;
import app.di.ContextProvider;
import app.di.DashboardFragmentSubcomponent;
import app.di.DatabaseModule;
import app.di.DebugOptionsFragmentSubcomponent;
import app.di.DisplayUrlFragmentSubcomponent;
import app.di.EmissionFragmentSubcomponent;
import app.di.FirebaseAnalyticsProvider;
import app.di.FirebaseRemoteConfigProvider;
import app.di.ForecastDaoProvider;
import app.di.FreeTrialReminderBottomSheetFragmentSubcomponent;
import app.di.FullScreenPlayerFragmentSubcomponent;
import app.di.GsonProvider;
import app.di.HomeFragmentSubcomponent;
import app.di.HomepageFragmentSubcomponent;
import app.di.CachingClientProvider;
import app.di.AnalyticHelperProvider;
import app.di.MainActivitySubcomponent;
import app.di.NetworkModule;
import app.di.HttpCacheProvider;
import app.di.NotificationsFragmentSubcomponent;
import app.di.OkHttpClientProvider;
import app.di.PhoneCodeVerificationFragmentSubcomponent;
import app.di.PhoneVerificationFragmentSubcomponent;
import app.di.PostCommentsFragmentSubcomponent;
import app.di.PostDetailsFragmentSubcomponent;
import app.di.PublicProfileFragmentSubcomponent;
import app.di.RegistrationFragmentSubcomponent;
import app.di.ResourcesProvider;
import app.di.RetrofitBuilderFactory;
import app.di.RetrofitModule;
import app.di.RetrofitProvider;
import app.di.SearchFragmentSubcomponent;
import app.di.BaseActivitySubcomponent;
import app.di.SessionStoreProvider;
import app.di.SettingsStoreProvider;
import app.di.SharedPreferencesProvider;
import app.di.SubscriptionDetailsFragmentSubcomponent;
import app.di.SubscriptionFragmentSubcomponent;
import app.di.ViewModelFactoryProvider;
import app.di.WeatherDatabaseProvider;
import app.di.WeatherDetailFragmentSubcomponent;
import app.di.BaseFragmentSubcomponent;
import app.emission.EmissionFragmentInjector;
import app.emission.EmissionFragmentHelper;
import app.emission.EmissionRepository;
import emission.EmissionRepositoryFactory;
import app.emission.TrackingEmissionAnalytics;
import app.emission.EmissionViewModel;
import app.emission.EmissionViewModelProvider;
import forecastdata.ForecastLocalDataSource;
import forecastdata.ForecastLocalDataSourceProvider;
import forecastdata.ForecastRemoteDataSource;
import forecastdata.ForecastRemoteDataSourceProvider;
import freetrial.FreeTrialReminderBottomSheetInjector;
import app.trial.FreeTrialReminderManager;
import app.trial.FreeTrialReminderRelay;
import freetrial.FreeTrialReminderRelayProvider;
import app.trial.FreeTrialReminderScheduler;
import freetrial.FreeTrialReminderSchedulerProvider;
import app.trial.SubscriptionTrackerImpl;
import intro.AppIntroFragmentInjector;
import login.LoginRepository;
import login.LoginRepositoryProvider;
import login.PhoneVerificationFragmentInjector;
import phoneverification.PhoneVerificationTracker;
import login.PhoneVerificationViewModelProvider;
import notifications.NotificationsFragmentInjector;
import notifications.NotificationsNavigator;
import notifications.NotificationsTracker;
import notifications.NotificationsViewModel;
import notifications.NotificationsViewModelProvider;
import player.FullScreenPlayerFragmentInjector;
import player.FullScreenTrackerImpl;
import app.common.PreferencesStore;
import app.common.UserPreferences;
import app.publicprofile.AuthViewModel;
import profile.AuthViewModelProvider;
import profile.PublicProfileFragmentInjector;
import app.publicprofile.PublicProfilePresenter;
import app.publicprofile.PublicProfileTracker;
import registration.PhoneRegistrationNavigator;
import registration.RegistrationFragmentInjector;
import registration.RegistrationRepository;
import registration.RegistrationRepositoryProvider;
import registration.RegistrationTracker;
import registration.RegistrationTrackerImpl;
import registration.RegistrationViewModel;
import registration.RegistrationViewModelProvider;
import subscription.SubscriptionFragmentInjector;
import app.subscription.SubscriptionTracker;
import app.subscription.SubscriptionViewModel;
import subscription.SubscriptionViewModelProvider;
import ui.subscription.SubscriptionDetailsRepository;
import subscriptiondetails.SubscriptionDetailsRepositoryProvider;
import ui.subscription.SubscriptionDetailsViewModel;
import subscriptiondetails.SubscriptionDetailsViewModelProvider;
import app.network.WeatherApi;
import weatherdata.CityRepository;
import weatherdata.CityRepositoryProvider;
import weatherdata.WeatherRepository;
import weatherdata.WeatherRepositoryProvider;
import weatherdb.CityDao;
import weatherdb.ForecastDao;
import weatherdetail.ForecastDetailViewModel;
import weatherdetail.ForecastDetailViewModelProvider;
import weatherdomain.CurrentWeatherUseCase;
import weatherdomain.CurrentWeatherUseCaseProvider;
import weatherdomain.WeatherDetailRepository;
import weatherdomain.WeatherDetailRepositoryProvider;
import weatherrepo.ForecastRepository;
import weatherrepo.ForecastRepositoryProvider;
import weatherrepo.WeatherForecastUseCase;
import weatherrepo.WeatherForecastUseCaseProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

import java.util.Map;

/**
 * Root component. The constructor is private, so an instance comes only from
 * builder().application(app). Each instance owns its own scoped objects, so two components built
 * from the same Application share none of them.
 */
public final class DaggerAppComponent implements AppComponent {
   /**
    * Every provider field in this class stays null until initialize assigns it, and the
    * constructor runs initialize before the object is returned, so no caller sees an unwired
    * field.
    */
   private Provider<Application> applicationProvider;
   /**
    * Provider of the map from ViewModel class to that ViewModel's Provider. Its 17 entries are
    * fixed when initialize builds it, and a ViewModel class not listed there has no entry in the
    * map handed to AppViewModelFactory.
    */
   private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

   /**
    * These three builder providers return a new builder on each get() and cache none. They are the
    * only entries in the application-level injector map, and they are also copied into
    * MainActivity's map.
    */
   private Provider<BaseActivitySubcomponent.Builder> baseActivityBuilderProvider;
   private Provider<BaseFragmentSubcomponent.Builder> baseFragmentBuilderProvider;
   private Provider<MainActivitySubcomponent.Builder> mainActivityBuilderProvider;
   /**
    * Scoped Resources taken from the Application. Most ViewModel factories,
    * RegistrationRepository, the reminder scheduler and PublicProfilePresenter all receive this
    * one instance.
    */
   private Provider<Resources> resourcesProvider;
   /**
    * Scoped HTTP cache made from the Application. The caching client is the only consumer, so all
    * API traffic through retrofitProvider shares one cache object.
    */
   private Provider<okhttp3.Cache> httpCacheProvider;
   private Provider<okhttp3.OkHttpClient> cachingClientProvider;
   /**
    * A single scoped Gson that feeds Retrofit, PreferencesStore and UserPreferences alike, so all
    * three serialize with the same configuration.
    */
   private Provider<Gson> gsonProvider;
   private Provider<Context> contextProvider;
   /**
    * One scoped SharedPreferences instance backs both PreferencesStore and UserPreferences, and
    * DashboardViewModel also takes it directly.
    */
   private Provider<SharedPreferences> sharedPreferencesProvider;
   /**
    * Built by SessionStoreProvider. Retrofit, the free-trial scheduler and DebugOptionsFragment
    * all read this same scoped store.
    */
   private Provider<PreferencesStore> preferencesStoreProvider;
   private Provider<Retrofit> retrofitProvider;
   private Provider<ApiService> apiServiceProvider;
   /**
    * Unscoped: each get() goes to HomeRepositoryFactory over the scoped ApiService, and the
    * component keeps no repository instance of its own. The other content repositories below
    * follow the same pattern.
    */
   private Provider<HomeRepository> homeRepositoryProvider;
   /**
    * Same type as cachingClientProvider but produced by a different provider from the
    * module alone. The two are separate scoped instances.
    */
   private Provider<okhttp3.OkHttpClient> okHttpClientProvider;
   /**
    * Scoped Retrofit.Builder over okHttpClientProvider. WeatherApiProvider is its only consumer,
    * so the weather API is built from this one builder.
    */
   private Provider<Retrofit.Builder> retrofitBuilderProvider;
   private Provider<WeatherApi> weatherApiProvider;
   private Provider<WeatherRepository> weatherRepositoryProvider;
   /**
    * Scoped database built from the application Context. Both CityDao and ForecastDao are derived
    * from this one instance.
    */
   private Provider<WeatherDatabase> weatherDatabaseProvider;
   private Provider<CityDao> cityDaoProvider;
   private Provider<CityRepository> cityRepositoryProvider;
   private Provider<WeatherForecastUseCase> weatherForecastUseCaseProvider;
   private Provider<CurrentWeatherUseCase> currentWeatherUseCaseProvider;
   /**
    * Scoped UserPreferences. It is the most widely shared object here: many ViewModels,
    * MainActivity, HomeFragment, AppIntroFragment, DebugOptionsFragment and the reminder scheduler
    * all get the same instance.
    */
   private Provider<UserPreferences> userPreferencesProvider;
   /**
    * Yields the AnalyticsTracker of AnalyticHelperProvider, built from the application Context. Home, categories, all-selection and
    * post-details ViewModels take it through this field.
    */
   private Provider<app.common.AnalyticsTracker> analyticsTrackerProvider;
   /**
    * The ViewModel providers from here down to subscriptionDetailsViewModelProvider are unscoped.
    * The component caches no ViewModel, so any reuse of a ViewModel instance has to come from
    * elsewhere.
    */
   private Provider<HomeViewModel> homeViewModelProvider;
   private Provider<NotificationsViewModel> notificationsViewModelProvider;
   private Provider<CategoriesRepository> categoriesRepositoryProvider;
   private Provider<CategoriesViewModel> categoriesViewModelProvider;
   private Provider<HomePageRepository> homePageRepositoryProvider;
   private Provider<HomePageViewModel> homePageViewModelProvider;
   private Provider<AllSelectionRepository> allSelectionRepositoryProvider;
   private Provider<AllSelectionViewModel> allSelectionViewModelProvider;
   private Provider<EmissionRepository> emissionRepositoryProvider;
   private Provider<EmissionViewModel> emissionViewModelProvider;
   private Provider<AuthViewModel> authViewModelProvider;
   private Provider<PostDetailsRepository> postDetailsRepositoryProvider;
   private Provider<PostDetailsViewModel> postDetailsViewModelProvider;
   private Provider<ForecastRemoteDataSource> forecastRemoteDataSourceProvider;
   private Provider<ForecastDao> forecastDaoProvider;
   private Provider<ForecastLocalDataSource> forecastLocalDataSourceProvider;
   private Provider<ForecastRepository> forecastRepositoryProvider;
   private Provider<WeatherDetailRepository> weatherDetailRepositoryProvider;
   private Provider<DashboardViewModel> dashboardViewModelProvider;
   private Provider<ForecastDetailViewModel> forecastDetailViewModelProvider;
   private Provider<PostCommentsRepository> postCommentsRepositoryProvider;
   private Provider<PostCommentsViewModel> postCommentsViewModelProvider;
   private Provider<LoginRepository> loginRepositoryProvider;
   /**
    * Scoped FirebaseRemoteConfig with no inputs from this graph. MainActivity,
    * PublicProfileFragment and PhoneVerificationViewModel share it.
    */
   private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
   private Provider<PhoneVerificationViewModel> phoneVerificationViewModelProvider;
   private Provider<RegistrationRepository> registrationRepositoryProvider;
   private Provider<RegistrationViewModel> registrationViewModelProvider;
   private Provider<SubscriptionViewModel> subscriptionViewModelProvider;
   private Provider<SubscriptionDetailsRepository> subscriptionDetailsRepositoryProvider;
   private Provider<SubscriptionDetailsViewModel> subscriptionDetailsViewModelProvider;
   /**
    * One scoped ViewModel factory per component. Every activity and fragment injector in this
    * class writes this same instance.
    */
   private Provider<AppViewModelFactory> viewModelFactoryProvider;
   /**
    * Scoped relay. MainActivity gets the same object that the scheduler behind
    * freeTrialReminderManagerProvider was built with.
    */
   private Provider<FreeTrialReminderRelay> freeTrialReminderRelayProvider;
   /**
    * Unscoped, and read only through freeTrialReminderManagerProvider, which is what turns it into
    * a single shared instance.
    */
   private Provider<FreeTrialReminderScheduler> freeTrialReminderSchedulerProvider;
   private Provider<FreeTrialReminderManager> freeTrialReminderManagerProvider;
   /**
    * Scoped FirebaseAnalytics made from the Application. Both analyticsTracker2Provider and the
    * per-fragment analyticsTracker() methods wrap this one instance.
    */
   private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
   /**
    * A scoped analytics.AnalyticsTracker, which is a different type from the app.common tracker in
    * analyticsTrackerProvider. Only the subscription trackers use this scoped one; the other
    * fragment trackers get a fresh wrapper each time.
    */
   private Provider<AnalyticsTracker> analyticsTracker2Provider;
   /**
    * Field initializers run before the constructor body, so self already refers to this object
    * when initialize builds the anonymous builder providers that capture it.
    */
   private final DaggerAppComponent self = this;

   /**
    * Reached only from AppComponentBuilder.application, which supplies fresh module instances and
    * the non-null Application.
    */
   private DaggerAppComponent(
       AppContextModule appContextModuleParam,
       RetrofitModule retrofitModuleParam,
       ApiServiceModule apiServiceModuleParam,
       NetworkModule networkModuleParam,
       DatabaseModule databaseModuleParam,
       Application applicationParam) {
     // All wiring happens here, so the component is complete before anyone can call inject.
     initialize(appContextModuleParam, retrofitModuleParam, apiServiceModuleParam, networkModuleParam, databaseModuleParam, applicationParam);
   }

   /**
    * Builds a new injector over a newly built three-entry map on every call. The empty
    * ImmutableMap means there are no entries keyed by class name.
    */
   private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
     return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
   }

   /**
    * Each call returns a new builder, and each application() call on a builder makes an
    * independent component.
    */
   public static AppComponent.Builder builder() {
     return new AppComponentBuilder();
   }

   /**
    * Each create or provider call reads the current value of the fields it is given. A provider
    * must therefore be assigned before any line that passes it on: moving a line above its inputs
    * would hand a null Provider to that factory.
    */
   private void initialize(AppContextModule appContextModuleParam, RetrofitModule retrofitModuleParam, ApiServiceModule apiServiceModuleParam, NetworkModule networkModuleParam, DatabaseModule databaseModuleParam, Application applicationParam) {
     // The builder providers are anonymous classes that capture self rather than other fields, so
     // they can be assigned first and still work when get() is called later.
     this.baseActivityBuilderProvider = new Provider<BaseActivitySubcomponent.Builder>() {
       @Override
       public BaseActivitySubcomponent.Builder get() {
         return new BaseActivitySubcomponentBuilder(self);
       }
     };
     this.baseFragmentBuilderProvider = new Provider<BaseFragmentSubcomponent.Builder>() {
       @Override
       public BaseFragmentSubcomponent.Builder get() {
         return new BaseFragmentSubcomponentBuilder(self);
       }
     };
     this.mainActivityBuilderProvider = new Provider<MainActivitySubcomponent.Builder>() {
       @Override
       public MainActivitySubcomponent.Builder get() {
         return new MainActivitySubcomponentBuilder(self);
       }
     };
     // Always returns the Application passed to the builder. Resources, Context,
     // SharedPreferences, the HTTP cache and FirebaseAnalytics are all derived from it, never
     // from an Activity.
     this.applicationProvider = InstanceFactory.create(applicationParam);
     // From here on, wrapping a provider in DoubleCheck makes it lazy and memoized: nothing is
     // built until the first get(), which builds the object once, and later calls return that same
     // object.
     this.resourcesProvider = DoubleCheck.provider(ResourcesProvider.create(appContextModuleParam, applicationProvider));
     // The cache is made from the Application passed to this provider, and the caching client on
     // the next line is the only thing built over it.
     this.httpCacheProvider = DoubleCheck.provider(HttpCacheProvider.create(networkModuleParam, applicationProvider));
     this.cachingClientProvider = DoubleCheck.provider(CachingClientProvider.create(networkModuleParam, httpCacheProvider));
     // Gson depends only on the network module, so it can be built without touching the
     // Application.
     this.gsonProvider = DoubleCheck.provider(GsonProvider.create(networkModuleParam));
     this.contextProvider = DoubleCheck.provider(ContextProvider.create(appContextModuleParam, applicationProvider));
     // SharedPreferences comes from the Application through the app-context module. The session
     // store, the settings store and DashboardViewModel all share it.
     this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesProvider.create(appContextModuleParam, applicationProvider));
     // Session store over the shared SharedPreferences and Gson. For example, the first get() here
     // builds SharedPreferences and Gson if they do not exist yet and then caches the store.
     this.preferencesStoreProvider = DoubleCheck.provider(SessionStoreProvider.create(sharedPreferencesProvider, gsonProvider));
     // The first get() on apiServiceProvider pulls this Retrofit instance and, through it, the
     // caching client, Gson, the application Context, SharedPreferences and the session store.
     // All of these are built on the thread that asks.
     this.retrofitProvider = DoubleCheck.provider(RetrofitProvider.create(retrofitModuleParam, cachingClientProvider, gsonProvider, contextProvider, preferencesStoreProvider));
     // All content repositories (home, categories, homepage, all-selection, emission, post
     // details, comments, login, registration, subscription details) take this one scoped
     // ApiService.
     this.apiServiceProvider = DoubleCheck.provider(ApiServiceProvider.create(apiServiceModuleParam, retrofitProvider));
     // Unscoped: nothing is cached here. Whatever HomeRepositoryFactory returns is passed to each
     // HomeViewModel built.
     this.homeRepositoryProvider = HomeRepositoryFactory.create(apiServiceProvider);
     // The weather API takes a different path from apiServiceProvider. Its client here takes no
     // httpCacheProvider and no gsonProvider input, and it reaches WeatherApi through the
     // scoped Retrofit.Builder rather than through retrofitProvider.
     this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientProvider.create(networkModuleParam));
     // Scoped builder over the plain client, so every get() on weatherApiProvider starts from the
     // same builder and client.
     this.retrofitBuilderProvider = DoubleCheck.provider(RetrofitBuilderFactory.create(retrofitModuleParam, okHttpClientProvider));
     // Scoped WeatherApi. WeatherRepository and ForecastRemoteDataSource both read it.
     this.weatherApiProvider = DoubleCheck.provider(WeatherApiProvider.create(networkModuleParam, retrofitBuilderProvider));
     // Unscoped repository over the scoped WeatherApi, reached by the weather use cases.
     this.weatherRepositoryProvider = WeatherRepositoryProvider.create(weatherApiProvider);
     // The database is built from contextProvider, which is the application Context, and not from
     // an Activity, so it does not tie itself to a screen.
     this.weatherDatabaseProvider = DoubleCheck.provider(WeatherDatabaseProvider.create(databaseModuleParam, contextProvider));
     // Scoped DAO from the single database. ForecastDao, further down, comes from the same
     // database instance.
     this.cityDaoProvider = DoubleCheck.provider(CityDaoProvider.create(databaseModuleParam, weatherDatabaseProvider));
     // Unscoped city repository over the scoped CityDao, consumed only by WeatherForecastUseCase.
     this.cityRepositoryProvider = CityRepositoryProvider.create(cityDaoProvider);
     // WeatherForecastUseCase combines remote weather data (WeatherRepository) with stored cities
     // (CityRepository). Both inputs are unscoped, so each use case built gets whatever those
     // factories return at that moment.
     this.weatherForecastUseCaseProvider = WeatherForecastUseCaseProvider.create(weatherRepositoryProvider, cityRepositoryProvider);
     // CurrentWeatherUseCase is built over WeatherForecastUseCase. HomeViewModel and
     // DashboardViewModel both depend on it.
     this.currentWeatherUseCaseProvider = CurrentWeatherUseCaseProvider.create(weatherForecastUseCaseProvider);
     // The settings store uses the same SharedPreferences and Gson as the session store on the
     // earlier line, so the two stores sit on one preferences object.
     this.userPreferencesProvider = DoubleCheck.provider(SettingsStoreProvider.create(sharedPreferencesProvider, gsonProvider));
     // Scoped tracker made from the application Context; the existing field comment names its
     // consumers.
     this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticHelperProvider.create(contextProvider));
     // HomeViewModel takes five inputs. A first get() of it can build, in order as requested,
     // Resources, then ApiService (with Retrofit, the caching client, the cache, Gson, Context,
     // SharedPreferences and the session store), then the weather chain, then UserPreferences and
     // the tracker.
     this.homeViewModelProvider = HomeViewModelProvider.create(resourcesProvider, homeRepositoryProvider, currentWeatherUseCaseProvider, userPreferencesProvider, analyticsTrackerProvider);
     // NotificationsViewModel needs only UserPreferences, so building it never touches the network
     // graph.
     this.notificationsViewModelProvider = NotificationsViewModelProvider.create(userPreferencesProvider);
     this.categoriesRepositoryProvider = CategoriesRepositoryProvider.create(apiServiceProvider);
     // CategoriesViewModel takes Resources, its repository and the scoped app.common analytics
     // tracker.
     this.categoriesViewModelProvider = CategoriesViewModelProvider.create(resourcesProvider, categoriesRepositoryProvider, analyticsTrackerProvider);
     this.homePageRepositoryProvider = HomePageRepositoryFactory.create(apiServiceProvider);
     // HomePageViewModel takes Resources and its repository but no analytics tracker, unlike
     // HomeViewModel.
     this.homePageViewModelProvider = HomePageViewModelFactory.create(resourcesProvider, homePageRepositoryProvider);
     this.allSelectionRepositoryProvider = AllSelectionRepositoryFactory.create(apiServiceProvider);
     // AllSelectionViewModel follows the same three-input pattern as CategoriesViewModel:
     // Resources, a repository over ApiService, and the scoped tracker.
     this.allSelectionViewModelProvider = AllSelectionViewModelFactory.create(resourcesProvider, allSelectionRepositoryProvider, analyticsTrackerProvider);
     this.emissionRepositoryProvider = EmissionRepositoryFactory.create(apiServiceProvider);
     // EmissionViewModel takes UserPreferences where similar ViewModels take a tracker.
     this.emissionViewModelProvider = EmissionViewModelProvider.create(resourcesProvider, emissionRepositoryProvider, userPreferencesProvider);
     // AuthViewModel depends only on UserPreferences.
     this.authViewModelProvider = AuthViewModelProvider.create(userPreferencesProvider);
     this.postDetailsRepositoryProvider = PostDetailsRepositoryFactory.create(apiServiceProvider);
     // PostDetailsViewModel takes Resources, its unscoped repository and the scoped tracker.
     this.postDetailsViewModelProvider = PostDetailsViewModelFactory.create(resourcesProvider, postDetailsRepositoryProvider, analyticsTrackerProvider);
     // The remote forecast source reads the same scoped WeatherApi as WeatherRepository.
     this.forecastRemoteDataSourceProvider = ForecastRemoteDataSourceProvider.create(weatherApiProvider);
     // Scoped ForecastDao taken from the same database as CityDao.
     this.forecastDaoProvider = DoubleCheck.provider(ForecastDaoProvider.create(databaseModuleParam, weatherDatabaseProvider));
     // Unscoped local forecast source over the scoped DAO. ForecastRepository and
     // ForecastDetailViewModel both use it.
     this.forecastLocalDataSourceProvider = ForecastLocalDataSourceProvider.create(forecastDaoProvider);
     // ForecastRepository combines the remote source (WeatherApi) and the local source
     // (ForecastDao).
     this.forecastRepositoryProvider = ForecastRepositoryProvider.create(forecastRemoteDataSourceProvider, forecastLocalDataSourceProvider);
     this.weatherDetailRepositoryProvider = WeatherDetailRepositoryProvider.create(forecastRepositoryProvider);
     // DashboardViewModel takes both SharedPreferences directly and UserPreferences, along with
     // the weather detail repository and the current-weather use case.
     this.dashboardViewModelProvider = DashboardViewModelProvider.create(weatherDetailRepositoryProvider, currentWeatherUseCaseProvider, sharedPreferencesProvider, userPreferencesProvider);
     // ForecastDetailViewModel reads only the local forecast source, so building it makes no
     // network call objects.
     this.forecastDetailViewModelProvider = ForecastDetailViewModelProvider.create(forecastLocalDataSourceProvider);
     this.postCommentsRepositoryProvider = PostCommentsRepositoryProvider.create(apiServiceProvider);
     // PostCommentsViewModel takes Resources, UserPreferences and its repository, in that argument
     // order.
     this.postCommentsViewModelProvider = PostCommentsViewModelProvider.create(resourcesProvider, userPreferencesProvider, postCommentsRepositoryProvider);
     // Login repository over ApiService. Only PhoneVerificationViewModel consumes it.
     this.loginRepositoryProvider = LoginRepositoryProvider.create(apiServiceProvider);
     // Remote config is scoped and takes no inputs, so its first get() can happen at any point
     // after initialize.
     this.firebaseRemoteConfigProvider = DoubleCheck.provider(FirebaseRemoteConfigProvider.create());
     // PhoneVerificationViewModel takes Resources, the login repository, UserPreferences and the
     // scoped remote config.
     this.phoneVerificationViewModelProvider = PhoneVerificationViewModelProvider.create(resourcesProvider, loginRepositoryProvider, userPreferencesProvider, firebaseRemoteConfigProvider);
     // The registration repository takes Resources as well as ApiService, unlike the other
     // repositories here.
     this.registrationRepositoryProvider = RegistrationRepositoryProvider.create(resourcesProvider, apiServiceProvider);
     this.registrationViewModelProvider = RegistrationViewModelProvider.create(resourcesProvider, userPreferencesProvider, registrationRepositoryProvider);
     // SubscriptionViewModel depends on Resources alone.
     this.subscriptionViewModelProvider = SubscriptionViewModelProvider.create(resourcesProvider);
     this.subscriptionDetailsRepositoryProvider = SubscriptionDetailsRepositoryProvider.create(apiServiceProvider);
     // SubscriptionDetailsViewModel takes its repository, UserPreferences and Resources.
     this.subscriptionDetailsViewModelProvider = SubscriptionDetailsViewModelProvider.create(subscriptionDetailsRepositoryProvider, userPreferencesProvider, resourcesProvider);
     // ViewModel class -> provider map consumed by the app's ViewModel factory
     this.viewModelProviders = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(17)
         .put(HomeViewModel.class, (Provider) homeViewModelProvider)
         .put(NotificationsViewModel.class, (Provider) notificationsViewModelProvider)
         .put(CategoriesViewModel.class, (Provider) categoriesViewModelProvider)
         .put(HomePageViewModel.class, (Provider) homePageViewModelProvider)
         .put(AllSelectionViewModel.class, (Provider) allSelectionViewModelProvider)
         .put(EmissionViewModel.class, (Provider) emissionViewModelProvider)
         .put(AuthViewModel.class, (Provider) authViewModelProvider)
         .put(PostDetailsViewModel.class, (Provider) postDetailsViewModelProvider)
         .put(DashboardViewModel.class, (Provider) dashboardViewModelProvider)
         .put(SearchViewModel.class, (Provider) SearchViewModelFactory.create())
         .put(ForecastDetailViewModel.class, (Provider) forecastDetailViewModelProvider)
         .put(PostCommentsViewModel.class, (Provider) postCommentsViewModelProvider)
         .put(DebugOptionsViewModel.class, (Provider) DebugOptionsViewModelFactory.create())
         .put(PhoneVerificationViewModel.class, (Provider) phoneVerificationViewModelProvider)
         .put(RegistrationViewModel.class, (Provider) registrationViewModelProvider)
         .put(SubscriptionViewModel.class, (Provider) subscriptionViewModelProvider)
         .put(SubscriptionDetailsViewModel.class, (Provider) subscriptionDetailsViewModelProvider)
         .build();
     // The map built just above has 17 entries, matching its size hint. SearchViewModel and
     // DebugOptionsViewModel come from create() calls with no inputs, so they depend on nothing in
     // this graph. The map holds Providers, so listing a ViewModel in it does not build that
     // ViewModel.
     this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelProviders));
     // Scoped relay with no inputs; both the scheduler and MainActivity receive this same
     // instance.
     this.freeTrialReminderRelayProvider = DoubleCheck.provider(FreeTrialReminderRelayProvider.create());
     // The scheduler takes the session store, UserPreferences, Resources and the scoped relay. A
     // get() on this raw provider by itself would not be cached.
     this.freeTrialReminderSchedulerProvider = FreeTrialReminderSchedulerProvider.create(preferencesStoreProvider, userPreferencesProvider, resourcesProvider, freeTrialReminderRelayProvider);
     // the scheduler instance is shared as the app-wide FreeTrialReminderManager
     this.freeTrialReminderManagerProvider = DoubleCheck.provider((Provider) freeTrialReminderSchedulerProvider);
     // FirebaseAnalytics is taken from the Application, not from an Activity.
     this.firebaseAnalyticsProvider = DoubleCheck.provider(FirebaseAnalyticsProvider.create(applicationProvider));
     // Scoped tracker over the scoped FirebaseAnalytics. SubscriptionTracker and
     // SubscriptionTrackerImpl both read it.
     this.analyticsTracker2Provider = DoubleCheck.provider(AnalyticsTrackerProvider.create(firebaseAnalyticsProvider));
   }

   /**
    * Writes a new dispatching injector into the application. That injector holds only the
    * BaseActivity, BaseFragment and MainActivity entries, so any other class sent to it finds no
    * factory in its map.
    */
   private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      return instance;
   }

   /**
    * Three-entry map. ImmutableMap.of rejects duplicate keys when it is built, so adding a key
    * that is already present would fail here at run time.
    */
   private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
     return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(BaseActivity.class, (Provider) baseActivityBuilderProvider, BaseFragment.class, (Provider) baseFragmentBuilderProvider, MainActivity.class, (Provider) mainActivityBuilderProvider);
   }

   /**
    * The only injection entry point on the root component; everything else is reached through the
    * injector it installs.
    */
   @Override
   public void inject(DaggerApplication app) {
      injectDaggerApplication(app);
   }

   /**
    * application() both takes the Application and builds the component; there is no separate build
    * step.
    */
   private static final class AppComponentBuilder implements AppComponent.Builder {
     @Override
     public AppComponent application(Application applicationParam) {
       // A null Application throws here, before any module or provider is created.
       Preconditions.checkNotNull(applicationParam);
       // Each call makes fresh module instances. Only NetworkModule receives the Application
       // directly; the others get it through applicationProvider.
       return new DaggerAppComponent(new AppContextModule(), new RetrofitModule(), new ApiServiceModule(), new NetworkModule(applicationParam), new DatabaseModule(), applicationParam);
     }
   }

   /**
    * Holds the root component so that each subcomponent it creates reads the same scoped objects.
    */
   private static final class MainActivitySubcomponentBuilder implements MainActivitySubcomponent.Builder {
     private MainActivitySubcomponentBuilder(DaggerAppComponent component) {
       this.component = component;
     }
     private final DaggerAppComponent component;

     @Override
     public MainActivitySubcomponent create(MainActivity arg0) {
       // Rejects a null activity before a subcomponent is created for it.
       Preconditions.checkNotNull(arg0);
       return new MainActivitySubcomponentImpl(component, arg0);
     }
   }

   /**
    * Per-activity subcomponent. It holds 23 fragment builder providers and no scoped objects of
    * its own: every shared object it hands out is read from the root component.
    */
   private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
     private Provider<NotificationsFragmentSubcomponent.Builder> notificationsFragmentBuilderProvider;
     private Provider<CategoriesFragmentSubcomponent.Builder> categoriesFragmentBuilderProvider;
     private Provider<HomeFragmentSubcomponent.Builder> homeFragmentBuilderProvider;
     private Provider<HomepageFragmentSubcomponent.Builder> homepageFragmentBuilderProvider;
     private Provider<AllSelectionFragmentSubcomponent.Builder> allSelectionFragmentBuilderProvider;
     private Provider<EmissionFragmentSubcomponent.Builder> emissionFragmentBuilderProvider;
     private Provider<PublicProfileFragmentSubcomponent.Builder> publicProfileFragmentBuilderProvider;
     private Provider<FullScreenPlayerFragmentSubcomponent.Builder> fullScreenPlayerFragmentBuilderProvider;
     private Provider<PostDetailsFragmentSubcomponent.Builder> postDetailsFragmentBuilderProvider;
     private Provider<DisplayUrlFragmentSubcomponent.Builder> displayUrlFragmentBuilderProvider;
     private Provider<DashboardFragmentSubcomponent.Builder> dashboardFragmentBuilderProvider;
     private Provider<SearchFragmentSubcomponent.Builder> searchFragmentBuilderProvider;
     private Provider<WeatherDetailFragmentSubcomponent.Builder> weatherDetailFragmentBuilderProvider;
     private Provider<PostCommentsFragmentSubcomponent.Builder> postCommentsFragmentBuilderProvider;
     private Provider<PhoneVerificationFragmentSubcomponent.Builder> phoneVerificationFragmentBuilderProvider;
     private Provider<PhoneCodeVerificationFragmentSubcomponent.Builder> phoneCodeVerificationFragmentBuilderProvider;
     private Provider<RegistrationFragmentSubcomponent.Builder> registrationFragmentBuilderProvider;
     private Provider<DebugOptionsFragmentSubcomponent.Builder> debugOptionsFragmentBuilderProvider;
     private Provider<SubscriptionFragmentSubcomponent.Builder> subscriptionFragmentBuilderProvider;
     private Provider<AppIntroFragmentSubcomponent.Builder> appIntroFragmentBuilderProvider;
     private Provider<SubscriptionDetailsFragmentSubcomponent.Builder> subscriptionDetailsFragmentBuilderProvider;
     private Provider<AboutUsFragmentSubcomponent.Builder> aboutUsFragmentBuilderProvider;
     private Provider<FreeTrialReminderBottomSheetFragmentSubcomponent.Builder> freeTrialReminderFragmentBuilderProvider;
     /**
      * Set before the constructor body runs, so the builder providers in initialize can capture
      * it.
      */
     private final MainActivitySubcomponentImpl self = this;
     private final DaggerAppComponent component;

     /**
      * The activity argument is not kept; this subcomponent only injects it.
      */
     private MainActivitySubcomponentImpl(DaggerAppComponent component, MainActivity arg0) {
       this.component = component;
       initialize(arg0);
     }

     /**
      * Activity-level injector over the 26-entry map. Each call builds a new injector and a new
      * map.
      */
     private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
       return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
     }

     /**
      * Each anonymous Provider returns a new fragment builder bound to the root component and to
      * this activity subcomponent, so no builder is shared between injections.
      */
     private void initialize(MainActivity arg0) {
       this.notificationsFragmentBuilderProvider = new Provider<NotificationsFragmentSubcomponent.Builder>() {
         @Override
         public NotificationsFragmentSubcomponent.Builder get() {
           return new NotificationsSubcomponentBuilder(component, self);
         }
       };
       this.categoriesFragmentBuilderProvider = new Provider<CategoriesFragmentSubcomponent.Builder>() {
         @Override
         public CategoriesFragmentSubcomponent.Builder get() {
           return new CategoriesSubcomponentBuilder(component, self);
         }
       };
       this.homeFragmentBuilderProvider = new Provider<HomeFragmentSubcomponent.Builder>() {
         @Override
         public HomeFragmentSubcomponent.Builder get() {
           return new HomeSubcomponentBuilder(component, self);
         }
       };
       this.homepageFragmentBuilderProvider = new Provider<HomepageFragmentSubcomponent.Builder>() {
         @Override
         public HomepageFragmentSubcomponent.Builder get() {
           return new HomepageSubcomponentBuilder(component, self);
         }
       };
       this.allSelectionFragmentBuilderProvider = new Provider<AllSelectionFragmentSubcomponent.Builder>() {
         @Override
         public AllSelectionFragmentSubcomponent.Builder get() {
           return new AllSelectionSubcomponentBuilder(component, self);
         }
       };
       this.emissionFragmentBuilderProvider = new Provider<EmissionFragmentSubcomponent.Builder>() {
         @Override
         public EmissionFragmentSubcomponent.Builder get() {
           return new EmissionSubcomponentBuilder(component, self);
         }
       };
       this.publicProfileFragmentBuilderProvider = new Provider<PublicProfileFragmentSubcomponent.Builder>() {
         @Override
         public PublicProfileFragmentSubcomponent.Builder get() {
           return new PublicProfileSubcomponentBuilder(component, self);
         }
       };
       this.fullScreenPlayerFragmentBuilderProvider = new Provider<FullScreenPlayerFragmentSubcomponent.Builder>() {
         @Override
         public FullScreenPlayerFragmentSubcomponent.Builder get() {
           return new FullScreenPlayerSubcomponentBuilder(component, self);
         }
       };
       this.postDetailsFragmentBuilderProvider = new Provider<PostDetailsFragmentSubcomponent.Builder>() {
         @Override
         public PostDetailsFragmentSubcomponent.Builder get() {
           return new PostDetailsSubcomponentBuilder(component, self);
         }
       };
       this.displayUrlFragmentBuilderProvider = new Provider<DisplayUrlFragmentSubcomponent.Builder>() {
         @Override
         public DisplayUrlFragmentSubcomponent.Builder get() {
           return new DisplayUrlSubcomponentBuilder(component, self);
         }
       };
       this.dashboardFragmentBuilderProvider = new Provider<DashboardFragmentSubcomponent.Builder>() {
         @Override
         public DashboardFragmentSubcomponent.Builder get() {
           return new DashboardSubcomponentBuilder(component, self);
         }
       };
       this.searchFragmentBuilderProvider = new Provider<SearchFragmentSubcomponent.Builder>() {
         @Override
         public SearchFragmentSubcomponent.Builder get() {
           return new SearchSubcomponentBuilder(component, self);
         }
       };
       this.weatherDetailFragmentBuilderProvider = new Provider<WeatherDetailFragmentSubcomponent.Builder>() {
         @Override
         public WeatherDetailFragmentSubcomponent.Builder get() {
           return new WeatherDetailSubcomponentBuilder(component, self);
         }
       };
       this.postCommentsFragmentBuilderProvider = new Provider<PostCommentsFragmentSubcomponent.Builder>() {
         @Override
         public PostCommentsFragmentSubcomponent.Builder get() {
           return new PostCommentsSubcomponentBuilder(component, self);
         }
       };
       this.phoneVerificationFragmentBuilderProvider = new Provider<PhoneVerificationFragmentSubcomponent.Builder>() {
         @Override
         public PhoneVerificationFragmentSubcomponent.Builder get() {
           return new PhoneVerificationSubcomponentBuilder(component, self);
         }
       };
       this.phoneCodeVerificationFragmentBuilderProvider = new Provider<PhoneCodeVerificationFragmentSubcomponent.Builder>() {
         @Override
         public PhoneCodeVerificationFragmentSubcomponent.Builder get() {
           return new PhoneCodeVerificationSubcomponentBuilder(component, self);
         }
       };
       this.registrationFragmentBuilderProvider = new Provider<RegistrationFragmentSubcomponent.Builder>() {
         @Override
         public RegistrationFragmentSubcomponent.Builder get() {
           return new RegistrationSubcomponentBuilder(component, self);
         }
       };
       this.debugOptionsFragmentBuilderProvider = new Provider<DebugOptionsFragmentSubcomponent.Builder>() {
         @Override
         public DebugOptionsFragmentSubcomponent.Builder get() {
           return new DebugOptionsSubcomponentBuilder(component, self);
         }
       };
       this.subscriptionFragmentBuilderProvider = new Provider<SubscriptionFragmentSubcomponent.Builder>() {
         @Override
         public SubscriptionFragmentSubcomponent.Builder get() {
           return new SubscriptionSubcomponentBuilder(component, self);
         }
       };
       this.appIntroFragmentBuilderProvider = new Provider<AppIntroFragmentSubcomponent.Builder>() {
         @Override
         public AppIntroFragmentSubcomponent.Builder get() {
           return new AppIntroSubcomponentBuilder(component, self);
         }
       };
       this.subscriptionDetailsFragmentBuilderProvider = new Provider<SubscriptionDetailsFragmentSubcomponent.Builder>() {
         @Override
         public SubscriptionDetailsFragmentSubcomponent.Builder get() {
           return new SubscriptionDetailsSubcomponentBuilder(component, self);
         }
       };
       this.aboutUsFragmentBuilderProvider = new Provider<AboutUsFragmentSubcomponent.Builder>() {
         @Override
         public AboutUsFragmentSubcomponent.Builder get() {
           return new AboutUsSubcomponentBuilder(component, self);
         }
       };
       this.freeTrialReminderFragmentBuilderProvider = new Provider<FreeTrialReminderBottomSheetFragmentSubcomponent.Builder>() {
         @Override
         public FreeTrialReminderBottomSheetFragmentSubcomponent.Builder get() {
           return new FreeTrialReminderSubcomponentBuilder(component, self);
         }
       };
     }

     /**
      * Both injector fields get separate injector objects over equal maps, because
      * dispatchingAndroidInjector() builds a new one on each call. The first MainActivity
      * injection can trigger the first build of UserPreferences, remote config, the scheduler, the
      * relay and the ViewModel factory.
      */
     private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      MainActivityInjector.injectFragmentInjector(instance, dispatchingAndroidInjector());
      // The same UserPreferences instance that the ViewModels and the other fragments receive.
      MainActivityInjector.injectUserHelper(instance, component.userPreferencesProvider.get());
      MainActivityInjector.injectRemoteConfig(instance, component.firebaseRemoteConfigProvider.get());
      // The memoized scheduler. Its relay is the same scoped object that the next line passes in.
      MainActivityInjector.injectUserFreeTrialReminderManager(instance, component.freeTrialReminderManagerProvider.get());
      MainActivityInjector.injectFreeTrialReminderRelay(instance, component.freeTrialReminderRelayProvider.get());
      // The single scoped factory, so the activity and all of its fragments resolve ViewModels
      // from the same map.
      MainActivityInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      return instance;
     }

     /**
      * 26 entries: the three application-level builders plus 23 fragment builders, matching the
      * size hint. HomeFragment2 maps to the homepage builder. ImmutableMap's builder rejects a
      * duplicate key when build() runs.
      */
     private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
       return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(26)
           .put(BaseActivity.class, (Provider) component.baseActivityBuilderProvider)
           .put(BaseFragment.class, (Provider) component.baseFragmentBuilderProvider)
           .put(MainActivity.class, (Provider) component.mainActivityBuilderProvider)
           .put(NotificationsFragment.class, (Provider) notificationsFragmentBuilderProvider)
           .put(CategoriesFragment.class, (Provider) categoriesFragmentBuilderProvider)
           .put(HomeFragment.class, (Provider) homeFragmentBuilderProvider)
           .put(HomeFragment2.class, (Provider) homepageFragmentBuilderProvider)
           .put(AllSelectionFragment.class, (Provider) allSelectionFragmentBuilderProvider)
           .put(EmissionFragment.class, (Provider) emissionFragmentBuilderProvider)
           .put(PublicProfileFragment.class, (Provider) publicProfileFragmentBuilderProvider)
           .put(FullScreenPlayerFragment.class, (Provider) fullScreenPlayerFragmentBuilderProvider)
           .put(PostDetailsFragment.class, (Provider) postDetailsFragmentBuilderProvider)
           .put(DisplayUrlFragment.class, (Provider) displayUrlFragmentBuilderProvider)
           .put(DashboardFragment.class, (Provider) dashboardFragmentBuilderProvider)
           .put(SearchFragment.class, (Provider) searchFragmentBuilderProvider)
           .put(WeatherDetailFragment.class, (Provider) weatherDetailFragmentBuilderProvider)
           .put(PostCommentsFragment.class, (Provider) postCommentsFragmentBuilderProvider)
           .put(PhoneVerificationFragment.class, (Provider) phoneVerificationFragmentBuilderProvider)
           .put(PhoneCodeVerificationFragment.class, (Provider) phoneCodeVerificationFragmentBuilderProvider)
           .put(RegistrationFragment.class, (Provider) registrationFragmentBuilderProvider)
           .put(DebugOptionsFragment.class, (Provider) debugOptionsFragmentBuilderProvider)
           .put(SubscriptionFragment.class, (Provider) subscriptionFragmentBuilderProvider)
           .put(AppIntroFragment.class, (Provider) appIntroFragmentBuilderProvider)
           .put(SubscriptionDetailsFragment.class, (Provider) subscriptionDetailsFragmentBuilderProvider)
           .put(AboutUsFragment.class, (Provider) aboutUsFragmentBuilderProvider)
           .put(FreeTrialReminderBottomSheetFragment.class, (Provider) freeTrialReminderFragmentBuilderProvider)
           .build();
     }

     /**
      * Entry point called by the injector for MainActivity.
      */
     @Override
     public void inject(MainActivity arg0) {
       injectMainActivity(arg0);
     }
   }

   /**
    * Carries the activity subcomponent to the fragment subcomponent, which accepts it but does not
    * store it.
    */
   private static final class NotificationsSubcomponentBuilder implements NotificationsFragmentSubcomponent.Builder {
     private NotificationsSubcomponentBuilder(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
       this.component = component;
       this.mainActivitySubcomponent = mainActivitySubcomponent;
     }
     private final DaggerAppComponent component;
     private final MainActivitySubcomponentImpl mainActivitySubcomponent;

     @Override
     public NotificationsFragmentSubcomponent create(NotificationsFragment arg0) {
       // Null check on the fragment, as in every builder in this file.
       Preconditions.checkNotNull(arg0);
       return new NotificationsSubcomponentImpl(component, mainActivitySubcomponent, arg0);
     }
   }

   /**
    * Keeps the fragment given to create so the navigator can be bound to it. dagger.android passes
    * the same instance on to inject.
    */
   private static final class NotificationsSubcomponentImpl implements NotificationsFragmentSubcomponent {
     private final DaggerAppComponent component;
     private final NotificationsFragment notificationsFragment;

     private NotificationsSubcomponentImpl(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, NotificationsFragment notificationsFragment) {
       this.component = component;
       this.notificationsFragment = notificationsFragment;
     }

     /**
      * The ViewModel factory goes in first, then a navigator and a tracker, each newly built for
      * this injection.
      */
     private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      NotificationsFragmentInjector.injectNavigator(instance, notificationsNavigator());
      NotificationsFragmentInjector.injectTracker(instance, notificationsTracker());
        return instance;
     }

     /**
      * A new navigator bound to the fragment stored at construction.
      */
     private NotificationsNavigator notificationsNavigator() {
       return new NotificationsNavigator(notificationsFragment);
     }

     /**
      * A new tracker for each injection, wrapping a newly built AnalyticsTracker.
      */
     private NotificationsTracker notificationsTracker() {
       return new NotificationsTracker(analyticsTracker());
     }

     /**
      * Builds a new analytics.AnalyticsTracker on each call over the scoped FirebaseAnalytics,
      * unlike analyticsTracker2Provider, which returns one cached tracker.
      */
     private AnalyticsTracker analyticsTracker() {
       return new AnalyticsTracker(component.firebaseAnalyticsProvider.get());
     }

     @Override
     public void inject(NotificationsFragment arg0) {
       injectNotificationsFragment(arg0);
     }
   }

   /**
    * Same shape as the other fragment builders: it stores both parents and checks the fragment for
    * null in create.
    */
   private static final class CategoriesSubcomponentBuilder implements CategoriesFragmentSubcomponent.Builder {
     private CategoriesSubcomponentBuilder(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
       this.component = component;
       this.mainActivitySubcomponent = mainActivitySubcomponent;
     }
     private final DaggerAppComponent component;
     private final MainActivitySubcomponentImpl mainActivitySubcomponent;

     @Override
     public CategoriesFragmentSubcomponent create(CategoriesFragment arg0) {
       Preconditions.checkNotNull(arg0);
       return new CategoriesSubcomponentImpl(component, mainActivitySubcomponent, arg0);
     }
   }

   /**
    * Keeps neither the fragment nor the activity subcomponent, because injection needs only the
    * shared factory.
    */
   private static final class CategoriesSubcomponentImpl implements CategoriesFragmentSubcomponent {
     private final DaggerAppComponent component;

     private CategoriesSubcomponentImpl(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, CategoriesFragment arg0) {
       this.component = component;
     }

     /**
      * CategoriesFragment receives only the ViewModel factory.
      */
     private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
        return instance;
     }

     @Override
     public void inject(CategoriesFragment arg0) {
       injectCategoriesFragment(arg0);
     }
   }

   /**
    * Builds a HomeSubcomponentImpl that holds the fragment for its router.
    */
   private static final class HomeSubcomponentBuilder implements HomeFragmentSubcomponent.Builder {
     private HomeSubcomponentBuilder(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
       this.component = component;
       this.mainActivitySubcomponent = mainActivitySubcomponent;
     }
     private final DaggerAppComponent component;
     private final MainActivitySubcomponentImpl mainActivitySubcomponent;

     @Override
     public HomeFragmentSubcomponent create(HomeFragment arg0) {
       Preconditions.checkNotNull(arg0);
       return new HomeSubcomponentImpl(component, mainActivitySubcomponent, arg0);
     }
   }

   /**
    * Keeps the fragment so homeFragmentHolder() can bind to it.
    */
   private static final class HomeSubcomponentImpl implements HomeFragmentSubcomponent {
     private final DaggerAppComponent component;
     private final HomeFragment homeFragment;

     private HomeSubcomponentImpl(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, HomeFragment homeFragment) {
       this.component = component;
       this.homeFragment = homeFragment;
     }

     /**
      * HomeFragment's router is the HomeFragmentHolder from homeFragmentHolder and its analytics the
      * HomeTrackerImpl from homeTrackerImpl.
      */
     private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Order: the factory first, then the shared UserPreferences, then the router and tracker,
      // which are newly built here.
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      HomeFragmentInjector.injectUserPreferences(instance, component.userPreferencesProvider.get());
      HomeFragmentInjector.injectFragmentHolder(instance, homeFragmentHolder());
      HomeFragmentInjector.injectTracker(instance, homeTrackerImpl());
        return instance;
     }

     /**
      * A new holder on each call, bound to the fragment given to create.
      */
     private HomeFragmentHolder homeFragmentHolder() {
       return new HomeFragmentHolder(homeFragment);
     }

     /**
      * A new HomeTrackerImpl over a newly built AnalyticsTracker.
      */
     private HomeTrackerImpl homeTrackerImpl() {
       return new HomeTrackerImpl(analyticsTracker());
     }

     /**
      * Same pattern as the other fragment subcomponents: a new wrapper around the scoped
      * FirebaseAnalytics.
      */
     private AnalyticsTracker analyticsTracker() {
       return new AnalyticsTracker(component.firebaseAnalyticsProvider.get());
     }

     @Override
     public void inject(HomeFragment arg0) {
       injectHomeFragment(arg0);
     }
   }

   /**
    * Builder for HomeFragment2, which the activity map lists under the homepage subcomponent.
    */
   private static final class HomepageSubcomponentBuilder implements HomepageFragmentSubcomponent.Builder {
     private HomepageSubcomponentBuilder(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
       this.component = component;
       this.mainActivitySubcomponent = mainActivitySubcomponent;
     }
     private final DaggerAppComponent component;
     private final MainActivitySubcomponentImpl mainActivitySubcomponent;

     @Override
     public HomepageFragmentSubcomponent create(HomeFragment2 arg0) {
       Preconditions.checkNotNull(arg0);
       return new HomepageSubcomponentImpl(component, mainActivitySubcomponent, arg0);
     }
   }

   /**
    * HomeFragment2 needs nothing beyond the shared factory, so the fragment is not stored.
    */
   private static final class HomepageSubcomponentImpl implements HomepageFragmentSubcomponent {
     private final DaggerAppComponent component;

     private HomepageSubcomponentImpl(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, HomeFragment2 arg0) {
       this.component = component;
     }

     /**
      * Only the ViewModel factory is injected. HomePageViewModel reaches it through the map, not
      * through this method.
      */
     private HomeFragment2 injectHomeFragment2(HomeFragment2 instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
        return instance;
     }

     @Override
     public void inject(HomeFragment2 arg0) {
       injectHomeFragment2(arg0);
     }
   }

   /**
    * Creates the all-selection subcomponent after the null check.
    */
   private static final class AllSelectionSubcomponentBuilder implements AllSelectionFragmentSubcomponent.Builder {
     private AllSelectionSubcomponentBuilder(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
       this.component = component;
       this.mainActivitySubcomponent = mainActivitySubcomponent;
     }
     private final DaggerAppComponent component;
     private final MainActivitySubcomponentImpl mainActivitySubcomponent;

     @Override
     public AllSelectionFragmentSubcomponent create(AllSelectionFragment arg0) {
       Preconditions.checkNotNull(arg0);
       return new AllSelectionSubcomponentImpl(component, mainActivitySubcomponent, arg0);
     }
   }

   /**
    * The fragment is not stored; its tracker needs no reference to it.
    */
   private static final class AllSelectionSubcomponentImpl implements AllSelectionFragmentSubcomponent {
     private final DaggerAppComponent component;

     private AllSelectionSubcomponentImpl(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, AllSelectionFragment arg0) {
       this.component = component;
     }

     /**
      * The factory and then a newly built tracker.
      */
     private AllSelectionFragment injectAllSelectionFragment(AllSelectionFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      AllSelectionFragmentInjector.injectTracker(instance, allSelectionTrackerImpl());
        return instance;
     }

     /**
      * A new AllSelectionTrackerImpl over a new AnalyticsTracker on each injection.
      */
     private AllSelectionTrackerImpl allSelectionTrackerImpl() {
       return new AllSelectionTrackerImpl(analyticsTracker());
     }

     /**
      * A new wrapper on each call, while the FirebaseAnalytics inside it is the scoped instance.
      */
     private AnalyticsTracker analyticsTracker() {
       return new AnalyticsTracker(component.firebaseAnalyticsProvider.get());
     }

     @Override
     public void inject(AllSelectionFragment arg0) {
       injectAllSelectionFragment(arg0);
     }
   }

   /**
    * Passes both parents through to EmissionSubcomponentImpl.
    */
   private static final class EmissionSubcomponentBuilder implements EmissionFragmentSubcomponent.Builder {
     private EmissionSubcomponentBuilder(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
       this.component = component;
       this.mainActivitySubcomponent = mainActivitySubcomponent;
     }
     private final DaggerAppComponent component;
     private final MainActivitySubcomponentImpl mainActivitySubcomponent;

     @Override
     public EmissionFragmentSubcomponent create(EmissionFragment arg0) {
       Preconditions.checkNotNull(arg0);
       return new EmissionSubcomponentImpl(component, mainActivitySubcomponent, arg0);
     }
   }

   /**
    * Keeps the fragment so the helper it injects as navigator is bound to it.
    */
   private static final class EmissionSubcomponentImpl implements EmissionFragmentSubcomponent {
     private final DaggerAppComponent component;
     private final EmissionFragment emissionFragment;

     private EmissionSubcomponentImpl(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, EmissionFragment emissionFragment) {
       this.component = component;
       this.emissionFragment = emissionFragment;
     }

     /**
      * The navigator slot receives an EmissionFragmentHelper and the tracker slot a
      * TrackingEmissionAnalytics, both newly built.
      */
     private EmissionFragment injectEmissionFragment(EmissionFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      EmissionFragmentInjector.injectNavigator(instance, emissionFragmentHelper());
      EmissionFragmentInjector.injectTracker(instance, trackingEmissionAnalytics());
        return instance;
     }

     /**
      * A new helper on each call, bound to the stored fragment.
      */
     private EmissionFragmentHelper emissionFragmentHelper() {
       return new EmissionFragmentHelper(emissionFragment);
     }

     /**
      * A new analytics wrapper on each call, over a new AnalyticsTracker.
      */
     private TrackingEmissionAnalytics trackingEmissionAnalytics() {
       return new TrackingEmissionAnalytics(analyticsTracker());
     }

     private AnalyticsTracker analyticsTracker() {
       return new AnalyticsTracker(component.firebaseAnalyticsProvider.get());
     }

     @Override
     public void inject(EmissionFragment arg0) {
       injectEmissionFragment(arg0);
     }
   }

   /**
    * Null check, then a PublicProfileSubcomponentImpl bound to the fragment.
    */
   private static final class PublicProfileSubcomponentBuilder implements PublicProfileFragmentSubcomponent.Builder {
     private PublicProfileSubcomponentBuilder(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
       this.component = component;
       this.mainActivitySubcomponent = mainActivitySubcomponent;
     }
     private final DaggerAppComponent component;
     private final MainActivitySubcomponentImpl mainActivitySubcomponent;

     @Override
     public PublicProfileFragmentSubcomponent create(PublicProfileFragment arg0) {
       Preconditions.checkNotNull(arg0);
       return new PublicProfileSubcomponentImpl(component, mainActivitySubcomponent, arg0);
     }
   }

   /**
    * Keeps the fragment for the presenter it creates.
    */
   private static final class PublicProfileSubcomponentImpl implements PublicProfileFragmentSubcomponent {
     private final DaggerAppComponent component;
     private final PublicProfileFragment publicProfileFragment;

     private PublicProfileSubcomponentImpl(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, PublicProfileFragment publicProfileFragment) {
       this.component = component;
       this.publicProfileFragment = publicProfileFragment;
     }

     /**
      * The presenter and tracker are new for each injection, while the remote config is the scoped
      * instance that MainActivity also gets.
      */
     private PublicProfileFragment injectPublicProfileFragment(PublicProfileFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      PublicProfileFragmentInjector.injectPresenter(instance, publicProfilePresenter());
      PublicProfileFragmentInjector.injectRemoteConfig(instance, component.firebaseRemoteConfigProvider.get());
      PublicProfileFragmentInjector.injectTracker(instance, publicProfileTracker());
        return instance;
     }

     /**
      * The presenter gets the fragment and the scoped Resources.
      */
     private PublicProfilePresenter publicProfilePresenter() {
       return new PublicProfilePresenter(publicProfileFragment, component.resourcesProvider.get());
     }

     /**
      * A new tracker over a new AnalyticsTracker.
      */
     private PublicProfileTracker publicProfileTracker() {
       return new PublicProfileTracker(analyticsTracker());
     }

     /**
      * A new AnalyticsTracker on each call, wrapping the scoped FirebaseAnalytics.
      */
     private AnalyticsTracker analyticsTracker() {
       return new AnalyticsTracker(component.firebaseAnalyticsProvider.get());
     }

     @Override
     public void inject(PublicProfileFragment arg0) {
       injectPublicProfileFragment(arg0);
     }
   }

   /**
    * Standard builder: it stores both parents and checks the fragment in create.
    */
   private static final class FullScreenPlayerSubcomponentBuilder implements FullScreenPlayerFragmentSubcomponent.Builder {
     private FullScreenPlayerSubcomponentBuilder(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
       this.component = component;
       this.mainActivitySubcomponent = mainActivitySubcomponent;
     }
     private final DaggerAppComponent component;
     private final MainActivitySubcomponentImpl mainActivitySubcomponent;

     @Override
     public FullScreenPlayerFragmentSubcomponent create(FullScreenPlayerFragment arg0) {
       Preconditions.checkNotNull(arg0);
       return new FullScreenPlayerSubcomponentImpl(component, mainActivitySubcomponent, arg0);
     }
   }

   /**
    * No fragment reference is needed, so none is kept.
    */
   private static final class FullScreenPlayerSubcomponentImpl implements FullScreenPlayerFragmentSubcomponent {
     private final DaggerAppComponent component;

     private FullScreenPlayerSubcomponentImpl(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, FullScreenPlayerFragment arg0) {
       this.component = component;
     }

     /**
      * The shared factory and then a newly built FullScreenTrackerImpl.
      */
     private FullScreenPlayerFragment injectFullScreenPlayerFragment(FullScreenPlayerFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      FullScreenPlayerFragmentInjector.injectTracker(instance, fullScreenTrackerImpl());
        return instance;
     }

     /**
      * A new tracker over a new AnalyticsTracker on each call.
      */
     private FullScreenTrackerImpl fullScreenTrackerImpl() {
       return new FullScreenTrackerImpl(analyticsTracker());
     }

     /**
      * A new wrapper over the scoped FirebaseAnalytics.
      */
     private AnalyticsTracker analyticsTracker() {
       return new AnalyticsTracker(component.firebaseAnalyticsProvider.get());
     }

     @Override
     public void inject(FullScreenPlayerFragment arg0) {
       injectFullScreenPlayerFragment(arg0);
     }
   }

   /**
    * Builds the post-details subcomponent after the null check.
    */
   private static final class PostDetailsSubcomponentBuilder implements PostDetailsFragmentSubcomponent.Builder {
     private PostDetailsSubcomponentBuilder(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
       this.component = component;
       this.mainActivitySubcomponent = mainActivitySubcomponent;
     }
     private final DaggerAppComponent component;
     private final MainActivitySubcomponentImpl mainActivitySubcomponent;

     @Override
     public PostDetailsFragmentSubcomponent create(PostDetailsFragment arg0) {
       Preconditions.checkNotNull(arg0);
       return new PostDetailsSubcomponentImpl(component, mainActivitySubcomponent, arg0);
     }
   }

   /**
    * Stores only the root component; the fragment argument is unused.
    */
   private static final class PostDetailsSubcomponentImpl implements PostDetailsFragmentSubcomponent {
     private final DaggerAppComponent component;

     private PostDetailsSubcomponentImpl(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, PostDetailsFragment arg0) {
       this.component = component;
     }

     /**
      * The factory first, then a newly built tracker.
      */
     private PostDetailsFragment injectPostDetailsFragment(PostDetailsFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      PostDetailsFragmentInjector.injectTracker(instance, postDetailsTrackerImpl());
        return instance;
     }

     /**
      * A new PostDetailsTrackerImpl for each injection.
      */
     private PostDetailsTrackerImpl postDetailsTrackerImpl() {
       return new PostDetailsTrackerImpl(analyticsTracker());
     }

     /**
      * A new AnalyticsTracker on each call over the scoped FirebaseAnalytics.
      */
     private AnalyticsTracker analyticsTracker() {
       return new AnalyticsTracker(component.firebaseAnalyticsProvider.get());
     }

     @Override
     public void inject(PostDetailsFragment arg0) {
       injectPostDetailsFragment(arg0);
     }
   }

   /**
    * Builder for the URL display fragment; it stores both parents.
    */
   private static final class DisplayUrlSubcomponentBuilder implements DisplayUrlFragmentSubcomponent.Builder {
     private DisplayUrlSubcomponentBuilder(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
       this.component = component;
       this.mainActivitySubcomponent = mainActivitySubcomponent;
     }
     private final DaggerAppComponent component;
     private final MainActivitySubcomponentImpl mainActivitySubcomponent;

     @Override
     public DisplayUrlFragmentSubcomponent create(DisplayUrlFragment arg0) {
       Preconditions.checkNotNull(arg0);
       return new DisplayUrlSubcomponentImpl(component, mainActivitySubcomponent, arg0);
     }
   }

   /**
    * Keeps only the root component, because injection needs just the factory.
    */
   private static final class DisplayUrlSubcomponentImpl implements DisplayUrlFragmentSubcomponent {
     private final DaggerAppComponent component;

     private DisplayUrlSubcomponentImpl(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, DisplayUrlFragment arg0) {
       this.component = component;
     }

     /**
      * Only the shared ViewModel factory is written.
      */
     private DisplayUrlFragment injectDisplayUrlFragment(DisplayUrlFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
        return instance;
     }

     @Override
     public void inject(DisplayUrlFragment arg0) {
       injectDisplayUrlFragment(arg0);
     }
   }

   /**
    * Null check, then a subcomponent bound to the dashboard fragment.
    */
   private static final class DashboardSubcomponentBuilder implements DashboardFragmentSubcomponent.Builder {
     private DashboardSubcomponentBuilder(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
       this.component = component;
       this.mainActivitySubcomponent = mainActivitySubcomponent;
     }
     private final DaggerAppComponent component;
     private final MainActivitySubcomponentImpl mainActivitySubcomponent;

     @Override
     public DashboardFragmentSubcomponent create(DashboardFragment arg0) {
       Preconditions.checkNotNull(arg0);
       return new DashboardSubcomponentImpl(component, mainActivitySubcomponent, arg0);
     }
   }

   /**
    * Keeps the fragment so the presenter can be built around it.
    */
   private static final class DashboardSubcomponentImpl implements DashboardFragmentSubcomponent {
     private final DaggerAppComponent component;
     private final DashboardFragment dashboardFragment;

     private DashboardSubcomponentImpl(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, DashboardFragment dashboardFragment) {
       this.component = component;
       this.dashboardFragment = dashboardFragment;
     }

     /**
      * The factory, then a new presenter and a new tracker.
      */
     private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      DashboardFragmentInjector.injectPresenter(instance, dashboardPresenter());
      DashboardFragmentInjector.injectTracker(instance, dashboardTracker());
        return instance;
     }

     /**
      * A new presenter on each call, bound to the fragment stored at construction.
      */
     private DashboardPresenter dashboardPresenter() {
       return new DashboardPresenter(dashboardFragment);
     }

     /**
      * A new DashboardTracker over a new AnalyticsTracker.
      */
     private DashboardTracker dashboardTracker() {
       return new DashboardTracker(analyticsTracker());
     }

     /**
      * A new AnalyticsTracker wrapping the scoped FirebaseAnalytics.
      */
     private AnalyticsTracker analyticsTracker() {
       return new AnalyticsTracker(component.firebaseAnalyticsProvider.get());
     }

     @Override
     public void inject(DashboardFragment arg0) {
       injectDashboardFragment(arg0);
     }
   }

   /**
    * Builder for the search fragment; create rejects null.
    */
   private static final class SearchSubcomponentBuilder implements SearchFragmentSubcomponent.Builder {
     private SearchSubcomponentBuilder(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
       this.component = component;
       this.mainActivitySubcomponent = mainActivitySubcomponent;
     }
     private final DaggerAppComponent component;
     private final MainActivitySubcomponentImpl mainActivitySubcomponent;

     @Override
     public SearchFragmentSubcomponent create(SearchFragment arg0) {
       Preconditions.checkNotNull(arg0);
       return new SearchSubcomponentImpl(component, mainActivitySubcomponent, arg0);
     }
   }

   /**
    * The fragment is not stored; only the factory is needed.
    */
   private static final class SearchSubcomponentImpl implements SearchFragmentSubcomponent {
     private final DaggerAppComponent component;

     private SearchSubcomponentImpl(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, SearchFragment arg0) {
       this.component = component;
     }

     /**
      * SearchViewModel reaches the fragment through the factory's map, where its provider takes no
      * inputs.
      */
     private SearchFragment injectSearchFragment(SearchFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
        return instance;
     }

     @Override
     public void inject(SearchFragment arg0) {
       injectSearchFragment(arg0);
     }
   }

   /**
    * Builds the weather-detail subcomponent after the null check.
    */
   private static final class WeatherDetailSubcomponentBuilder implements WeatherDetailFragmentSubcomponent.Builder {
     private WeatherDetailSubcomponentBuilder(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
       this.component = component;
       this.mainActivitySubcomponent = mainActivitySubcomponent;
     }
     private final DaggerAppComponent component;
     private final MainActivitySubcomponentImpl mainActivitySubcomponent;

     @Override
     public WeatherDetailFragmentSubcomponent create(WeatherDetailFragment arg0) {
       Preconditions.checkNotNull(arg0);
       return new WeatherDetailSubcomponentImpl(component, mainActivitySubcomponent, arg0);
     }
   }

   /**
    * Stores only the root component.
    */
   private static final class WeatherDetailSubcomponentImpl implements WeatherDetailFragmentSubcomponent {
     private final DaggerAppComponent component;

     private WeatherDetailSubcomponentImpl(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, WeatherDetailFragment arg0) {
       this.component = component;
     }

     /**
      * Only the factory is injected. ForecastDetailViewModel is resolved from the map when
      * requested.
      */
     private WeatherDetailFragment injectWeatherDetailFragment(WeatherDetailFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
        return instance;
     }

     @Override
     public void inject(WeatherDetailFragment arg0) {
       injectWeatherDetailFragment(arg0);
     }
   }

   /**
    * Builder for the comments fragment; it stores both parents.
    */
   private static final class PostCommentsSubcomponentBuilder implements PostCommentsFragmentSubcomponent.Builder {
     private PostCommentsSubcomponentBuilder(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
       this.component = component;
       this.mainActivitySubcomponent = mainActivitySubcomponent;
     }
     private final DaggerAppComponent component;
     private final MainActivitySubcomponentImpl mainActivitySubcomponent;

     @Override
     public PostCommentsFragmentSubcomponent create(PostCommentsFragment arg0) {
       Preconditions.checkNotNull(arg0);
       return new PostCommentsSubcomponentImpl(component, mainActivitySubcomponent, arg0);
     }
   }

   /**
    * No fragment reference is kept.
    */
   private static final class PostCommentsSubcomponentImpl implements PostCommentsFragmentSubcomponent {
     private final DaggerAppComponent component;

     private PostCommentsSubcomponentImpl(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, PostCommentsFragment arg0) {
       this.component = component;
     }

     /**
      * The comments fragment receives only the shared factory.
      */
     private PostCommentsFragment injectPostCommentsFragment(PostCommentsFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
        return instance;
     }

     @Override
     public void inject(PostCommentsFragment arg0) {
       injectPostCommentsFragment(arg0);
     }
   }

   /**
    * Null check, then the phone verification subcomponent.
    */
   private static final class PhoneVerificationSubcomponentBuilder implements PhoneVerificationFragmentSubcomponent.Builder {
     private PhoneVerificationSubcomponentBuilder(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
       this.component = component;
       this.mainActivitySubcomponent = mainActivitySubcomponent;
     }
     private final DaggerAppComponent component;
     private final MainActivitySubcomponentImpl mainActivitySubcomponent;

     @Override
     public PhoneVerificationFragmentSubcomponent create(PhoneVerificationFragment arg0) {
       Preconditions.checkNotNull(arg0);
       return new PhoneVerificationSubcomponentImpl(component, mainActivitySubcomponent, arg0);
     }
   }

   /**
    * Keeps only the root component; the tracker does not need the fragment.
    */
   private static final class PhoneVerificationSubcomponentImpl implements PhoneVerificationFragmentSubcomponent {
     private final DaggerAppComponent component;

     private PhoneVerificationSubcomponentImpl(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, PhoneVerificationFragment arg0) {
       this.component = component;
     }

     /**
      * The factory, then a newly built PhoneVerificationTracker.
      */
     private PhoneVerificationFragment injectPhoneVerificationFragment(PhoneVerificationFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      PhoneVerificationFragmentInjector.injectTracker(instance, phoneVerificationTracker());
        return instance;
     }

     /**
      * A new tracker on each call over a new AnalyticsTracker.
      */
     private PhoneVerificationTracker phoneVerificationTracker() {
       return new PhoneVerificationTracker(analyticsTracker());
     }

     /**
      * A new AnalyticsTracker over the scoped FirebaseAnalytics.
      */
     private AnalyticsTracker analyticsTracker() {
       return new AnalyticsTracker(component.firebaseAnalyticsProvider.get());
     }

     @Override
     public void inject(PhoneVerificationFragment arg0) {
       injectPhoneVerificationFragment(arg0);
     }
   }

   /**
    * Builder for the code-entry fragment; create rejects null.
    */
   private static final class PhoneCodeVerificationSubcomponentBuilder implements PhoneCodeVerificationFragmentSubcomponent.Builder {
     private PhoneCodeVerificationSubcomponentBuilder(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
       this.component = component;
       this.mainActivitySubcomponent = mainActivitySubcomponent;
     }
     private final DaggerAppComponent component;
     private final MainActivitySubcomponentImpl mainActivitySubcomponent;

     @Override
     public PhoneCodeVerificationFragmentSubcomponent create(PhoneCodeVerificationFragment arg0) {
       Preconditions.checkNotNull(arg0);
       return new PhoneCodeVerificationSubcomponentImpl(component, mainActivitySubcomponent, arg0);
     }
   }

   /**
    * Stores only the root component.
    */
   private static final class PhoneCodeVerificationSubcomponentImpl implements PhoneCodeVerificationFragmentSubcomponent {
     private final DaggerAppComponent component;

     private PhoneCodeVerificationSubcomponentImpl(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, PhoneCodeVerificationFragment arg0) {
       this.component = component;
     }

     /**
      * Only the factory is injected, unlike PhoneVerificationFragment, which also gets a tracker.
      */
     private PhoneCodeVerificationFragment injectPhoneCodeVerificationFragment(PhoneCodeVerificationFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
        return instance;
     }

     @Override
     public void inject(PhoneCodeVerificationFragment arg0) {
       injectPhoneCodeVerificationFragment(arg0);
     }
   }

   /**
    * Null check, then a subcomponent that holds the registration fragment.
    */
   private static final class RegistrationSubcomponentBuilder implements RegistrationFragmentSubcomponent.Builder {
     private RegistrationSubcomponentBuilder(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
       this.component = component;
       this.mainActivitySubcomponent = mainActivitySubcomponent;
     }
     private final DaggerAppComponent component;
     private final MainActivitySubcomponentImpl mainActivitySubcomponent;

     @Override
     public RegistrationFragmentSubcomponent create(RegistrationFragment arg0) {
       Preconditions.checkNotNull(arg0);
       return new RegistrationSubcomponentImpl(component, mainActivitySubcomponent, arg0);
     }
   }

   /**
    * Keeps the fragment so the navigator can be bound to it.
    */
   private static final class RegistrationSubcomponentImpl implements RegistrationFragmentSubcomponent {
     private final DaggerAppComponent component;
     private final RegistrationFragment registrationFragment;

     private RegistrationSubcomponentImpl(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, RegistrationFragment registrationFragment) {
       this.component = component;
       this.registrationFragment = registrationFragment;
     }

     /**
      * The factory, then a new navigator and a new tracker.
      */
     private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      RegistrationFragmentInjector.injectNavigator(instance, phoneRegistrationNavigator());
      RegistrationFragmentInjector.injectTracker(instance, registrationTracker());
        return instance;
     }

     /**
      * A new PhoneRegistrationNavigator on each call, bound to the stored fragment.
      */
     private PhoneRegistrationNavigator phoneRegistrationNavigator() {
       return new PhoneRegistrationNavigator(registrationFragment);
     }

     /**
      * The declared type is RegistrationTracker, but the object is a RegistrationTrackerImpl over
      * a new AnalyticsTracker.
      */
     private RegistrationTracker registrationTracker() {
       return new RegistrationTrackerImpl(analyticsTracker());
     }

     /**
      * A new AnalyticsTracker wrapping the scoped FirebaseAnalytics.
      */
     private AnalyticsTracker analyticsTracker() {
       return new AnalyticsTracker(component.firebaseAnalyticsProvider.get());
     }

     @Override
     public void inject(RegistrationFragment arg0) {
       injectRegistrationFragment(arg0);
     }
   }

   /**
    * Builder for the debug options fragment; it stores both parents.
    */
   private static final class DebugOptionsSubcomponentBuilder implements DebugOptionsFragmentSubcomponent.Builder {
     private DebugOptionsSubcomponentBuilder(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
       this.component = component;
       this.mainActivitySubcomponent = mainActivitySubcomponent;
     }
     private final DaggerAppComponent component;
     private final MainActivitySubcomponentImpl mainActivitySubcomponent;

     @Override
     public DebugOptionsFragmentSubcomponent create(DebugOptionsFragment arg0) {
       Preconditions.checkNotNull(arg0);
       return new DebugOptionsSubcomponentImpl(component, mainActivitySubcomponent, arg0);
     }
   }

   /**
    * Keeps the fragment for the presenter.
    */
   private static final class DebugOptionsSubcomponentImpl implements DebugOptionsFragmentSubcomponent {
     private final DaggerAppComponent component;
     private final DebugOptionsFragment debugOptionsFragment;

     private DebugOptionsSubcomponentImpl(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, DebugOptionsFragment debugOptionsFragment) {
       this.component = component;
       this.debugOptionsFragment = debugOptionsFragment;
     }

     /**
      * Besides the factory and a new presenter, the fragment receives the scoped PreferencesStore
      * and UserPreferences, the same objects that Retrofit, the scheduler and the ViewModels hold.
      */
     private DebugOptionsFragment injectDebugOptionsFragment(DebugOptionsFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      DebugOptionsFragmentInjector.injectPresenter(instance, debugOptionsPresenter());
      // The same session store instance that retrofitProvider was built with.
      DebugOptionsFragmentInjector.injectPreferencesStore(instance, component.preferencesStoreProvider.get());
      DebugOptionsFragmentInjector.injectUserPreferences(instance, component.userPreferencesProvider.get());
        return instance;
     }

     /**
      * A new presenter on each call, bound to the stored fragment.
      */
     private DebugOptionsPresenter debugOptionsPresenter() {
       return new DebugOptionsPresenter(debugOptionsFragment);
     }

     @Override
     public void inject(DebugOptionsFragment arg0) {
       injectDebugOptionsFragment(arg0);
     }
   }

   /**
    * Null check, then the subscription subcomponent.
    */
   private static final class SubscriptionSubcomponentBuilder implements SubscriptionFragmentSubcomponent.Builder {
     private SubscriptionSubcomponentBuilder(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
       this.component = component;
       this.mainActivitySubcomponent = mainActivitySubcomponent;
     }
     private final DaggerAppComponent component;
     private final MainActivitySubcomponentImpl mainActivitySubcomponent;

     @Override
     public SubscriptionFragmentSubcomponent create(SubscriptionFragment arg0) {
       Preconditions.checkNotNull(arg0);
       return new SubscriptionSubcomponentImpl(component, mainActivitySubcomponent, arg0);
     }
   }

   /**
    * Stores only the root component.
    */
   private static final class SubscriptionSubcomponentImpl implements SubscriptionFragmentSubcomponent {
     private final DaggerAppComponent component;

     private SubscriptionSubcomponentImpl(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, SubscriptionFragment arg0) {
       this.component = component;
     }

     /**
      * The factory, then a newly built SubscriptionTracker.
      */
     private SubscriptionFragment injectSubscriptionFragment(SubscriptionFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      SubscriptionFragmentInjector.injectTracker(instance, subscriptionTracker());
        return instance;
     }

     /**
      * Uses the scoped tracker of analyticsTracker2Provider, not a new AnalyticsTracker.
      */
     private SubscriptionTracker subscriptionTracker() {
       return new SubscriptionTracker(component.analyticsTracker2Provider.get());
     }

     @Override
     public void inject(SubscriptionFragment arg0) {
       injectSubscriptionFragment(arg0);
     }
   }

   /**
    * Builder for the intro fragment; create rejects null.
    */
   private static final class AppIntroSubcomponentBuilder implements AppIntroFragmentSubcomponent.Builder {
     private AppIntroSubcomponentBuilder(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
       this.component = component;
       this.mainActivitySubcomponent = mainActivitySubcomponent;
     }
     private final DaggerAppComponent component;
     private final MainActivitySubcomponentImpl mainActivitySubcomponent;

     @Override
     public AppIntroFragmentSubcomponent create(AppIntroFragment arg0) {
       Preconditions.checkNotNull(arg0);
       return new AppIntroSubcomponentImpl(component, mainActivitySubcomponent, arg0);
     }
   }

   /**
    * The fragment is not kept.
    */
   private static final class AppIntroSubcomponentImpl implements AppIntroFragmentSubcomponent {
     private final DaggerAppComponent component;

     private AppIntroSubcomponentImpl(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, AppIntroFragment arg0) {
       this.component = component;
     }

     /**
      * Beyond the factory, the intro fragment receives the shared UserPreferences.
      */
     private AppIntroFragment injectAppIntroFragment(AppIntroFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      // The same scoped instance that MainActivity and HomeFragment receive.
      AppIntroFragmentInjector.injectUserPreferences(instance, component.userPreferencesProvider.get());
        return instance;
     }

     @Override
     public void inject(AppIntroFragment arg0) {
       injectAppIntroFragment(arg0);
     }
   }

   /**
    * Builds the subscription details subcomponent after the null check.
    */
   private static final class SubscriptionDetailsSubcomponentBuilder implements SubscriptionDetailsFragmentSubcomponent.Builder {
     private SubscriptionDetailsSubcomponentBuilder(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
       this.component = component;
       this.mainActivitySubcomponent = mainActivitySubcomponent;
     }
     private final DaggerAppComponent component;
     private final MainActivitySubcomponentImpl mainActivitySubcomponent;

     @Override
     public SubscriptionDetailsFragmentSubcomponent create(SubscriptionDetailsFragment arg0) {
       Preconditions.checkNotNull(arg0);
       return new SubscriptionDetailsSubcomponentImpl(component, mainActivitySubcomponent, arg0);
     }
   }

   /**
    * Stores only the root component.
    */
   private static final class SubscriptionDetailsSubcomponentImpl implements SubscriptionDetailsFragmentSubcomponent {
     private final DaggerAppComponent component;

     private SubscriptionDetailsSubcomponentImpl(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, SubscriptionDetailsFragment arg0) {
       this.component = component;
     }

     /**
      * Only the factory is injected. SubscriptionDetailsViewModel comes from the map with its
      * repository, UserPreferences and Resources.
      */
     private SubscriptionDetailsFragment injectSubscriptionDetailsFragment(SubscriptionDetailsFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
        return instance;
     }

     @Override
     public void inject(SubscriptionDetailsFragment arg0) {
       injectSubscriptionDetailsFragment(arg0);
     }
   }

   /**
    * Builder for the about-us fragment; it stores both parents.
    */
   private static final class AboutUsSubcomponentBuilder implements AboutUsFragmentSubcomponent.Builder {
     private AboutUsSubcomponentBuilder(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
       this.component = component;
       this.mainActivitySubcomponent = mainActivitySubcomponent;
     }
     private final DaggerAppComponent component;
     private final MainActivitySubcomponentImpl mainActivitySubcomponent;

     @Override
     public AboutUsFragmentSubcomponent create(AboutUsFragment arg0) {
       Preconditions.checkNotNull(arg0);
       return new AboutUsSubcomponentImpl(component, mainActivitySubcomponent, arg0);
     }
   }

   /**
    * No fragment reference is kept.
    */
   private static final class AboutUsSubcomponentImpl implements AboutUsFragmentSubcomponent {
     private final DaggerAppComponent component;

     private AboutUsSubcomponentImpl(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, AboutUsFragment arg0) {
       this.component = component;
     }

     /**
      * The factory, then a newly built tracker.
      */
     private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      AboutUsFragmentInjector.injectTracker(instance, aboutUsTrackerImpl());
        return instance;
     }

     /**
      * A new AboutUsTrackerImpl over a new AnalyticsTracker.
      */
     private AboutUsTrackerImpl aboutUsTrackerImpl() {
       return new AboutUsTrackerImpl(analyticsTracker());
     }

     /**
      * A new AnalyticsTracker on each call over the scoped FirebaseAnalytics.
      */
     private AnalyticsTracker analyticsTracker() {
       return new AnalyticsTracker(component.firebaseAnalyticsProvider.get());
     }

     @Override
     public void inject(AboutUsFragment arg0) {
       injectAboutUsFragment(arg0);
     }
   }

   /**
    * Null check, then a subcomponent that keeps the activity subcomponent.
    */
   private static final class FreeTrialReminderSubcomponentBuilder implements FreeTrialReminderBottomSheetFragmentSubcomponent.Builder {
     private FreeTrialReminderSubcomponentBuilder(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
       this.component = component;
       this.mainActivitySubcomponent = mainActivitySubcomponent;
     }
     private final DaggerAppComponent component;
     private final MainActivitySubcomponentImpl mainActivitySubcomponent;

     @Override
     public FreeTrialReminderBottomSheetFragmentSubcomponent create(FreeTrialReminderBottomSheetFragment arg0) {
       Preconditions.checkNotNull(arg0);
       return new FreeTrialReminderSubcomponentImpl(component, mainActivitySubcomponent, arg0);
     }
   }

   /**
    * The only fragment subcomponent that stores the activity subcomponent, because it needs the
    * activity's injector for child fragments.
    */
   private static final class FreeTrialReminderSubcomponentImpl implements FreeTrialReminderBottomSheetFragmentSubcomponent {
     private final DaggerAppComponent component;
     private final MainActivitySubcomponentImpl mainActivitySubcomponent;

     private FreeTrialReminderSubcomponentImpl(DaggerAppComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, FreeTrialReminderBottomSheetFragment arg0) {
       this.component = component;
       this.mainActivitySubcomponent = mainActivitySubcomponent;
     }

     /**
      * This injection goes through FreeTrialReminderBottomSheetInjector for all three fields, with
      * no BaseFragmentInjector call.
      */
     private FreeTrialReminderBottomSheetFragment injectFreeTrialReminderBottomSheetFragment(FreeTrialReminderBottomSheetFragment instance) {
      // The child injector uses the activity's 26-entry map, so fragments nested inside the bottom
      // sheet resolve through the same builders as MainActivity's fragments. It is a new injector
      // object on each call.
      FreeTrialReminderBottomSheetInjector.injectChildFragmentInjector(instance, mainActivitySubcomponent.dispatchingAndroidInjector());
      // The same scoped factory that the other fragments get.
      FreeTrialReminderBottomSheetInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
      FreeTrialReminderBottomSheetInjector.injectSubscriptionTracker(instance, subscriptionTrackerImpl());
        return instance;
     }

     /**
      * A new SubscriptionTrackerImpl per injection over the scoped tracker of analyticsTracker2Provider.
      */
     private SubscriptionTrackerImpl subscriptionTrackerImpl() {
       return new SubscriptionTrackerImpl(component.analyticsTracker2Provider.get());
     }

     @Override
     public void inject(FreeTrialReminderBottomSheetFragment arg0) {
       injectFreeTrialReminderBottomSheetFragment(arg0);
     }
   }

   /**
    * Application-level builder, with no activity subcomponent involved.
    */
   private static final class BaseActivitySubcomponentBuilder implements BaseActivitySubcomponent.Builder {
     private BaseActivitySubcomponentBuilder(DaggerAppComponent component) {
       this.component = component;
     }
     private final DaggerAppComponent component;

     @Override
     public BaseActivitySubcomponent create(BaseActivity arg0) {
       // Rejects a null activity before creating the subcomponent.
       Preconditions.checkNotNull(arg0);
       return new BaseActivitySubcomponentImpl(component, arg0);
     }
   }

   /**
    * Keeps only the root component; the activity argument is not stored.
    */
   private static final class BaseActivitySubcomponentImpl implements BaseActivitySubcomponent {
     private final DaggerAppComponent component;

     private BaseActivitySubcomponentImpl(DaggerAppComponent component, BaseActivity arg0) {
       this.component = component;
     }

     /**
      * BaseActivity receives only the shared ViewModel factory.
      */
     private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivityInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
        return instance;
     }

     @Override
     public void inject(BaseActivity arg0) {
       injectBaseActivity(arg0);
     }
   }

   /**
    * Application-level builder for BaseFragment, listed in both the root and the activity injector
    * maps.
    */
   private static final class BaseFragmentSubcomponentBuilder implements BaseFragmentSubcomponent.Builder {
     private BaseFragmentSubcomponentBuilder(DaggerAppComponent component) {
       this.component = component;
     }
     private final DaggerAppComponent component;

     @Override
     public BaseFragmentSubcomponent create(BaseFragment arg0) {
       // Null check, then a subcomponent that injects only the factory.
       Preconditions.checkNotNull(arg0);
       return new BaseFragmentSubcomponentImpl(component, arg0);
     }
   }

   /**
    * Stores only the root component.
    */
   private static final class BaseFragmentSubcomponentImpl implements BaseFragmentSubcomponent {
     private final DaggerAppComponent component;

     private BaseFragmentSubcomponentImpl(DaggerAppComponent component, BaseFragment arg0) {
       this.component = component;
     }

     /**
      * Writes the same scoped factory that every fragment-specific subcomponent also writes.
      */
     private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
        return instance;
     }

     @Override
     public void inject(BaseFragment arg0) {
       injectBaseFragment(arg0);
     }
   }
}
