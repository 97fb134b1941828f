/*
 * Groups the Compose colours that BelvirexTheme provides: background, primary and secondary text,
 * and an error state colour.
 */
package co.belvirex.commonuicompose.theme

import androidx.compose.ui.graphics.Color

data class BelvirexColorPalette(
    val backgroundColor: Color,
    val textColors: TextColors,
    val stateColors: StateColors,
)

data class TextColors(val primaryColor: Color, val secondaryColor: Color)

data class StateColors(val error: Color)
