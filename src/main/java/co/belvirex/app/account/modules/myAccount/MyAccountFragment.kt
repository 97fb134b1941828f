package co.belvirex.app.account.modules.myAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

/** The account screen: a Compose tree with its own nav host (account and delete-account routes). */
class MyAccountFragment : Fragment() {

    /**
     * Each view creation makes a new ComposeView. The content is composed once the view is
     * attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { myAccountThemedContent(requireContext()) }
        }
}
