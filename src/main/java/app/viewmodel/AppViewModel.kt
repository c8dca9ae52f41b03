package app.viewmodel

import androidx.lifecycle.ViewModel as g0_2

/**
 * Shared base for the app's view models; adds no members of its own.
 */
open class AppViewModel : g0_2()
