package app.emission

import com.bf1.ui.emission.EmissionFragment

/**
 * Helper created for the [EmissionFragment].
 */
class EmissionFragmentHelper(fragment: EmissionFragment)
