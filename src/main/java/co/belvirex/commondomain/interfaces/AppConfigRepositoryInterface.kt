package co.belvirex.commondomain.interfaces

import androidx.lifecycle.LiveData
import co.belvirex.commondomain.pokos.appconfig.AppConfig

interface AppConfigRepositoryInterface {
    fun getAppConfigLiveData(): LiveData<AppConfig>
}
