/*
 * Debug screen for switching the app between the staging and production environments. The stored
 * staging flag is read when the view is created to set the switch's checked state, its label and
 * the info text. Tapping the switch writes the opposite of the stored flag, clears the current
 * user and restarts the app through the router. The new environment therefore takes effect only
 * after the restart.
 */
package com.bf1.ui.tools.debugoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragment
import com.bf1.R
import app.ui.binding2.DebugOptionsFragmentBinding
import app.common.PreferencesStore
import app.common.UserPreferences
import javax.inject.Inject
import routing.Router

class DebugOptionsFragment : BaseFragment() {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var preferencesHelper: PreferencesStore

    @Inject
    lateinit var userHelper: UserPreferences

    private lateinit var binding: DebugOptionsFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DebugOptionsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        val isStaging = preferencesHelper.isStagingEnvironment()
        // The label names the other environment, the one the switch would move to. When staging is
        // active it offers production, and otherwise staging.
        val environment = if (preferencesHelper.isStagingEnvironment()) {
            String.format(
                getString(R.string.switch_to_environment),
                getString(R.string.prod_environment)
            )
        } else {
            String.format(
                getString(R.string.switch_to_environment),
                getString(R.string.staging_environment)
            )
        }
        binding.switchEnv.apply {
            text = environment
            isChecked = isStaging
            setOnClickListener { onSwitchClick(it) }
        }
        // Unlike the switch label, this names the environment currently in use.
        binding.envInfo.text = if (isStaging) String.format(
            getString(R.string.pointing_to_env),
            getString(R.string.staging_environment)
        ) else String.format(
            getString(R.string.pointing_to_env),
            getString(R.string.prod_environment)
        )
    }

    override fun isBottomNavVisible(): Boolean { return false }

    private fun setupToolbar() {
        binding.toolbar.apply {
            title = context.getString(R.string.debug_options)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { onBackClick(it) }
        }
    }

    private fun onBackClick(view: View) {
        router.navigateBack()
    }

    private fun onSwitchClick(view: View) {
        // Toggle the environment and clear the current user
        preferencesHelper.setStagingEnvironment(!preferencesHelper.isStagingEnvironment())
        // Clearing the user before the restart means the restarted app begins with no user carried
        // over from the previous environment.
        userHelper.setUser(null)
        router.restart()
    }
}
