package app.base

import dagger.android.support.DaggerAppCompatActivity

/** Base of the app's activities: injected by dagger-android when created. */
abstract class InjectableActivity : DaggerAppCompatActivity()
