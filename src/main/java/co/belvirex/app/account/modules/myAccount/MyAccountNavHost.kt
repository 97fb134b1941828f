/*
 * Declares the account screen's two routes and hosts them in one navigation graph that starts on
 * the account route. Both destinations get the same controller, so either can navigate to the
 * other, and the same context and inner padding.
 */
package co.belvirex.app.account.modules.myAccount

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

internal const val MY_ACCOUNT_ROUTE = "myAccount"
internal const val DELETE_ACCOUNT_ROUTE = "deleteAccount"

@Composable
internal fun myAccountNavHost(navController: NavHostController, context: Context, contentPadding: PaddingValues) {
    NavHost(navController = navController, startDestination = MY_ACCOUNT_ROUTE) {
        composable(MY_ACCOUNT_ROUTE, content = myAccountDestination(context, navController, contentPadding))
        composable(DELETE_ACCOUNT_ROUTE, content = deleteAccountDestination(context, navController, contentPadding))
    }
}
