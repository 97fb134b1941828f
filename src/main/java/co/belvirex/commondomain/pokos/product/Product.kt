/*
 * Serializable product and variant models, which lets a product travel in an intent extra;
 * sellingPlanIds may be null.
 */
package co.belvirex.commondomain.pokos.product

import java.io.Serializable

data class Product(
    val id: String,
    val variants: List<Variant>,
    val sellingPlanIds: List<String>?
) : Serializable

data class Variant(
    val id: String,
    val productId: String,
    val title: String
) : Serializable
