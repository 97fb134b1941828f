package co.belvirex.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import co.belvirex.app.account.modules.myAccount.MyAccountFragment
import co.belvirex.app.utils.listeners.AccountListener

/** The launcher: one fragment container; the launch intent's extras say which screen it shows. */
class MainActivity : AppCompatActivity(), AccountListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val fragment = startFragment()
        if (savedInstanceState == null && fragment != null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        }
    }

    private fun startFragment(): Fragment? = when (intent.getStringExtra("screen")) {
        "account" -> MyAccountFragment()
        else -> null
    }

    /** The delete-account screen draws its own top bar, so the activity's one steps aside. */
    override fun onShowDeleteAccount() {
        supportActionBar?.hide()
    }
}
