/*
 * Gives subclasses a view-model factory that Dagger fills when the activity injects itself during
 * creation, so onCreate code can use it.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/** An activity that the app component injects through its own subcomponent. */
abstract class BaseActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
}
