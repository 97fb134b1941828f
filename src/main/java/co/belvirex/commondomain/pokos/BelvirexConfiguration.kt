package co.belvirex.commondomain.pokos

/**
 * The running app's own settings that screens read: its version.
 */
data class BelvirexConfiguration(val appVersion: String)
