/*
 * Robolectric smoke test. setup() creates, starts and resumes MainActivity, then the test checks
 * that the fragment container view exists and that an action bar is present.
 */
package co.belvirex.app

import android.widget.FrameLayout
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launchesThroughTheManifestWithItsContainer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNotNull(activity.findViewById<FrameLayout>(R.id.fragment_container))
        assertNotNull(activity.supportActionBar)
    }
}
