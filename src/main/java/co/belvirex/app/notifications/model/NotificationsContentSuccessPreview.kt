/*
 * Renders the notifications content in its success state, given an immutable list that holds one
 * notification built from a single text string.
 */
package co.belvirex.app.notifications.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun NotificationsContentSuccessPreview() {
    val context = LocalContext.current
    NotificationsContent(context, NotificationsUIState.Success(persistentListOf(Notification("Just a text notification"))))
}
