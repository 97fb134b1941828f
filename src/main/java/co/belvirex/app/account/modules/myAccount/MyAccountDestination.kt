/*
 * Builds the navigation destination content for the account screen in the same shape as the
 * delete-account destination: a composable lambda that draws MyAccountScreen padded by the
 * scaffold's content padding.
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

/**
 * Turning contentPadding into Modifier.padding keeps the screen inside the area the scaffold
 * reserves, and every invocation reuses the captured navController and context.
 */
internal fun myAccountDestination(
    context: Context,
    navController: NavHostController,
    contentPadding: PaddingValues,
): @Composable AnimatedContentScope.(backStackEntry: NavBackStackEntry) -> Unit = { backStackEntry: NavBackStackEntry ->
    MyAccountScreen(
        context = context,
        navController = navController,
        modifier = Modifier.padding(contentPadding),
    )
}
