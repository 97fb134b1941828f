package co.belvirex.commonuicompose.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import co.belvirex.commonuicompose.theme.BelvirexTheme

/** A surface with the theme's background and primary text colours. */
@Composable
fun BelvirexSurface(content: @Composable () -> Unit) {
    // Must run inside BelvirexTheme; reading the palette outside it throws.
    Surface(
        color = BelvirexTheme.colorPalette.backgroundColor,
        contentColor = BelvirexTheme.colorPalette.textColors.primaryColor,
        content = content,
    )
}
