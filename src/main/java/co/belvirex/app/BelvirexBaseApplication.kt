package co.belvirex.app

import android.app.Application
import co.belvirex.app.di.app.DaggerThemesComponent
import co.belvirex.app.di.app.ThemesComponent

open class BelvirexBaseApplication : Application() {

    val themesComponent: ThemesComponent = DaggerThemesComponent.create()

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        @JvmStatic
        lateinit var instance: BelvirexBaseApplication
            private set
    }
}
