package co.belvirex.app.utils.repositories.appconfig

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.belvirex.commondomain.interfaces.AppConfigRepositoryInterface
import co.belvirex.commondomain.pokos.appconfig.AppConfig
import co.belvirex.stubs.AppConfigService

/**
 * Holds the app config, starting from what the app config service answers.
 */
object AppConfigRepository : AppConfigRepositoryInterface {
    private val appConfig = MutableLiveData(AppConfigService.fetch())

    override fun getAppConfigLiveData(): LiveData<AppConfig> = appConfig

    fun setAppConfig(config: AppConfig) {
        appConfig.value = config
    }
}
