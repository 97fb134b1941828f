// Stand-in for the pages service, which is not reachable from here: it answers pages by id from the
// pages.json file it ships next to this class.
package co.belvirex.stubs

import co.belvirex.commonservicesapi.models.Page
import co.belvirex.commonservicesapi.repositories.PagesRepositoryInterface
import com.google.gson.Gson

class PagesService : PagesRepositoryInterface {
    private class PagesFile(val pages: List<Page>)

    private val pages: Map<String, Page> by lazy {
        val json = javaClass.getResourceAsStream("/co/belvirex/stubs/pages.json")!!.bufferedReader().use { it.readText() }
        Gson().fromJson(json, PagesFile::class.java).pages.associateBy { it.id }
    }

    override suspend fun getPage(id: String): Result<Page> =
        pages[id]?.let { Result.success(it) } ?: Result.failure(NoSuchElementException("No page with id $id"))
}
