package co.belvirex.commonui.helpers

import co.belvirex.commonui.interfaces.ViewHolderImpression

/**
 * Logs one impression per attach of each view holder it is told about.
 */
class ViewHolderImpressionMonitor {
    fun onAttached(impression: ViewHolderImpression) = impression.logImpression()

    /**
     * Nothing is pending on resume: each attach has logged its impression already.
     */
    fun onResume() = Unit
}
