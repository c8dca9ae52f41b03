/*
 * Application entry point that builds the injection component and, in onCreate, starts SDKs in a
 * fixed order: startup initialization, session recording, purchases, then telemetry with tracing,
 * monitoring and remote logging. Telemetry combines credentials from string resources with a UI
 * tracking configuration and the stored consent status. Finally, Timber logs are routed to a
 * remote logger carrying device attributes.
 */
package com.bf1

import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import app.common.ConsentStoreFactory
import app.config.Configuration
import app.config.Credentials
import injection.AppComponent
import injection.DaggerAppComponent
import app.logging.RemoteLogger
import app.logtree.RemoteLogTree
import app.monitoring.Monitor
import app.monitoring.MonitorRegistry
import app.startup.StartupInitializer
import app.telemetry.Telemetry
import app.tracer.Tracer
import app.tracing.TracerRegistry
import app.tracking.DestinationPredicate
import app.viewtracking.NavigationTrackingStrategy
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.revenuecat.purchases.Purchases
import com.smartlook.sdk.smartlook.SmartlookBase
import dagger.android.DaggerApplication
import timber.log.Timber

class BF1Application : DaggerApplication() {

    private val appComponent: AppComponent = DaggerAppComponent.builder().application(this)

    private fun createUiConfig(): Configuration {
        // View tracking is tied to the navigation host fragment, so screens are reported per
        // navigation destination.
        return Configuration.Builder(true, true, true, true)
            .trackViews(NavigationTrackingStrategy(R.id.nav_host_fragment, true, DestinationPredicate()))
            .trackInteractions()
            .setLongTaskThreshold(250L)
            .build()
    }

    private fun createDatadogConfig(): Credentials {
        val clientToken = getString(R.string.datadog_client_token)
        val applicationId = getString(R.string.datadog_application_id)
        // Environment and version are fixed strings here; only the token and the application id
        // come from resources.
        return Credentials(
            clientToken,
            "release",
            "3.0.0",
            applicationId
        )
    }

    private fun initSdks() {
        // Consent is read first so that telemetry starts with the user's stored choice.
        val consentStore = ConsentStoreFactory.createConsentStore(this)
        Telemetry.initialize(this, createDatadogConfig(), createUiConfig(), consentStore.getConsentStatus())
        Telemetry.setVerbosity(Log.VERBOSE)
        TracerRegistry.register(Tracer.Builder().build())
        MonitorRegistry.register(Monitor.Builder().build())
        // Runs after telemetry, tracer and monitor are set up, so the remote logger and its Timber
        // tree are added last.
        initDeviceInfoLogging()
    }

    private fun initDeviceInfoLogging() {
        val logger = RemoteLogger.Builder()
            .setNetworkInfoEnabled(true)
            .setLogcatEnabled(true)
            .setRemoteEnabled(true)
            .build()
        val device = JsonObject()
        val abis = JsonArray()
        // Device details are best-effort; missing values are skipped.
        try {
            device.addProperty("api", Build.VERSION.SDK_INT)
            device.addProperty("brand", Build.BRAND)
            device.addProperty("manufacturer", Build.MANUFACTURER)
            device.addProperty("model", Build.MODEL)
            Build.SUPPORTED_ABIS.forEach { abi -> abis.add(abi) }
        } catch (e: Throwable) {
        }
        logger.addObjectAttribute("device", device)
        logger.addArrayAttribute("supported_abis", abis)
        logger.addStringAttribute("build_type", "release")
        // Planting the tree forwards Timber calls to this logger, which carries the device, ABI
        // and build type attributes.
        Timber.plant(RemoteLogTree(logger))
    }

    override fun applicationInjector(): AppComponent = appComponent

    override fun onCreate() {
        // super.onCreate runs first so that DaggerApplication performs injection before any SDK
        // starts.
        super.onCreate()
        StartupInitializer.initialize(this)
        SmartlookBase.setupAndStartRecording(resources.getString(R.string.smart_look_api_key))
        val applicationInfo = applicationContext.packageManager
            .getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA)
        // The RevenueCat key comes from manifest meta-data, which is available because
        // GET_META_DATA was requested above.
        applicationInfo.metaData.get("RevenueCatApiKey").also {
            Purchases.configure(this, "$it")
        }
        initSdks()

    }


}
