/*
 * Logs a collection block click through AnalyticsHelper; setupClick runs this on the IO
 * dispatcher.
 */
package co.belvirex.app.dashboard.utils.viewholders

import co.belvirex.app.dashboard.utils.sealeds.DashboardBlockDestination
import co.belvirex.app.utils.analytics.AnalyticsHelper
import co.belvirex.datamodel.models.analytics.BlockAnalytics

/**
 * The destination must be a Collection; any other value, including null, makes the cast throw.
 */
fun logCollectionBlockClicked(
    blockAnalytics: BlockAnalytics,
    destination: DashboardBlockDestination?,
) {
    AnalyticsHelper.newInstance().logCollectionBlockClicked(
        blockAnalytics,
        (destination as DashboardBlockDestination.Collection).collection
    )
}
