/*
 * navigateBack pops the fragment's navigation stack. restart looks up the package's launch intent
 * and returns without doing anything when there is none.
 */
package debug

import android.content.Intent
import androidx.navigation.fragment.findNavController
import com.bf1.ui.tools.debugoptions.DebugOptionsFragment
import routing.Router
import kotlin.system.exitProcess

/**
 * Router of the debug options screen. The backend base URL is chosen when the app's Retrofit is
 * built, so a switched environment takes effect only in a new process: restart relaunches the
 * app's start activity in a new task and ends this process.
 */
class DebugOptionsPresenter(private val fragment: DebugOptionsFragment) : Router {
    override fun navigateBack() {
        fragment.findNavController().navigateUp()
    }

    override fun restart() {
        val context = fragment.requireContext()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // CLEAR_TASK works only together with NEW_TASK. With both set, the relaunched activity
        // starts a fresh task and the old activities are removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        // Runs after startActivity has already handed the request to the system.
        exitProcess(0)
    }
}
