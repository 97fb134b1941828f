package co.belvirex.commonandroid.extensions.view

import android.os.SystemClock
import android.view.View
import androidx.core.view.isVisible

private const val SAFE_CLICK_INTERVAL_MS = 1000L

fun View.setVisible(visible: Boolean) {
    isVisible = visible
}

/** Like setOnClickListener, but a click that follows the last handled one too closely is ignored. */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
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
