/*
 * Runtime permissions as sealed objects wrapping the manifest permission string; camera is the
 * only one.
 */
package co.belvirex.commonandroid.sealeds

import android.Manifest

sealed class Permission(val type: String) {

    object Camera : Permission(Manifest.permission.CAMERA)
}
