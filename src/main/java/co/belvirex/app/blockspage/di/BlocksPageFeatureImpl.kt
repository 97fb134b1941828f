package co.belvirex.app.blockspage.di

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import co.belvirex.app.blockspage.view.BlocksPageFragment
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Inject

/**
 * The blocks page feature for one page id: makes the page's fragment.
 */
class BlocksPageFeatureImpl @AssistedInject constructor(
    @Assisted private val pageId: String?
) {
    /**
     * The fragment gets the page id as its "id" argument; without an id it gets no argument.
     */
    fun createFragment(): Fragment = BlocksPageFragment().apply {
        // A null id gives null arguments, not an empty bundle.
        arguments = pageId?.let { bundleOf("id" to it) }
    }

    @AssistedFactory
    interface BlocksPageFeatureImplFactory {
        fun create(pageId: String?): BlocksPageFeatureImpl
    }

    /**
     * Holder for field injection. The graph fills factory through inject(EntryPoint), and reading
     * factory before that throws, as it is lateinit.
     */
    class EntryPoint {
        @Inject
        lateinit var factory: BlocksPageFeatureImplFactory
    }
}
