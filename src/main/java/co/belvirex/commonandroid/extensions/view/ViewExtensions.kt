package co.belvirex.commonandroid.extensions.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import kotlin.math.roundToInt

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
        height = (resources.displayMetrics.widthPixels * multiplier).roundToInt()
    }
}
