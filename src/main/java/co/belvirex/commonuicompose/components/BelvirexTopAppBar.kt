/*
 * Draws a Material 3 top app bar whose colours and title text style come from BelvirexTheme. It
 * must therefore be composed inside the BelvirexTheme composable, because the palette lookup
 * throws outside it. Tapping the navigation icon calls onNavigationClick.
 */
package co.belvirex.commonuicompose.components

import androidx.annotation.DrawableRes
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import co.belvirex.app.R
import co.belvirex.commonuicompose.theme.BelvirexTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BelvirexTopAppBar(title: String, @DrawableRes navIconResId: Int, onNavigationClick: () -> Unit) {
    TopAppBar(
        title = { Text(text = title, style = BelvirexTheme.typography.mainText) },
        navigationIcon = {
            IconButton(onClick = onNavigationClick) {
                // Whatever icon is passed, its accessibility description is the common back
                // string. Tests find and click the icon through that description.
                Icon(painter = painterResource(id = navIconResId), contentDescription = stringResource(id = R.string.common_back))
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = BelvirexTheme.colorPalette.backgroundColor,
            titleContentColor = BelvirexTheme.colorPalette.textColors.primaryColor,
            navigationIconContentColor = BelvirexTheme.colorPalette.textColors.primaryColor,
        ),
    )
}
