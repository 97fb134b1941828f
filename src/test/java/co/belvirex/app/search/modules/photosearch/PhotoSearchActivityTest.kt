/*
 * Tests the photo search screen under Robolectric, using its real views. Each test launches the
 * activity, clicks a button and runs the main looper. It then answers whatever the screen started
 * (a picker result, a permission answer or a camera result) and checks what the screen starts,
 * shows or finishes next. The search runs off the main thread, so awaitStartedActivity polls for
 * the results screen instead of relying on a single looper idle. The photos are real PNG files
 * written by writeRedPhoto, so the search decodes an actual image.
 */
package co.belvirex.app.search.modules.photosearch

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import co.belvirex.app.search.R
import co.belvirex.app.utils.navigation.EXTRA_SOURCE
import co.belvirex.app.utils.navigation.SearchNavigator
import co.belvirex.app.utils.sealeds.PhotoSearchData
import com.belvirex.tracker.events.ProductViewSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoSearchActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so its views exist and can be
     * clicked.
     */
    private fun launch(): PhotoSearchActivity = Robolectric.buildActivity(PhotoSearchActivity::class.java).setup().get()

    private fun PhotoSearchActivity.press(id: Int) {
        findViewById<View>(id).performClick()
        // Idling runs whatever the click posted, such as starting the picker or asking for a
        // permission.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun selectedPhotoIsSearchedAndResultsOpen() {
        val activity = launch()
        activity.press(R.id.selectPhotoButton)
        // Taking the intent also removes it from the queue, and it is the key receiveResult needs
        // to route the answer back to the waiting request.
        val picker = shadowOf(activity).nextStartedActivity
        val photo = File(activity.cacheDir, "red.png").apply { writeRedPhoto() }

        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        val results = awaitStartedActivity(activity)
        assertEquals(SearchNavigator.PHOTO_SEARCH_RESULTS_ACTIVITY, results.component?.className)
        val photoResults = results.getSerializableExtra(SearchNavigator.EXTRA_PHOTO_RESULTS) as PhotoSearchData.PhotoResults
        // The list comparison is order-sensitive, so both the ids and their ranking are checked.
        assertEquals(listOf("red-canvas-sneaker", "coral-linen-shirt"), photoResults.productIds)
        assertEquals(ProductViewSource.search_image_select, photoResults.source)
        assertEquals(ProductViewSource.search_image_select, results.getSerializableExtra(EXTRA_SOURCE))
        // After opening the results screen, this screen finishes itself.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pickerClosedWithoutChoiceSendsNothing() {
        val activity = launch()
        activity.press(R.id.selectPhotoButton)
        val picker = shadowOf(activity).nextStartedActivity

        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()

        // The picker intent was already taken, so null here means the cancelled pick started
        // nothing new.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress).visibility)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun takePhotoAsksForTheCamera() {
        val refused = launch()
        answerCameraRequest(refused, PackageManager.PERMISSION_DENIED)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(
            refused.getString(R.string.search_photo_camera_permission_denied),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString(),
        )
        assertNull(shadowOf(refused).nextStartedActivityForResult)

        // A controller is kept instead of using launch(), so that the same screen can be recreated
        // further down.
        val granted = Robolectric.buildActivity(PhotoSearchActivity::class.java).setup()
        answerCameraRequest(granted.get(), PackageManager.PERMISSION_GRANTED)
        val cameraRequest = shadowOf(granted.get()).nextStartedActivityForResult
        val camera = cameraRequest.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        assertNotNull(output)
        // The camera is given a content Uri from the app's file provider rather than a file Uri.
        assertEquals("content", output!!.scheme)
        assertEquals("co.belvirex.app.id_j8eZNXmu8q.android.fileprovider", output.authority)

        // The screen is recreated (rotated) while the camera app is open; the photo still reaches the search.
        val photo = File(granted.get().getExternalFilesDir(null), "temp_files").listFiles()!!.single()
        // The photo is written only after recreate, which mimics the camera app filling the output
        // file while the old screen was gone.
        val recreated = granted.recreate().get()
        photo.writeRedPhoto()
        // Clearing the queue makes the first intent awaitStartedActivity finds the one started
        // after the camera result.
        shadowOf(recreated).clearNextStartedActivities()
        // The result goes through the recreated screen's registry under the original request code,
        // with null data, so the photo can only be found through the output file.
        recreated.activityResultRegistry.dispatchResult(cameraRequest.requestCode, Activity.RESULT_OK, null)
        val results = awaitStartedActivity(recreated)
        val photoResults = results.getSerializableExtra(SearchNavigator.EXTRA_PHOTO_RESULTS) as PhotoSearchData.PhotoResults
        // Camera photos are tagged as uploads, while picked photos are tagged as selections.
        assertEquals(ProductViewSource.search_image_upload, photoResults.source)
    }

    @Test
    fun closeAndBackFinishTheScreen() {
        val closed = launch()
        closed.press(R.id.closeImageView)
        assertTrue(closed.isFinishing)

        val backed = launch()
        backed.onBackPressed()
        // Idling lets any back handling posted to the looper run before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(backed.isFinishing)
    }

    /**
     * Clicks the take-photo button, checks that only the camera permission was asked for, and
     * answers that request with the given grant.
     */
    private fun answerCameraRequest(activity: PhotoSearchActivity, grant: Int) {
        activity.press(R.id.takePhotoButton)
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(activity).nextStartedActivityForResult // the request's own intent, so that the next one is the camera's
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // One grant value matches the single requested permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(grant))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun File.writeRedPhoto() {
        // A solid 40×30 fill of rgb(230, 60, 50) means any sampled or averaged colour of the photo
        // is that same red.
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(230, 60, 50)) }
        // PNG is lossless, so the quality argument of 100 has no effect.
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The search runs off the main thread: runs the main looper until the results screen is started. */
    private fun awaitStartedActivity(activity: Activity): Intent {
        // 500 rounds of 20 ms give the background search about 10 seconds before the test fails.
        repeat(MAX_ROUNDS) {
            shadowOf(Looper.getMainLooper()).idle()
            // The return leaves awaitStartedActivity itself, since repeat is inline.
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(ROUND_MS)
        }
        throw AssertionError("no screen was started")
    }

    private companion object {
        const val MAX_ROUNDS = 500
        const val ROUND_MS = 20L
    }
}
