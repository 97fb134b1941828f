package co.belvirex.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start in its host, Robolectric (not a test: surefire runs it only by name, see README).
 * -Dactivity=<class> picks the activity (MainActivity by default); -Dscreen and -Did become the intent's extras.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val activityClass = Class.forName(System.getProperty("activity") ?: MainActivity::class.java.name)
        val intent = Intent(ApplicationProvider.getApplicationContext(), activityClass)
        listOf("screen", "id").forEach { key -> System.getProperty(key)?.let { intent.putExtra(key, it) } }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(activityClass as Class<Activity>, intent).setup().get()
        // Several idle passes let posted work that posts more work run before drawing.
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        val view = activity.window.decorView
        // At least 1×1, since createBitmap throws on a zero size, which a window with no layout
        // has.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Relative to the working directory, one file per activity class, overwritten on each run.
        val file = File("target/screenshot-${activityClass.simpleName}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
