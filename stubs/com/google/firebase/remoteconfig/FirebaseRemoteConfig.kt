// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here). Values
// come from a properties file: the path in system property "bf1.remote.config", else
// stubs/remote-config.properties; it is read at every get, so a run or test changes values by
// editing or pointing at another file. Missing keys read as false / "", as with Firebase.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.util.Properties

class FirebaseRemoteConfig private constructor() {

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(true)

    fun getBoolean(key: String): Boolean = values().getProperty(key).toBoolean()

    fun getString(key: String): String = values().getProperty(key, "")

    private fun values() = Properties().apply {
        val file = File(System.getProperty("bf1.remote.config", "stubs/remote-config.properties"))
        if (file.isFile) file.reader().use { load(it) }
    }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
