package co.belvirex.commonui.pokos

/**
 * An error as shown to the user.
 */
data class BelvirexError(val message: String)
