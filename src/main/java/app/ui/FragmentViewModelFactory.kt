/*
 * Reads the fragment's factory only when invoked; a call made before injection throws for the
 * uninitialized lateinit field.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider

/** The injected view-model factory of [fragment], as a factory producer. */
class FragmentViewModelFactory(private val fragment: BaseFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}
