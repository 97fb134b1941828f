/*
 * Compose UI tests that open the account screen of MainActivity through its screen extra and walk
 * through the delete-account warning. Cancel and back both close the warning. Delete either clears
 * the signed-in customer and shows a snackbar, or, when no customer is signed in, shows an error
 * and leaves the buttons usable. The signed-in state is set through UserRepository's static token
 * before each launch.
 */
package co.belvirex.app.account.modules.myAccount.deleteAccount

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import co.belvirex.app.MainActivity
import co.belvirex.app.R
import co.belvirex.app.utils.repositories.user.UserRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class DeleteAccountScreenTest {

    /**
     * createEmptyComposeRule launches no activity. Each test starts its own activity with
     * ActivityScenario, and the rule only finds and drives the Compose nodes.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private fun text(id: Int) = context.getString(id)

    private fun launchAccount(): ActivityScenario<MainActivity> = ActivityScenario.launch(
        Intent(context, MainActivity::class.java).putExtra("screen", "account")
    )

    private fun openDeleteAccount() {
        rule.onNodeWithText(text(R.string.account_delete)).performClick()
        rule.onNodeWithText(text(R.string.account_delete_warning_header)).assertIsDisplayed()
    }

    /**
     * Polls for up to 10 000 ms until at least one node shows the text, so the check waits for
     * text that is not shown right after the click.
     */
    private fun waitForText(value: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(value).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun accountScreenOpensDeleteAccountAndDeletesTheSignedInCustomer() {
        UserRepository.customerAccessToken = "token-ada"
        launchAccount().use { scenario ->
            openDeleteAccount()
            rule.onNodeWithText(text(R.string.account_delete_warning_body)).assertIsDisplayed()
            // The action bar must be hidden while the warning is shown.
            scenario.onActivity { assertFalse(it.supportActionBar!!.isShowing) }

            rule.onNodeWithText(text(R.string.common_cancel)).performClick()
            rule.onNodeWithText(text(R.string.account_delete_warning_header)).assertDoesNotExist()
            openDeleteAccount()
            rule.onNodeWithContentDescription(text(R.string.common_back)).performClick()
            rule.onNodeWithText(text(R.string.account_delete_warning_header)).assertDoesNotExist()

            openDeleteAccount()
            rule.onNodeWithText(text(R.string.common_delete)).performClick()
            var snackbar: TextView? = null
            // The snackbar is a classic view, not a Compose node. Each poll therefore idles the
            // main looper and searches the activity's view tree.
            rule.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity { snackbar = it.findViewById(com.google.android.material.R.id.snackbar_text) }
                snackbar != null
            }
            assertEquals("The account ada@example.com (customer-1001) was deleted", snackbar!!.text.toString())
            // A successful delete must also clear the stored customer token.
            assertNull(UserRepository.customerAccessToken)
        }
    }

    @Test
    fun deleteWithNoSignedInCustomerShowsTheErrorAndEnablesTheButtons() {
        UserRepository.customerAccessToken = null
        launchAccount().use {
            openDeleteAccount()
            rule.onNodeWithText(text(R.string.common_delete)).performClick()
            waitForText(text(R.string.account_delete_error))
            rule.onNodeWithText(text(R.string.account_delete_error)).assertIsDisplayed()
            // After the failure both buttons still accept input, so the user can retry or cancel.
            rule.onNodeWithText(text(R.string.common_delete)).assertIsEnabled()
            rule.onNodeWithText(text(R.string.common_cancel)).assertIsEnabled()
        }
    }
}
