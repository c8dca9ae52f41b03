package weather

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.BaseFragment
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

/** An application whose injector gives the app's screens the view models a test sets. */
class WeatherTestApp : Application(), HasAndroidInjector {
    var viewModel: () -> ViewModel = { error("no view model set") }

    override fun androidInjector() = AndroidInjector<Any> { target ->
        (target as BaseFragment).viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel() as T
        }
    }
}
