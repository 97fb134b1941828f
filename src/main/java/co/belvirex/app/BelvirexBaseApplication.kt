package co.belvirex.app

import android.app.Application
import androidx.room.Room
import co.belvirex.app.di.app.ActivityComponent
import co.belvirex.app.di.app.AppComponent
import co.belvirex.app.di.app.DaggerThemesComponent
import co.belvirex.app.di.app.IntegrationComponent
import co.belvirex.app.di.app.RepositoryComponent
import co.belvirex.app.di.app.ThemesComponent
import co.belvirex.datamodel.BelvirexDatabase

open class BelvirexBaseApplication : Application() {

    /**
     * Made when the application object is constructed, before onCreate, so it is ready for any
     * graph built later.
     */
    val themesComponent: ThemesComponent = DaggerThemesComponent.create()

    /**
     * The database file is opened on first read, not at startup.
     */
    val database: BelvirexDatabase by lazy {
        Room.databaseBuilder(this, BelvirexDatabase::class.java, "belvirex.db").build()
    }

    /** The app's single instances; the repository and integration components are views of it. */
    val appComponent: AppComponent by lazy { AppComponent(this) }
    val repositoryComponent: RepositoryComponent get() = appComponent
    val integrationComponent: IntegrationComponent get() = appComponent

    /** The activity in front, for what needs one (activity results); null when none. */
    var activityComponent: ActivityComponent? = null

    override fun onCreate() {
        super.onCreate()
        // Everything that reads instance must run after this line. The property is lateinit, so an
        // earlier read throws.
        instance = this
    }

    companion object {
        @JvmStatic
        lateinit var instance: BelvirexBaseApplication
            private set
    }
}
