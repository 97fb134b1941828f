package co.belvirex.app

import android.app.Application
import androidx.room.Room
import co.belvirex.app.di.app.DaggerThemesComponent
import co.belvirex.app.di.app.ThemesComponent
import co.belvirex.datamodel.BelvirexDatabase

open class BelvirexBaseApplication : Application() {

    val themesComponent: ThemesComponent = DaggerThemesComponent.create()

    val database: BelvirexDatabase by lazy {
        Room.databaseBuilder(this, BelvirexDatabase::class.java, "belvirex.db").build()
    }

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
