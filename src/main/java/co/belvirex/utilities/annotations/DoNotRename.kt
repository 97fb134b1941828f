package co.belvirex.utilities.annotations

/**
 * Marks a class whose name must stay as written (it is looked up by name).
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class DoNotRename
