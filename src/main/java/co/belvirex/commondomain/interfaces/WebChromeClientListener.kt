package co.belvirex.commondomain.interfaces

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

/**
 * What a custom block's web view asks of its host screen: a file chooser for the page's file inputs.
 */
interface WebChromeClientListener {
    /**
     * True means filePathCallback will be called later; false means it will not.
     */
    fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean
}
