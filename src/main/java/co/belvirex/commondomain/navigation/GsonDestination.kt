package co.belvirex.commondomain.navigation

/**
 * An app screen as a message names it (no custom block action here opens one).
 */
class GsonDestination
