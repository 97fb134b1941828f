package co.belvirex.app

import android.app.Application

open class BelvirexBaseApplication : Application() {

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
