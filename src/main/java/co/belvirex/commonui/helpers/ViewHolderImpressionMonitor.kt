package co.belvirex.commonui.helpers

import co.belvirex.commonui.interfaces.ViewHolderImpression

/**
 * Logs one impression per attach of each view holder it is told about, while the screen shows.
 * Holders attached while it is paused are logged when it resumes.
 */
class ViewHolderImpressionMonitor {
    private var paused = false
    /**
     * A set, so a holder attached twice while paused logs once; the order of attaching is kept.
     */
    private val pending = LinkedHashSet<ViewHolderImpression>()

    fun onAttached(impression: ViewHolderImpression) {
        if (paused) pending += impression else impression.logImpression()
    }

    fun onDetached(impression: ViewHolderImpression) {
        // A holder detached before resume is never logged.
        pending -= impression
    }

    fun onPause() {
        paused = true
    }

    fun onResume() {
        paused = false
        pending.forEach(ViewHolderImpression::logImpression)
        pending.clear()
    }
}
