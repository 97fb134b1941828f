/*
 * Stacks two sample notification cards in a horizontally centered column spaced by the theme's
 * medium grid value. Each card gets a placeholder icon, fixed text and a click action that does
 * nothing.
 */
package co.belvirex.app.notifications.model

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import co.belvirex.commonuicompose.theme.BelvirexTheme

@Composable
internal fun SampleNotificationCards() {
    Column(
        verticalArrangement = Arrangement.spacedBy(space = BelvirexTheme.spacing.grid.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The leading arguments are positional, so their order must match the card's parameter
        // list. Only this card fills the named image slot, using the placeholder image.
        NotificationCard(
            { FirstSampleNotificationIcon() },
            "SAMPLE STORE",
            "June 23, 2019",
            "New Black Dress! \uD83D\uDEA8",
            "It\u2019s finally back! Go get it now before it sells out! You know you want it! This is a very long notification the ends with a very valid discount code : TAKE90 ",
            {},
            image = { SampleNotificationImage() }
        )
        // Leaving out image keeps that parameter at whatever default the card declares.
        NotificationCard(
            { SecondSampleNotificationIcon() },
            "SAMPLE STORE",
            "June 23, 2019",
            "Have a great weekend \uD83D\uDD25",
            "Get out with your best Sample Store this weekend lorem ipsum dolor sit amet, contetur adipisicing elit!",
            {}
        )
    }
}
