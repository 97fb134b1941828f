/*
 * Draws the account route as a full-size column inset by the theme's margin. It holds one
 * error-coloured text entry, and tapping it navigates the shared controller to the delete-account
 * route.
 */
package co.belvirex.app.account.modules.myAccount

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import co.belvirex.app.R
import co.belvirex.commonuicompose.theme.BelvirexTheme

/** The account route: the entry that opens the delete-account route. */
@Composable
fun MyAccountScreen(context: Context, navController: NavHostController, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxSize().padding(all = BelvirexTheme.spacing.margin)) {
        // The click handler comes before the vertical padding in the modifier chain, so the
        // tappable area includes that padding as well as the text.
        Text(
            text = stringResource(id = R.string.account_delete),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { navController.navigate(DELETE_ACCOUNT_ROUTE) }
                .padding(vertical = BelvirexTheme.spacing.grid.medium),
            color = BelvirexTheme.colorPalette.stateColors.error,
            style = BelvirexTheme.typography.mainText,
        )
    }
}
