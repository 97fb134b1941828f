/*
 * Logs a web page block click through AnalyticsHelper; setupClick runs this on the IO dispatcher.
 */
package co.belvirex.app.dashboard.utils.viewholders

import co.belvirex.app.utils.analytics.AnalyticsHelper
import co.belvirex.datamodel.models.analytics.BlockAnalytics

fun logWebPageBlockClicked(blockAnalytics: BlockAnalytics) {
    AnalyticsHelper.newInstance().logWebPageBlockClicked(blockAnalytics)
}
