/*
 * An open, empty ViewModel subclass that other view models can extend.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

open class AppViewModel : ViewModel()
