// Stand-in for the app config service (the server that gives the app its configuration).
// It answers with app_config.json beside this file.
package co.belvirex.stubs

import co.belvirex.commondomain.settings.AppConfig
import org.json.JSONObject

class AppConfigService {

    fun getAppConfig(): AppConfig {
        val json = JSONObject(
            javaClass.getResourceAsStream("/co/belvirex/stubs/app_config.json")!!.bufferedReader().use { it.readText() }
        )
        return AppConfig(appIcon = json.optString("appIcon").ifEmpty { null })
    }
}
