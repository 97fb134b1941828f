package co.belvirex.commondomain.settings

/** The app's configuration as the config service gives it. */
data class AppConfig(val appIcon: String?, val featureFlags: AppConfigFeatureFlags?)

/**
 * Each flag is null when absent; readers treat null as off.
 */
data class AppConfigFeatureFlags(
    val isWebBridgeEnabled: Boolean?,
    val isJavascriptScrollEnabled: Boolean?
)
