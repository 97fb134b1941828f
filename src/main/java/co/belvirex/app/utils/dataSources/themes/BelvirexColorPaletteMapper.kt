/*
 * Builds a Compose colour palette from the app's ThemeV2Colors, resolving each colour against the
 * application context on every call, so nothing is cached here.
 */
package co.belvirex.app.utils.dataSources.themes

import androidx.compose.ui.graphics.Color
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.commonuicompose.theme.BelvirexColorPalette
import co.belvirex.commonuicompose.theme.StateColors
import co.belvirex.commonuicompose.theme.TextColors

/** Maps the app's theme colours to the Compose palette. */
object BelvirexColorPaletteMapper {

    fun getBelvirexColorPalette(): BelvirexColorPalette {
        val context = BelvirexBaseApplication.instance
        // Only four colours are taken: background, primary text, secondary text and error.
        val colors = context.themesComponent.getThemeV2Colors()
        return BelvirexColorPalette(
            backgroundColor = Color(colors.backgroundColor(context)),
            textColors = TextColors(
                primaryColor = Color(colors.primaryTextColor(context)),
                secondaryColor = Color(colors.secondaryTextColor(context)),
            ),
            stateColors = StateColors(error = Color(colors.errorColor(context))),
        )
    }
}
