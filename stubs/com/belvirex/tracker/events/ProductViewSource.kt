// Stand-in for the analytics SDK's ProductViewSource enum (the tracker SDK can't be had): the values the app names.
package com.belvirex.tracker.events

@Suppress("EnumEntryName")
enum class ProductViewSource {
    search_image_select,
    search_image_upload,
}
