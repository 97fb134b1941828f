package co.belvirex.commonui.helpers

import android.app.Activity
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import co.belvirex.commondomain.interfaces.WebChromeClientListener

/**
 * Opens the system file chooser for a web page's file input and hands the chosen files back to it.
 * Must be created before [fragment] is created, since it registers for an activity result.
 */
class WebChromeClientHelper(
    packageId: String,
    private val activity: Activity,
    fragment: Fragment
) : WebChromeClientListener {
    private var pendingCallback: ValueCallback<Array<Uri>>? = null

    private val fileChooser =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            pendingCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
            pendingCallback = null
        }

    override fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        val intent = fileChooserParams.createIntent()
        // No app handles the chooser intent; false tells the web view no callback will come.
        if (intent.resolveActivity(activity.packageManager) == null) return false
        // Each request must be answered, so an earlier unanswered one is cancelled with null.
        pendingCallback?.onReceiveValue(null)
        pendingCallback = filePathCallback
        fileChooser.launch(intent)
        return true
    }
}
