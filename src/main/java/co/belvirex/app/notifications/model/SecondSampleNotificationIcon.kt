/*
 * Draws the placeholder drawable as a decorative icon, with no content description, at the theme's
 * medium icon size; the second sample card uses it in its icon slot.
 */
package co.belvirex.app.notifications.model

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import co.belvirex.app.R
import co.belvirex.commonuicompose.theme.BelvirexTheme

@Composable
internal fun SecondSampleNotificationIcon() {
    Icon(
        painter = painterResource(id = R.drawable.placeholder),
        contentDescription = null,
        modifier = Modifier.size(BelvirexTheme.dimensions.icons.medium)
    )
}
