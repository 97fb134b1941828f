/*
 * Logs errors to Logcat, turning a null message into an empty one.
 */
package co.belvirex.commondomain.utils

import android.util.Log

object LogHelper {
    fun logError(tag: String, message: String?, throwable: Throwable? = null) {
        Log.e(tag, message.orEmpty(), throwable)
    }
}
