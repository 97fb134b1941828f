package co.belvirex.commondomain.pokos.appconfig

data class AppConfig(val featureFlags: AppConfigFeatureFlags?)

data class AppConfigFeatureFlags(
    val isWebBridgeEnabled: Boolean?,
    val isJavascriptScrollEnabled: Boolean?
)
