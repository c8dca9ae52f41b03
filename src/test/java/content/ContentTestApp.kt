package content

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.fragment.app.Fragment
import app.startup.StartupInitializer
import app.ui.BaseFragment
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

/**
 * An application whose injector hands the content screens the view model a test builds (as the
 * Dagger providers do) and lets the test set the other injected fields.
 */
class ContentTestApp : Application(), HasAndroidInjector {
    var viewModel: () -> ViewModel = { error("no view model set") }
    var inject: (BaseFragment) -> Unit = {}

    override fun onCreate() {
        super.onCreate()
        StartupInitializer.initialize(this)
    }

    override fun androidInjector() = AndroidInjector<Any> { target ->
        val fragment = target as BaseFragment
        fragment.viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel() as T
        }
        inject(fragment)
    }
}

/** A navigator that only records where the app navigated, with which arguments. */
@Navigator.Name("test")
class RecordingNavigator : Navigator<NavDestination>() {
    val visits = mutableListOf<Pair<Int, Bundle?>>()
    override fun createDestination() = NavDestination(this)
    override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, extras: Extras?): NavDestination {
        visits += destination.id to args
        return destination
    }
    override fun popBackStack() = true
}

/**
 * Gives [fragment]'s view a NavController whose graph starts at [start] and has [actions]
 * (action id to destination id), all on a recording navigator.
 */
fun recordNavigation(fragment: Fragment, start: Int, vararg actions: Pair<Int, Int>): RecordingNavigator {
    val navigator = RecordingNavigator()
    val controller = NavController(fragment.requireContext())
    controller.navigatorProvider.addNavigator(navigator)
    val graph = controller.navigatorProvider.getNavigator(androidx.navigation.NavGraphNavigator::class.java).createDestination()
    val ids = (listOf(start) + actions.map { it.second }).distinct()
    ids.forEach { id -> graph.addDestination(navigator.createDestination().apply { this.id = id }) }
    graph.startDestination = start
    actions.forEach { (action, destination) -> graph.findNode(start)!!.putAction(action, destination) }
    controller.graph = graph
    navigator.visits.clear()
    Navigation.setViewNavController(fragment.requireView(), controller)
    return navigator
}
