package co.belvirex.commondomain.featureflags

import co.belvirex.app.utils.repositories.appconfig.AppConfigRepository
import co.belvirex.utilities.extensions.kotlin.orFalse

/**
 * Feature flags as the current app config gives them.
 */
object FeatureFlagRepository {
    /**
     * Read again on each access: false until a config has loaded, or when the config lacks the
     * flag.
     */
    val isJavascriptScrollEnabled: Boolean
        get() = AppConfigRepository.getAppConfigLiveData().value?.featureFlags?.isJavascriptScrollEnabled.orFalse()
}
