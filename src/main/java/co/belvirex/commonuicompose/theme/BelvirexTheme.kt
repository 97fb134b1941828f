/*
 * Supplies the colour palette through a composition local, while spacing, typography and shapes
 * are fixed defaults on the BelvirexTheme object. The BelvirexTheme composable provides the
 * palette to its content, and BelvirexTheme.colorPalette reads it back. Reading the palette
 * outside that content throws through the local's default factory.
 */
package co.belvirex.commonuicompose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A static composition local suits a palette that rarely changes. Changing its value recomposes
 * the whole provided subtree instead of only tracking the readers.
 */
private val LocalBelvirexColorPalette = staticCompositionLocalOf<BelvirexColorPalette> {
    error("No BelvirexColorPalette: wrap the content in BelvirexTheme")
}

/** Provides the palette to [content]; read it through [BelvirexTheme.colorPalette]. */
@Composable
fun BelvirexTheme(belvirexColorPalette: BelvirexColorPalette, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalBelvirexColorPalette provides belvirexColorPalette, content = content)
}

object BelvirexTheme {
    val colorPalette: BelvirexColorPalette
        @Composable @ReadOnlyComposable get() = LocalBelvirexColorPalette.current
    val spacing = BelvirexSpacing()
    val typography = BelvirexTypography()
    val shapes = BelvirexShapes()
}

class BelvirexSpacing(val margin: Dp = 16.dp, val grid: BelvirexGrid = BelvirexGrid())

class BelvirexGrid(val medium: Dp = 16.dp)

class BelvirexTypography(val mainText: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp))

class BelvirexShapes(val card: Shape = RoundedCornerShape(12.dp))
