// Stand-in for the analytics SDK's event enums (com.belvirex.tracker.events), which is not available:
// only the values the app uses.
@file:Suppress("EnumEntryName")

package com.belvirex.tracker.events

enum class ProductViewSource { search_image_select, search_image_upload }
