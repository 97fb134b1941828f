// Stand-in for the app config service, which is not reachable from here: it answers the app config from
// the appconfig.json file it ships next to this class.
package co.belvirex.stubs

import co.belvirex.commondomain.pokos.appconfig.AppConfig
import com.google.gson.Gson

object AppConfigService {
    fun fetch(): AppConfig {
        val json = javaClass.getResourceAsStream("/co/belvirex/stubs/appconfig.json")!!.bufferedReader().use { it.readText() }
        return Gson().fromJson(json, AppConfig::class.java)
    }
}
