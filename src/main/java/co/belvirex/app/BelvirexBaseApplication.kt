package co.belvirex.app

import android.app.Application
import co.belvirex.app.di.app.ActivityComponent
import co.belvirex.app.di.app.AppComponent
import co.belvirex.app.di.app.IntegrationComponent
import co.belvirex.app.di.app.RepositoryComponent
import co.belvirex.app.di.app.ThemesComponent

open class BelvirexBaseApplication : Application() {

    /** The app's single instances; the repository, themes and integration components are views of it. */
    val appComponent: AppComponent by lazy { AppComponent(this) }
    val repositoryComponent: RepositoryComponent get() = appComponent
    val themesComponent: ThemesComponent get() = appComponent
    val integrationComponent: IntegrationComponent get() = appComponent

    /** The activity in front, for what needs one (activity results); null when none. */
    var activityComponent: ActivityComponent? = null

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
