@file:JvmName("ChoreographerStartup")

package app.choreographer

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Volatile
private var choreographer: Choreographer? = null

// Handle for the main looper, or null if it could not be created.
private val mainHandle: ChoreographerHandle? = runCatching {
    // Any exception while building the handler leaves this null instead of failing file
    // initialization.
    HandlerChoreographerHandle(createHandler(Looper.getMainLooper(), true))
}.getOrNull()

/**
 * Creates a handler for [looper]. When [async] is set, API 28+ uses `Handler.createAsync` and
 * API 16-27 uses the three-argument constructor with the flag set.
 */
fun createHandler(looper: Looper, async: Boolean): Handler {
    if (!async || Build.VERSION.SDK_INT < 16) {
        return Handler(looper)
    }

    if (Build.VERSION.SDK_INT >= 28) {
        val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        // createAsync is static, so it is invoked with a null receiver.
        return method.invoke(null, looper) as Handler
    }

    // Only a missing constructor is caught below.
    try {
        val declaredConstructor = Handler::class.java
            .getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                java.lang.Boolean.TYPE
            )
        // Arguments are the looper, no callback, and the async flag set.
        return declaredConstructor.newInstance(looper, null, java.lang.Boolean.TRUE)
    } catch (e: NoSuchMethodException) {
        // Falls back to a plain handler
        return Handler(looper)
    }
}
