/*
 * Persists one gated-login-completed flag in its own private preferences file, read and written on
 * each property access.
 */
package co.belvirex.app.utils.repositories.user

import android.content.Context
import androidx.core.content.edit

interface GatedLoginRepositoryInterface {
    var isGatedLoginCompleted: Boolean
}

/**
 * Whether the customer has passed the gated login, kept in the app's preferences.
 */
class GatedLoginRepository(context: Context) : GatedLoginRepositoryInterface {
    private val preferences = context.getSharedPreferences("gated_login", Context.MODE_PRIVATE)

    /**
     * Reads false until it is first set, and writes are applied asynchronously.
     */
    override var isGatedLoginCompleted: Boolean
        get() = preferences.getBoolean(KEY_COMPLETED, false)
        set(value) = preferences.edit { putBoolean(KEY_COMPLETED, value) }

    private companion object {
        const val KEY_COMPLETED = "completed"
    }
}
