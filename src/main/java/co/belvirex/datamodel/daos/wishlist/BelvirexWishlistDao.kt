/*
 * Declares suspending insert, delete, update and lookup-by-id operations on wishlist rows. Only
 * the single-row insert returns a value, and getWishlistById returns null when no row matches.
 */
package co.belvirex.datamodel.daos.wishlist

import co.belvirex.datamodel.entities.wishlist.BelvirexWishlistEntity

/** Wishlist storage; [BelvirexWishlistDao_Impl] runs it on the app's Room database. */
abstract class BelvirexWishlistDao {

    abstract suspend fun insert(wishlist: BelvirexWishlistEntity): Long

    abstract suspend fun insert(vararg wishlist: BelvirexWishlistEntity)

    abstract suspend fun delete(wishlist: BelvirexWishlistEntity)

    abstract suspend fun update(wishlist: BelvirexWishlistEntity)

    abstract suspend fun getWishlistById(id: Long): BelvirexWishlistEntity?
}
