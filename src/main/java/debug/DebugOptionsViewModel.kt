package debug

import androidx.lifecycle.ViewModel

/** The debug options screen's entry of the view-model map; the screen keeps no state in it. */
class DebugOptionsViewModel : ViewModel()
