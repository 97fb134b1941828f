/*
 * Stores the cart note in private shared preferences, reading and writing straight through on
 * every property access.
 */
package co.belvirex.app.utils.helpers

import android.content.Context
import androidx.core.content.edit

interface PreferencesHelperInterface {
    var cartNote: String?
}

/**
 * The app's preferences.
 */
class PreferencesHelper(context: Context) : PreferencesHelperInterface {
    private val preferences = context.getSharedPreferences("belvirex", Context.MODE_PRIVATE)

    override var cartNote: String?
        get() = preferences.getString(KEY_CART_NOTE, null)
        set(value) = preferences.edit { putString(KEY_CART_NOTE, value) }

    private companion object {
        const val KEY_CART_NOTE = "cartNote"
    }
}
