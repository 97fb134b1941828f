/*
 * Wraps Context.getString behind an interface, formatting the string resource with the given
 * arguments.
 */
package co.belvirex.app.utils.repositories.resources

import android.content.Context
import androidx.annotation.StringRes

interface ResourceRepositoryInterface {
    fun getString(@StringRes id: Int, vararg args: Any): String
}

class ResourceRepository(private val context: Context) : ResourceRepositoryInterface {
    /**
     * The spread operator passes args on as varargs.
     */
    override fun getString(@StringRes id: Int, vararg args: Any): String = context.getString(id, *args)
}
