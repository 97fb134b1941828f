/*
 * Shows one notifications toolbar for each of two navigation types, stacked in a centered column
 * with the theme's medium spacing. Every action passed in is an empty lambda, so tapping does
 * nothing in this sample.
 */
package co.belvirex.app.notifications.model

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import co.belvirex.commonuicompose.theme.BelvirexTheme
import co.belvirex.commonuicompose.ui.BelvirexNavigationType

@Composable
internal fun SampleNotificationsToolbars() {
    val context = LocalContext.current
    // A single controller built from the current context is shared by both toolbar variants.
    val controller = NavHostController(context)
    Column(
        verticalArrangement = Arrangement.spacedBy(space = BelvirexTheme.spacing.grid.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        NotificationsToolbar(
            navigationType = BelvirexNavigationType.NavigationDrawer(
                navController = controller,
                action = {}
            ),
            action1 = {},
            action2 = {}
        )
        // The bottom navigation variant is given only the controller, unlike the drawer variant
        // above, which also receives an action.
        NotificationsToolbar(
            navigationType = BelvirexNavigationType.BottomNavigation(
                navController = controller
            ),
            action1 = {},
            action2 = {}
        )
    }
}
