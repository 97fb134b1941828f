/*
 * Tests the application's wishlist DAO under Robolectric. Rows are written with insert, read back
 * by id, renamed with update and removed with delete. A second insert that reuses an existing id
 * is checked to replace the row.
 */
package co.belvirex.datamodel

import androidx.test.core.app.ApplicationProvider
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.datamodel.entities.wishlist.BelvirexWishlistEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BelvirexWishlistDaoTest {

    private val dao = ApplicationProvider.getApplicationContext<BelvirexBaseApplication>()
        .database.belvirexWishlistDao()

    @Test
    fun insertsReadsRenamesAndDeletesWishlists() = runBlocking {
        // No id is set, so the database assigns one, and insert returns it as the key for later
        // reads.
        val summerId = dao.insert(BelvirexWishlistEntity(userId = 7, name = "Summer"))
        dao.insert(BelvirexWishlistEntity(id = 40, userId = 7, name = "Gifts"))
        val summer = dao.getWishlistById(summerId)!!
        assertEquals(BelvirexWishlistEntity(summerId, 7, "Summer"), summer)

        dao.update(summer.copy(name = "Holidays"))
        // The name passed differs from the stored row, yet row 40 is gone afterwards, so the
        // delete matches on the id.
        dao.delete(BelvirexWishlistEntity(id = 40, userId = 7, name = null))

        assertEquals("Holidays", dao.getWishlistById(summerId)?.name)
        assertNull(dao.getWishlistById(40))
    }

    @Test
    fun insertWithAnExistingIdReplacesTheRow() = runBlocking {
        dao.insert(BelvirexWishlistEntity(id = 5, userId = 1, name = "Old"))
        // Reusing id 5 returns 5 again and overwrites both userId and name.
        assertEquals(5L, dao.insert(BelvirexWishlistEntity(id = 5, userId = 2, name = null)))
        assertEquals(BelvirexWishlistEntity(5, 2, null), dao.getWishlistById(5))
    }
}
