/*
 * Hosts the bottom navigation and picks its start screen once remote config has been fetched. When
 * geographic restriction is on (or the fetch fails) and authentication is not bypassed, users
 * without a started free trial see the introduction; all others see home. On a first launch,
 * routing then opens a post from intent extras or a dynamic link and checks the subscription. It
 * shows the free-trial reminder when that check errors or the subscription has lapsed. Reminder
 * states arriving through the relay become dialog navigations.
 */
package com.bf1

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.base.InjectableActivity
import app.common.UserPreferences
import app.trial.FreeTrialReminderManager
import app.trial.FreeTrialReminderRelay
import app.ui.binding2.ActivityMainBinding
import com.bf1.ui.home.HomeFragmentDirections
import com.bf1.util.FeatureFlag
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.android.DispatchingAndroidInjector
import ui.subscription.SubscriptionDetailsViewModel
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class MainActivity : InjectableActivity() {

    private lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector(): DispatchingAndroidInjector<Any> = fragmentInjector

    @Inject
    lateinit var userHelper: UserPreferences

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var userFreeTrialReminderManager: FreeTrialReminderManager

    @Inject
    lateinit var freeTrialReminderRelay: FreeTrialReminderRelay

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, which must come after injection because the factory producer reads
     * the injected viewModelFactory.
     */
    private val viewModel: SubscriptionDetailsViewModel by ViewModelLazy(viewModelClass = SubscriptionDetailsViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { viewModelFactory })

    private val navHostFragment: NavHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    private val navController: NavController
        get() = navHostFragment.navController

    // A re-created activity (rotation) has handled its intent and the subscription check already.
    private var recreated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recreated = savedInstanceState != null
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeFreeTrialReminder()

        remoteConfig.fetchAndActivate().addOnSuccessListener {
            routeStartDestination(remoteConfig.getBoolean(FeatureFlag.APPLY_GEOGRAPHIC_RESTRICTION.key))
        }.addOnFailureListener { exception ->
            Timber.e(exception)
            // If remote config cannot be fetched, the restriction is assumed to be on, so the
            // introduction path stays reachable.
            routeStartDestination(true)
        }

        fun enableFeaturedPushNotifications(task: Task<Void?>) {
            if (!task.isSuccessful) Timber.e(task.exception, "Error while trying to subscribe to default push channel")
        }
        FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.default_notification_channel_id))
            .addOnCompleteListener(OnCompleteListener { task -> enableFeaturedPushNotifications(task) })

    }

    private fun observeFreeTrialReminder() {
        // Each emitted state becomes a navigation to the reminder dialog with its title, message
        // and dismissibility.
        freeTrialReminderRelay.observeState().subscribe {
            val action = HomeFragmentDirections.actionNavigationToDialogFreeTrialReminder(it.title, it.message, it.isDismissible)
            navHostFragment.findNavController().navigate(action)
        }
    }

    private fun navigateToGraph(startDestination: Int) {
        // The bottom bar is bound before the graph is set. The start destination is changed before
        // the graph is assigned, because assigning a graph navigates to its start.
        binding.navView.setupWithNavController(navController)
        val graph = navController.navInflater.inflate(R.navigation.mobile_navigation)
        graph.setStartDestination(startDestination)
        navController.graph = graph
    }

    private fun safeNavigate(startDestination: Int) {
        try {
            navigateToGraph(startDestination)
        } catch (e: Exception) {
            Timber.e(e)
            // If the first attempt throws, it is retried once, posted to run later on the bottom
            // bar's UI queue; a failure in that retry is not caught here.
            binding.navView.post { navigateToGraph(startDestination) }
        }
    }

    private fun routeStartDestination(isFeatureEnabled: Boolean) {
        // Example: restriction on, not bypassed and trial not started gives the introduction. A
        // started trial, a bypass or restriction off all give home.
        if (isFeatureEnabled && !userHelper.isBypassAuthentication()) if (!userHelper.hasStartedFreeTrial()) safeNavigate(R.id.navigation_app_introduction)
        else safeNavigate(R.id.navigation_home)
        else safeNavigate(R.id.navigation_home)
        if (!recreated) handleIntentExtras()
    }

    private fun handleDynamicLink() {
        // No link, or a link without a URI, falls back to the subscription check. A found link
        // opens the post, which also runs that check.
        Firebase.dynamicLinks.getDynamicLink(intent).addOnSuccessListener(this) { linkData ->
            if (linkData == null || linkData.link == null) {
                observeSubscription()
            } else {
                openPostDetails(linkData.link.toString())
            }
        }.addOnFailureListener(this) { e ->
            observeSubscription()
            Timber.e(e)
        }
    }

    private fun handleIntentExtras() {
        intent.getExtras()?.apply {
            // Any non-empty extras are treated as a post link. Without URL_KEY, the empty default
            // parses to -1, so no post opens but the subscription is still checked.
            if (!this.isEmpty) {
                openPostDetails(getString(URL_KEY, ""))
            } else {
                handleDynamicLink()
            }
        } ?: run {
            handleDynamicLink()
        }
    }

    private fun observeSubscription() {
        // The observers are added after the check starts; both are tied to this activity's
        // lifecycle.
        viewModel.checkPurchaserInfo()
        viewModel.errorMessage.observe(this) {
            userFreeTrialReminderManager.showReminderIfDue()
        }
        viewModel.subscriptionDetails.observe(this) {
            // The comparison with false counts missing details or a missing expiration date as
            // expired, the same as a date before now.
            if (it?.expiration_date?.before(Date()) != false) {
                userFreeTrialReminderManager.showReminderIfDue()
            }
        }
    }

    // The post id is the last "_"-separated part of the link; -1 when there is none.
    private fun parsePostId(deepLink: String): Int {
        val parts = deepLink.split("_")
        // Example: "post_42" gives 42, "post" gives -1 (only one part), and "post_abc" gives -1
        // (not a number).
        return if (parts.size > 1) parts[parts.size - 1].toIntOrNull() ?: -1 else -1
    }

    private fun openPostDetails(deepLink: String) {
        // Only positive ids navigate, so 0 and -1 open nothing.
        parsePostId(deepLink).also { postId ->
            if (postId > 0) navHostFragment.findNavController().navigate(HomeFragmentDirections.actionNavigationHomeToNavigationPostDetails(postId))
        }
        observeSubscription()
    }

    fun setBottomNavVisibility(state: Int) {
        // Expects a View visibility constant such as View.VISIBLE or View.GONE.
        binding.navView.visibility = state
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    companion object {
        private const val URL_KEY = "url_key"
    }
}
