/*
 * Dagger modules that bind the app's interfaces to concrete objects, with each provider in a
 * companion object so it can be called without a module instance. No provider carries a scope
 * annotation, so Dagger runs them on every injection. Providers that return a named object such as
 * Storefront or UserRepository hand out that same instance each time, while the analytics and
 * resource providers build a new one per request. The resource and configuration providers read
 * BelvirexBaseApplication.instance, so the application must have set it before those bindings are
 * resolved.
 */
package co.belvirex.app.di.app

import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.utils.analytics.AnalyticsHelper
import co.belvirex.app.utils.analytics.AnalyticsInterface
import co.belvirex.app.utils.repositories.resources.ResourceRepository
import co.belvirex.app.utils.repositories.resources.ResourceRepositoryInterface
import co.belvirex.app.utils.repositories.user.UserRepository
import co.belvirex.commondomain.featureflags.FeatureFlagRepository
import co.belvirex.commondomain.interfaces.UserRepositoryInterface
import co.belvirex.commondomain.pokos.BelvirexConfiguration
import co.belvirex.commondomain.utils.LogHelper
import co.belvirex.commonservicesapi.datasources.ProductsDataSourceInterface
import co.belvirex.commonservicesapi.datasources.ShopifyStoreRepositoryInterface
import co.belvirex.commonservicesapi.datasources.VariantsDataSourceInterface
import co.belvirex.stubs.Storefront
import dagger.Module
import dagger.Provides

@Module
interface AnalyticsModule {
    companion object {
        @Provides
        fun providesAnalyticsHelper(): AnalyticsInterface = AnalyticsHelper.newInstance()
    }
}

@Module
interface FeatureFlagModule {
    companion object {
        @Provides
        fun providesFeatureFlag(): FeatureFlagRepository = FeatureFlagRepository
    }
}

@Module
interface LoggingModule {
    companion object {
        @Provides
        fun providesLogHelper(): LogHelper = LogHelper
    }
}

@Module
interface ResourcesModule {
    companion object {
        @Provides
        fun providesResourceRepository(): ResourceRepositoryInterface = ResourceRepository(BelvirexBaseApplication.instance)
    }
}

/**
 * The storefront's data sources.
 */
@Module
interface ShopifyModule {
    companion object {
        /**
         * The same Storefront object is returned for all three interfaces in this module, so
         * products, store and variants share one instance.
         */
        @Provides
        fun providesProductsDataSource(): ProductsDataSourceInterface = Storefront

        @Provides
        fun providesShopifyStoreRepository(): ShopifyStoreRepositoryInterface = Storefront

        @Provides
        fun providesShopifyVariantsDataSource(): VariantsDataSourceInterface = Storefront
    }
}

@Module
interface BelvirexModule {
    companion object {
        @Provides
        fun providesBelvirexConfiguration(): BelvirexConfiguration {
            val app = BelvirexBaseApplication.instance
            // Flag 0 asks for no extra package details, and a null versionName becomes "0".
            return BelvirexConfiguration(app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: "0")
        }
    }
}

@Module
interface UserModule {
    companion object {
        @Provides
        fun providesUserRepository(): UserRepositoryInterface = UserRepository
    }
}
