/*
 * Draws the placeholder drawable as a decorative image at a fixed 64 dp square, regardless of
 * theme dimensions, and fills the first sample card's image slot.
 */
package co.belvirex.app.notifications.model

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.belvirex.app.R

@Composable
internal fun SampleNotificationImage() {
    Image(
        painter = painterResource(id = R.drawable.placeholder),
        contentDescription = null,
        modifier = Modifier.size(64.dp)
    )
}
