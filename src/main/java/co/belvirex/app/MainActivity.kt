package co.belvirex.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import co.belvirex.app.blockspage.view.di.BlocksPageProvider
import co.belvirex.app.di.app.ActivityComponent
import co.belvirex.commonui.listeners.TitleListener

/** The launcher: one fragment container; the launch intent's extras say which screen it shows. */
class MainActivity : AppCompatActivity(), TitleListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BelvirexBaseApplication.instance.activityComponent = ActivityComponent(this)
        setContentView(R.layout.activity_main)
        val fragment = startFragment()
        if (savedInstanceState == null && fragment != null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        }
    }

    override fun onDestroy() {
        val app = BelvirexBaseApplication.instance
        if (app.activityComponent?.activity === this) app.activityComponent = null
        super.onDestroy()
    }

    override fun onSetTitle(title: String) {
        this.title = title
    }

    /** Otherwise the blocks page whose id is the intent's "id" extra (none when absent). */
    private fun startFragment(): Fragment? =
        BlocksPageProvider.blocksPageFeature(intent.getStringExtra("id")).createFragment()
}
