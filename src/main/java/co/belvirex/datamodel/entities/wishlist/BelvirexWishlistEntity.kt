/*
 * A user's wishlist row; leaving id at 0 lets Room generate the key on insert.
 */
package co.belvirex.datamodel.entities.wishlist

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BelvirexWishlistEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val userId: Long,
    val name: String?
)
