/*
 * Divides pixels by display density: 300px at density 2.0 gives 150dp.
 */
package co.belvirex.commonandroid.helpers

import android.content.Context

object DimensionHelper {
    fun convertPixelToDp(px: Float, context: Context): Float = px / context.resources.displayMetrics.density
}
