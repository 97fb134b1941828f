/*
 * Builds the navigation destination content for account deletion: a composable lambda, scoped to
 * AnimatedContentScope, that draws DeleteAccountScreen inset by the padding that the enclosing
 * scaffold supplies.
 */
package co.belvirex.app.account.modules.myAccount

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.belvirex.app.account.modules.myAccount.deleteAccount.DeleteAccountScreen

/**
 * Captures context, navController and contentPadding when called, so the returned lambda draws the
 * screen with those same values each time it is invoked.
 */
internal fun deleteAccountDestination(
    context: Context,
    navController: NavHostController,
    contentPadding: PaddingValues,
): @Composable AnimatedContentScope.(backStackEntry: NavBackStackEntry) -> Unit = { backStackEntry: NavBackStackEntry ->
    DeleteAccountScreen(
        context = context,
        navController = navController,
        modifier = Modifier.padding(contentPadding),
    )
}
