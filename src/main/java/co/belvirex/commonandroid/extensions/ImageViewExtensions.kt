package co.belvirex.commonandroid.extensions

import android.widget.ImageView

/** Tints the image with [color]. */
fun ImageView.setColor(color: Int) {
    // setColorFilter(int) uses PorterDuff SRC_ATOP, so the colour covers the image's opaque
    // pixels.
    setColorFilter(color)
}
