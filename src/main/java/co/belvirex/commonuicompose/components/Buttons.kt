/*
 * Provides small themed Compose buttons and a row that places two of them side by side.
 * SecondaryButton reads the error colour from the palette, so it must be composed inside
 * BelvirexTheme. SmallButton and SideBySideContainer use only the fixed typography and spacing on
 * the BelvirexTheme object.
 */
package co.belvirex.commonuicompose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.belvirex.commonuicompose.theme.BelvirexTheme

/** A text button with an optional leading icon. */
@Composable
fun SmallButton(@DrawableRes icon: Int?, text: String, onClick: () -> Unit, enabled: Boolean = true) {
    TextButton(onClick = onClick, enabled = enabled) {
        if (icon != null) {
            // The icon has a null description because the text beside it already labels the
            // button. The end padding separates the icon from the text.
            Icon(painter = painterResource(id = icon), contentDescription = null, modifier = Modifier.padding(end = 8.dp))
        }
        Text(text = text, style = BelvirexTheme.typography.mainText)
    }
}

/** An outlined button in the theme's error colour. */
@Composable
fun SecondaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.outlinedButtonColors(contentColor = BelvirexTheme.colorPalette.stateColors.error),
    ) {
        Text(text = text, style = BelvirexTheme.typography.mainText)
    }
}

/** Two buttons in a row, centred with the theme's spacing between them. */
@Composable
fun SideBySideContainer(startButton: @Composable () -> Unit, endButton: @Composable () -> Unit) {
    // spacedBy with CenterHorizontally puts 16 dp between the two buttons and centres the pair
    // when the row is wider than they are.
    Row(
        horizontalArrangement = Arrangement.spacedBy(BelvirexTheme.spacing.grid.medium, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        startButton()
        endButton()
    }
}
