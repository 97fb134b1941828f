/*
 * Renders the notifications content in its empty state, passing along the context read from the
 * current composition.
 */
package co.belvirex.app.notifications.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
internal fun NotificationsContentEmptyPreview() {
    val context = LocalContext.current
    NotificationsContent(context, NotificationsUIState.Empty)
}
