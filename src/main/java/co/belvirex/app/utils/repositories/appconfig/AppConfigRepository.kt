package co.belvirex.app.utils.repositories.appconfig

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.belvirex.commondomain.interfaces.AppConfigRepositoryInterface
import co.belvirex.commondomain.settings.AppConfig
import co.belvirex.stubs.AppConfigService

/** The app's configuration, loaded from the config service. */
object AppConfigRepository : AppConfigRepositoryInterface {

    private val appConfigLiveData = MutableLiveData(AppConfigService().getAppConfig())

    override fun getAppConfigLiveData(): LiveData<AppConfig> = appConfigLiveData
}
