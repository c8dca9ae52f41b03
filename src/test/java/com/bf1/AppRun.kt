/*
 * Starts the two local servers on fixed ports, launches MainActivity, lets it run for four
 * seconds, then lays the window out at 1080 by 1920 and records its visible texts and a drawing
 * under target. An optional link property is passed as the url_key extra before launch.
 * collectTexts, which AppRule also uses, walks the view tree for the texts.
 */
package com.bf1

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import server.BackendServer
import weatherstub.WeatherServer
import java.io.File

/**
 * The start command (README): the backend and weather stand-ins on their ports, then MainActivity
 * under Robolectric with the app's own Application, run to its first screen. What the screen shows
 * goes to target/app-screen.txt (the texts of the visible views) and target/app-screen.png.
 * System property bf1.link: a post link opened as a push would (the url_key extra).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class AppRun {

    @Test
    fun start() {
        // Fixed ports here, whereas AppRule takes them from the app's base URL strings.
        val backend = BackendServer.start(8765, File("stubs/backend-data.json"))
        val weather = WeatherServer.start(8089, File("stubs/weather-cities.csv"))
        try {
            val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            // An empty property is ignored as if it were unset.
            System.getProperty("bf1.link")?.takeIf { it.isNotEmpty() }?.let { intent.putExtra("url_key", it) }
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            val end = System.currentTimeMillis() + 4_000
            // Runs for a fixed four seconds whatever the screen shows, idling the looper every 20
            // ms so that server answers are delivered.
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val root = activity.window.decorView
            // The decor view is measured and laid out explicitly at one fixed frame, so the text
            // walk and the drawing see the same sizes.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            val texts = mutableListOf<String>()
            collectTexts(root, texts)
            File("target").mkdirs()
            File("target/app-screen.txt").writeText(texts.joinToString("\n", postfix = "\n"))
            // With native graphics mode, drawing into this bitmap produces real pixels for the
            // PNG.
            val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/app-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println(texts.joinToString("\n"))
            // Checked after the files are written, so they exist even when the assertion fails.
            assertTrue("the first screen shows no text", texts.isNotEmpty())
        } finally {
            // Runs even if the launch or the writing fails, which frees the fixed ports for the
            // next run.
            backend.stop(0)
            weather.stop(0)
        }
    }
}

/** The texts of the visible text views under [view], in layout order. */
internal fun collectTexts(view: View, into: MutableList<String> = mutableListOf()): List<String> {
    // isShown also checks the ancestors, so a hidden view ends the walk for its whole subtree.
    if (!view.isShown) return into
    // Blank texts are skipped, and a view's own text is added before its children's, in child
    // order.
    if (view is TextView && view.text.isNotBlank()) into += view.text.toString()
    if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    return into
}
