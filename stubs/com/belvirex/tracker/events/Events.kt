// Stand-in for the analytics SDK's event enums (com.belvirex.tracker.events), which is not available:
// only the values the app uses.
@file:Suppress("EnumEntryName")

package com.belvirex.tracker.events

enum class AccountCreateSource { blocks_page }

enum class CartViewSource { automatic }

enum class CollectionViewSource { blocks_page }

enum class ProductViewSource { blocks_page, search_image_select, search_image_upload }

enum class CustomBlockLocation { blocks_page }

enum class CustomBlockInteractionType {
    product_viewed,
    collection_viewed,
    add_to_cart,
    remove_from_cart,
    apply_discount,
    remove_discounts,
    update_cart_note,
    update_cart_attributes
}
