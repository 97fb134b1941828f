package co.belvirex.commonandroid.extensions.view

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import kotlin.math.roundToInt

/**
 * One second.
 */
private const val SAFE_CLICK_INTERVAL_MS = 1000L

/**
 * attachToRoot is false, so the parent only supplies layout params. The caller adds the view.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

fun View.setVisible(visible: Boolean) {
    isVisible = visible
}

/**
 * Sizes the view to [multiplier] times the screen width in height (its aspect ratio).
 */
fun View.setMultiplier(multiplier: Float) {
    updateLayoutParams<ViewGroup.LayoutParams> {
        // E.g. a screen 1080 px wide with multiplier 0.5 gives a height of 540 px.
        height = (resources.displayMetrics.widthPixels * multiplier).roundToInt()
    }
}

/** Like setOnClickListener, but a click that follows the last handled one too closely is ignored. */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // Kept per listener. The first click is always handled, and ignored clicks do not restart the
    // interval.
    var lastClickTime: Long? = null
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last == null || now - last >= SAFE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            onSafeClick(view)
        }
    }
}
