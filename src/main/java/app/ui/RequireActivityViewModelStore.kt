/*
 * Looks up the activity's store on every call; requireActivity throws IllegalStateException if the
 * fragment is not attached.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** The view-model store of [fragment]'s activity, so screens of one flow share their view model. */
class RequireActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
