package app.ui

import dagger.android.support.DaggerAppCompatActivity

/** An activity that the app component injects through its own subcomponent. */
abstract class BaseActivity : DaggerAppCompatActivity()
