/*
 * Treats a null Boolean as false, so the result is true only for true.
 */
package co.belvirex.utilities.extensions.kotlin

fun Boolean?.orFalse(): Boolean = this ?: false
