/*
 * Dagger component whose only job is handing out ThemeV2Colors.
 */
package co.belvirex.app.di.app

import co.belvirex.commonui.extensions.themes.ThemeV2Colors
import dagger.Component

@Component
interface ThemesComponent {
    fun getThemeV2Colors(): ThemeV2Colors
}
