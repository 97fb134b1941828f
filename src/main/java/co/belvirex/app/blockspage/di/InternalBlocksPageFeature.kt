/*
 * Supplies the blocks page graph with the discount use cases and the gated login repository, built
 * from the application instance.
 */
package co.belvirex.app.blockspage.di

import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.utils.repositories.user.GatedLoginRepository
import co.belvirex.app.utils.repositories.user.GatedLoginRepositoryInterface
import co.belvirex.app.utils.usecases.cart.ApplyDiscountUseCase
import co.belvirex.app.utils.usecases.cart.RemoveDiscountsUseCase
import dagger.Module
import dagger.Provides

@Module
interface InternalBlocksPageFeature {
    companion object {
        /**
         * These providers have no scope, so each injection calls them again. Both discount use
         * cases still share the checkout repository, which the app component creates once.
         */
        @Provides
        fun provideApplyDiscountUseCase(): ApplyDiscountUseCase =
            ApplyDiscountUseCase(BelvirexBaseApplication.instance.appComponent.checkoutRepository)

        @Provides
        fun provideRemoveDiscountsUseCase(): RemoveDiscountsUseCase =
            RemoveDiscountsUseCase(BelvirexBaseApplication.instance.appComponent.checkoutRepository)

        /**
         * A new repository over the application context for each injection.
         */
        @Provides
        fun providesGatedLoginRepository(): GatedLoginRepositoryInterface =
            GatedLoginRepository(BelvirexBaseApplication.instance)
    }
}
