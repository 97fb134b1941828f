/*
 * Declares a suspending lookup of one page by its id, with the outcome wrapped in a Result.
 */
package co.belvirex.commonservicesapi.repositories

import co.belvirex.commonservicesapi.models.Page

interface PagesRepositoryInterface {
    suspend fun getPage(id: String): Result<Page>
}
