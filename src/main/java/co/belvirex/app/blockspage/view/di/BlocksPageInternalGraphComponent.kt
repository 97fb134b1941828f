/*
 * Declares the blocks page's component, which injects the feature entry point and the fragment,
 * and builds it from the application's repository, themes and integration components.
 */
package co.belvirex.app.blockspage.view.di

import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.blockspage.di.BlocksPageFeatureImpl
import co.belvirex.app.blockspage.view.BlocksPageFragment
import co.belvirex.app.di.app.IntegrationComponent
import co.belvirex.app.di.app.RepositoryComponent
import co.belvirex.app.di.app.ThemesComponent

/**
 * The blocks page's graph, as DaggerBlocksPageInternalGraphComponent implements it.
 */
interface BlocksPageInternalGraphComponent {
    fun inject(entryPoint: BlocksPageFeatureImpl.EntryPoint)

    fun inject(blocksPageFragment: BlocksPageFragment)

    interface Builder {
        fun repositoryComponent(repositoryComponent: RepositoryComponent): Builder

        fun themesComponent(themesComponent: ThemesComponent): Builder

        fun integrationComponent(integrationComponent: IntegrationComponent): Builder

        fun build(): BlocksPageInternalGraphComponent
    }
}

/**
 * Every blocksPageFeature call builds a fresh graph from the application instance, so the
 * application must have run onCreate first. The graph is used once, to fill the entry point's
 * factory.
 */
object BlocksPageProvider {
    /**
     * Builds the blocks page graph from the application's components.
     */
    fun blocksInternalGraph(): BlocksPageInternalGraphComponent {
        val app = BelvirexBaseApplication.instance
        // The repository and integration components are the same app component, handed in as its
        // two views.
        return DaggerBlocksPageInternalGraphComponent.builder()
            .repositoryComponent(app.repositoryComponent)
            .themesComponent(app.themesComponent)
            .integrationComponent(app.integrationComponent)
            .build()
    }

    /**
     * The blocks page feature for [pageId], through the graph's assisted factory.
     */
    fun blocksPageFeature(pageId: String?): BlocksPageFeatureImpl =
        BlocksPageFeatureImpl.EntryPoint().also { blocksInternalGraph().inject(it) }.factory.create(pageId)
}
