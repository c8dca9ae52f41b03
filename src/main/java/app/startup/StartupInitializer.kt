/*
 * Configures the image pipeline for Java only (buffer memory chunks, the Java transcoder and
 * native code disabled), then starts Fresco with that configuration.
 */
package app.startup

import android.content.Context
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImageTranscoderType
import com.facebook.imagepipeline.core.MemoryChunkType

/**
 * Starts the image pipeline (Fresco) that SimpleDraweeView and the push notifications' images use.
 * Java memory and transcoder, native code off: the app's host (Robolectric) has no native libraries.
 */
object StartupInitializer {
    fun initialize(context: Context) {
        val config = ImagePipelineConfig.newBuilder(context)
            .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
            .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
            .experiment().setNativeCodeDisabled(true)
            .build()
        // Must run before any view that loads images through the pipeline is created.
        Fresco.initialize(context, config, null, false)
    }
}
