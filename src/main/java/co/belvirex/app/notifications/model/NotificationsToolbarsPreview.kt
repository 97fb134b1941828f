/*
 * Renders both sample toolbar variants inside the themed surface, so they can be previewed
 * together one above the other.
 */
package co.belvirex.app.notifications.model

import androidx.compose.runtime.Composable
import co.belvirex.commonuicompose.components.BelvirexSurface

@Composable
internal fun NotificationsToolbarsPreview() {
    BelvirexSurface {
        SampleNotificationsToolbars()
    }
}
