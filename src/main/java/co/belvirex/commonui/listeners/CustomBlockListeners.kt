package co.belvirex.commonui.listeners

import co.belvirex.commondomain.interfaces.CustomBlockActionListener
import co.belvirex.commondomain.interfaces.WebChromeClientListener

/**
 * Who hears a custom block's web view: its actions and its chrome client requests.
 */
class CustomBlockListeners(
    val customBlockActionListener: CustomBlockActionListener,
    val webChromeClientListener: WebChromeClientListener
)
