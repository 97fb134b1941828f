package co.belvirex.commonui.helpers

import co.belvirex.commonui.interfaces.ViewHolderImpression

/**
 * Logs one impression per attach of each view holder it is told about.
 */
class ViewHolderImpressionMonitor {
    private val attached = LinkedHashSet<ViewHolderImpression>()
    private val logged = HashSet<ViewHolderImpression>()

    fun onAttached(impression: ViewHolderImpression) {
        attached += impression
        logPending()
    }

    fun onDetached(impression: ViewHolderImpression) {
        attached -= impression
        logged -= impression
    }

    /**
     * Logs the attached holders whose impression is still pending.
     */
    fun onResume() = logPending()

    private fun logPending() {
        attached.filter { logged.add(it) }.forEach { it.logImpression() }
    }
}
