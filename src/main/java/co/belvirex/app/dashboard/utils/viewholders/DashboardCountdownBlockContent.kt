/*
 * Builds the Compose UI for a countdown block. It reads the days, hours, minutes and seconds from
 * the block's countdown data and turns each one into a ClockSegment with a plural unit label from
 * the holder's resources. It then renders the segments with CountdownTimerContent inside
 * BelvirexTheme. Each unit is observed as LiveData state, so a new value recomposes this content.
 */
package co.belvirex.app.dashboard.utils.viewholders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.graphics.Color

import co.belvirex.app.R
import co.belvirex.app.dashboard.utils.sealeds.DashboardBlock
import co.belvirex.app.utils.dataSources.themes.BelvirexColorPaletteMapper
import co.belvirex.commondomain.pokos.ClockSegment
import co.belvirex.commonuicompose.theme.BelvirexTheme
import co.belvirex.utilities.extensions.kotlin.numbers.orZero

import okhttp3.internal.immutableListOf

/**
 * Compose UI content for the [DashboardCountdownViewHolder].
 * Displays a countdown timer with days, hours, minutes, and seconds segments using a Compose-driven UI.
 */
@Composable
fun DashboardCountdownBlockContent(
    block: DashboardBlock,
    holder: DashboardCountdownViewHolder
) {
    // The cast throws ClassCastException unless the block is a CountdownTimerBlock; the lines
    // below then use the smart cast. If countdownTimerData or a unit's value is null, orZero
    // supplies the fallback, so missing days data shows 0 days.
    val days =
        (block as DashboardBlock.CountdownTimerBlock).countdownTimerData?.days?.observeAsState()?.value.orZero()
            .toInt()

    val hours =
        block.countdownTimerData?.hours?.observeAsState()?.value.orZero()
            .toInt()

    val minutes =
        block.countdownTimerData?.minutes?.observeAsState()?.value.orZero()
            .toInt()

    val seconds =
        block.countdownTimerData?.seconds?.observeAsState()?.value.orZero()
            .toInt()

    // This is null when the block has no text color, and that null is passed on to
    // CountdownTimerContent.
    val textColor = block.textColor?.let { Color(it) }

    // Segments are ordered from days to seconds. getQuantityString chooses each label's plural
    // form from the same count the segment shows, so the label agrees with the number.
    val structure = immutableListOf(
        ClockSegment(
            days,
            holder.resources.getQuantityString(
                R.plurals.common_plurals_day,
                days
            ),
            "dashboardCountdownTimerDays"
        ),
        ClockSegment(
            hours,
            holder.resources.getQuantityString(
                R.plurals.common_plurals_hour,
                hours
            ),
            "dashboardCountdownTimerHours"
        ),
        ClockSegment(
            minutes,
            holder.resources.getQuantityString(
                R.plurals.common_plurals_minute,
                minutes
            ),
            "dashboardCountdownTimerMinutes"
        ),
        ClockSegment(
            seconds,
            holder.resources.getQuantityString(
                R.plurals.common_plurals_second,
                seconds
            ),
            "dashboardCountdownTimerSeconds"
        )
    )

    // The palette is fetched again each time this function recomposes.
    BelvirexTheme(themeColors = BelvirexColorPaletteMapper.getBelvirexColorPalette()) {
        CountdownTimerContent(
            block,
            structure,
            textColor
        )
    }
}
