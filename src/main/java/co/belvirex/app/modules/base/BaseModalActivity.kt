package co.belvirex.app.modules.base

import androidx.appcompat.app.AppCompatActivity
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.commonui.extensions.themes.ThemeV2Colors

/**
 * Base of the screens shown as modals over the app; offers the app's theme colours to style their views.
 */
abstract class BaseModalActivity : AppCompatActivity() {

    /**
     * Asked from the themes component on every read, not kept by the activity.
     */
    val themeV2Colors: ThemeV2Colors
        get() = BelvirexBaseApplication.instance.themesComponent.getThemeV2Colors()
}
