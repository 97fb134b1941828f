/*
 * Exposes the app config as live data for observers to follow.
 */
package co.belvirex.commondomain.interfaces

import androidx.lifecycle.LiveData
import co.belvirex.commondomain.settings.AppConfig

interface AppConfigRepositoryInterface {
    fun getAppConfigLiveData(): LiveData<AppConfig>
}
