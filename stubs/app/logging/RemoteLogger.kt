// Part of the stand-in for the monitoring SDK (service not to be had here): its logger. Lines go to
// Logcat (with the logger's attributes) when logcat is enabled; the remote and network-info
// settings are taken, but nothing is sent.
package app.logging

import android.util.Log
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class RemoteLogger private constructor(private val logcatEnabled: Boolean) {
    private val attributes = linkedMapOf<String, Any>()

    fun addObjectAttribute(key: String, value: JsonObject) { attributes[key] = value }
    fun addArrayAttribute(key: String, value: JsonArray) { attributes[key] = value }
    fun addStringAttribute(key: String, value: String) { attributes[key] = value }

    fun log(priority: Int, message: String, throwable: Throwable? = null, extra: Map<String, Any?> = emptyMap(), tag: String? = null) {
        if (!logcatEnabled) return
        val all = attributes + extra
        val text = if (all.isEmpty()) message else "$message $all"
        Log.println(priority, tag ?: "RemoteLogger", if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
    }

    fun i(message: String, throwable: Throwable?, attributes: Map<String, Any?>) = log(Log.INFO, message, throwable, attributes)
    fun warn(message: String, throwable: Throwable?) = log(Log.WARN, message, throwable)
    fun error(message: String, throwable: Throwable?) = log(Log.ERROR, message, throwable)

    class Builder {
        private var logcat = false

        fun setNetworkInfoEnabled(enabled: Boolean) = this
        fun setLogcatEnabled(enabled: Boolean) = apply { logcat = enabled }
        fun setRemoteEnabled(enabled: Boolean) = this
        fun build() = RemoteLogger(logcat)
    }
}

/** The SDK's own logger, as its time-sync and thread helpers reach it. */
object AppLogger {
    private val logger = RemoteLogger.Builder().setLogcatEnabled(true).build()
    fun getLogger() = logger
}
