/*
 * Renders the notifications content in its error state, using the context read from the current
 * composition.
 */
package co.belvirex.app.notifications.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
internal fun NotificationsContentErrorPreview() {
    val context = LocalContext.current
    NotificationsContent(context, NotificationsUIState.Error)
}
