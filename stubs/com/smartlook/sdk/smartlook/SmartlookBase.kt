// Stand-in for Smartlook's session-recording SDK (not served here; its service can't be reached):
// nothing is recorded; the call is written to the log.
package com.smartlook.sdk.smartlook

import android.util.Log

object SmartlookBase {
    @JvmStatic
    fun setupAndStartRecording(apiKey: String) {
        Log.i("Smartlook", "session recording requested (nothing is recorded here)")
    }
}
