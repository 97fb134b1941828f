/*
 * Wraps the account navigation host in a Material 3 Scaffold.
 */
package co.belvirex.app.account.modules.myAccount

import android.content.Context
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

@Composable
internal fun myAccountScaffold(navController: NavHostController, context: Context) {
    // The padding that Scaffold computes is forwarded to myAccountNavHost so its content can stay
    // within the scaffold's insets.
    Scaffold { contentPadding ->
        myAccountNavHost(navController, context, contentPadding)
    }
}
