package co.belvirex.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import co.belvirex.app.account.modules.myAccount.MyAccountFragment
import co.belvirex.app.blockspage.view.di.BlocksPageProvider
import co.belvirex.app.di.app.ActivityComponent
import co.belvirex.app.utils.listeners.AccountListener
import co.belvirex.commonui.listeners.TitleListener

/** The launcher: one fragment container; the launch intent's extras say which screen it shows. */
class MainActivity : AppCompatActivity(), AccountListener, TitleListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the fragment is made. ActivityComponent registers for activity
        // results, and that is only allowed while the activity is being created.
        BelvirexBaseApplication.instance.activityComponent = ActivityComponent(this)
        setContentView(R.layout.activity_main)
        val fragment = startFragment()
        // After a restore, the fragment manager already brings back the earlier fragment, so
        // adding one here would stack a second page.
        if (savedInstanceState == null && fragment != null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        }
    }

    override fun onDestroy() {
        val app = BelvirexBaseApplication.instance
        // Cleared only while it still points at this activity. A newer activity created before
        // this one is destroyed keeps its own component.
        if (app.activityComponent?.activity === this) app.activityComponent = null
        super.onDestroy()
    }

    /** Otherwise the blocks page whose id is the intent's "id" extra (none when absent). */
    private fun startFragment(): Fragment? = when (intent.getStringExtra("screen")) {
        "account" -> MyAccountFragment()
        else -> BlocksPageProvider.blocksPageFeature(intent.getStringExtra("id")).createFragment()
    }

    /** The delete-account screen draws its own top bar, so the activity's one steps aside. */
    override fun onShowDeleteAccount() {
        supportActionBar?.hide()
    }

    override fun onSetTitle(title: String) {
        this.title = title
    }
}
