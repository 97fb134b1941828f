/*
 * Entry point of the account UI chain, which nests theme, then surface, scaffold and nav host.
 */
package co.belvirex.app.account.modules.myAccount

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import co.belvirex.app.utils.dataSources.themes.BelvirexColorPaletteMapper
import co.belvirex.commonuicompose.theme.BelvirexTheme

@Composable
internal fun myAccountThemedContent(context: Context) {
    // remember keeps one NavHostController across recompositions, so the back stack survives
    // redraws of this composable.
    val navController = rememberNavController()
    // The palette is fetched from BelvirexColorPaletteMapper whenever this body runs, and it
    // themes everything below.
    BelvirexTheme(belvirexColorPalette = BelvirexColorPaletteMapper.getBelvirexColorPalette()) {
        myAccountSurface(navController, context)
    }
}
