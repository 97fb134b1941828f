/*
 * Places the account scaffold inside the app's BelvirexSurface container.
 */
package co.belvirex.app.account.modules.myAccount

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import co.belvirex.commonuicompose.components.BelvirexSurface

@Composable
internal fun myAccountSurface(navController: NavHostController, context: Context) {
    BelvirexSurface {
        // The same navController and context pass straight through to the scaffold and on to the
        // nav host.
        myAccountScaffold(navController, context)
    }
}
