/*
 * Robolectric tests for the blocks page that MainActivity shows when it is launched with an id
 * extra. A known page sets the title and fills the recycler view with custom blocks whose web
 * views load their URLs. Unknown or missing ids show the load error snackbar. Pages behind a login
 * or a gated login start the login screen and act on its result. Each launch idles the main looper
 * so that queued work finishes before the assertions.
 */
package co.belvirex.app.blockspage

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import co.belvirex.app.MainActivity
import co.belvirex.app.utils.navigation.UserAuthenticationNavigator
import co.belvirex.app.utils.repositories.user.GatedLoginRepository
import co.belvirex.app.utils.repositories.user.UserRepository
import com.belvirex.tracker.Tracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class BlocksPageFragmentTest {

    private fun launch(id: String?): MainActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        // A null id leaves the extra out entirely, which covers the missing-id case.
        id?.let { intent.putExtra("id", it) }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val MainActivity.blocks: RecyclerView
        get() = findViewById(R.id.blocksPageRecyclerView)

    /**
     * Checks that the next activity started for a result is the login screen, then delivers the
     * given result code back as if the user had returned from it.
     */
    private fun MainActivity.receiveLoginResult(resultCode: Int) {
        val login = shadowOf(this).peekNextStartedActivityForResult()
        assertEquals(UserAuthenticationNavigator.ACTIVITY, login.intent.component?.className)
        shadowOf(this).receiveResult(login.intent, resultCode, null)
        idle()
    }

    @Test
    fun mainActivityShowsThePageWithItsTitleAndCustomBlocks() {
        val activity = launch("spring")

        assertEquals("Spring Collection", activity.supportActionBar?.title)
        assertEquals("Spring Collection", activity.title)
        assertFalse(activity.findViewById<View>(R.id.blocksPageProgressIndicator).isShown)
        assertEquals(2, activity.blocks.adapter?.itemCount)
        // Each bound block holds its web view as the first child of customView, and the shadow
        // reports the URL last loaded into it.
        val urls = activity.blocks.children.map { block ->
            shadowOf(block.findViewById<ViewGroup>(R.id.customView).getChildAt(0) as WebView).lastLoadedUrl
        }.toList()
        assertEquals(
            listOf("https://blocks.example.com/hero?theme=light", "https://blocks.example.com/picks?collection=spring&limit=4"),
            urls
        )

        // A page with a hidden title leaves both the action bar title and the activity title
        // empty.
        val hiddenTitle = launch("lookbook")
        assertEquals("", hiddenTitle.supportActionBar?.title)
        assertEquals("", hiddenTitle.title)
        assertEquals(1, hiddenTitle.blocks.adapter?.itemCount)
    }

    @Test
    fun unknownPageAndMissingIdEndInTheErrorPath() {
        for (id in listOf("no-such-page", null)) {
            val activity = launch(id)
            val snackbar = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            assertEquals(activity.getString(R.string.blocks_page_load_error), snackbar.text.toString())
            assertEquals(0, activity.blocks.adapter?.itemCount)
            // The error path keeps the activity open, unlike a cancelled login.
            assertFalse(activity.isFinishing)
        }
    }

    @Test
    fun pageNeedingLoginLaunchesTheLoginScreenAndFollowsItsResult() {
        UserRepository.logout()
        val cancelled = launch("members")
        assertEquals(0, cancelled.blocks.adapter?.itemCount)
        cancelled.receiveLoginResult(Activity.RESULT_CANCELED)
        assertTrue(cancelled.isFinishing)

        val gated = launch("members")
        // The assertion ties this result code to the gated-login-completed flag.
        gated.receiveLoginResult(1073)
        assertTrue(GatedLoginRepository(gated).isGatedLoginCompleted)

        val loggedIn = launch("members")
        // The token is set before the result is delivered, so the page sees a signed-in customer
        // when it handles the result.
        UserRepository.customerAccessToken = "customer-token"
        loggedIn.receiveLoginResult(Activity.RESULT_OK)
        assertEquals(1, loggedIn.blocks.adapter?.itemCount)
        assertFalse(loggedIn.isFinishing)
        UserRepository.logout()
    }

    @Test
    fun blocksShownWhileThePageIsHiddenLogTheirImpressionOnResume() {
        UserRepository.logout()
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("id", "members")
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        // Counts custom_block_viewed events among the tracker's recorded events. The test compares
        // counts before and after, not absolute totals.
        fun viewed() = Tracker.events.count { it.first == "custom_block_viewed" }
        val before = viewed()

        // Because the activity is paused first, the block bound by the login result attaches while
        // paused, so its impression must wait for resume.
        controller.pause()
        UserRepository.customerAccessToken = "customer-token"
        controller.get().receiveLoginResult(Activity.RESULT_OK)
        assertEquals(1, controller.get().blocks.childCount)
        assertEquals(before, viewed())

        controller.resume()
        idle()
        // Resume logs exactly the one pending impression.
        assertEquals(before + 1, viewed())
        UserRepository.logout()
    }

    @Test
    fun gatedPageShowsTheGatedLoginDialogAndOpensAfterLogin() {
        val activity = launch("wholesale")
        // The gated page opens a dialog instead of the login screen. The dialog's positive button
        // starts the login.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(0, activity.blocks.adapter?.itemCount)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        activity.receiveLoginResult(Activity.RESULT_OK)

        assertEquals(1, activity.blocks.adapter?.itemCount)
    }
}
