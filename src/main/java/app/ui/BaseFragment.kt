/*
 * Injects each screen's view-model factory when it attaches and, on every resume, tells
 * MainActivity whether that screen shows the bottom navigation.
 */
package app.ui

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bf1.MainActivity
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Base of the app's screens: injected from the activity's injector when attached, and telling
 * whether the bottom navigation shows while it is on screen.
 */
abstract class BaseFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract fun isBottomNavVisible(): Boolean

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before any later
        // callback reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Runs on every resume, so going back to a screen restores its own choice; any other activity
     * is skipped.
     */
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setBottomNavVisibility(if (isBottomNavVisible()) View.VISIBLE else View.GONE)
    }
}
