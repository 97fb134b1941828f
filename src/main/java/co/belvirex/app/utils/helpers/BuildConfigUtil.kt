/*
 * Exposes the build's application id behind an instance method.
 */
package co.belvirex.app.utils.helpers

import co.belvirex.app.blockspage.BuildConfig

class BuildConfigUtil {
    fun getPackageId(): String = BuildConfig.APPLICATION_ID
}
