/*
 * A Room database that holds the wishlist table at schema version 1 without exporting its schema.
 * It hands out one wishlist DAO per database instance, created lazily on first request.
 */
package co.belvirex.datamodel

import androidx.room.Database
import androidx.room.RoomDatabase
import co.belvirex.datamodel.daos.wishlist.BelvirexWishlistDao
import co.belvirex.datamodel.daos.wishlist.BelvirexWishlistDao_Impl
import co.belvirex.datamodel.entities.wishlist.BelvirexWishlistEntity

@Database(entities = [BelvirexWishlistEntity::class], version = 1, exportSchema = false)
abstract class BelvirexDatabase : RoomDatabase() {

    private val wishlistDao: BelvirexWishlistDao by lazy { BelvirexWishlistDao_Impl(this) }

    fun belvirexWishlistDao(): BelvirexWishlistDao = wishlistDao
}
