/*
 * Shows a plain message dialog with a title and one OK button whose only effect is closing it.
 */
package co.belvirex.app.utils.helpers

import android.content.Context
import androidx.appcompat.app.AlertDialog

object DialogHelper {

    fun showAlertDialog(context: Context, title: String, message: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
