/*
 * Supplies ApplyDiscountUseCase to Dagger by asking InternalWebBridgePagesFeature.Companion for it
 * and rejecting a null result. The factory holds no fields, so one lazily created instance serves
 * every caller.
 */
package co.belvirex.webbridgepages.di;

import co.belvirex.app.utils.usecases.cart.ApplyDiscountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InternalWebBridgePagesFeature_Companion_ProvideApplyDiscountUseCaseFactory implements Factory<ApplyDiscountUseCase> {
  @Override
  public ApplyDiscountUseCase get() {
    return provideApplyDiscountUseCase();
  }

  public static InternalWebBridgePagesFeature_Companion_ProvideApplyDiscountUseCaseFactory create(
      ) {
    // Hands back the shared holder instance, so repeated calls allocate nothing.
    return InstanceHolder.INSTANCE;
  }

  public static ApplyDiscountUseCase provideApplyDiscountUseCase() {
    // Throws NullPointerException if the companion returns null, so a null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(InternalWebBridgePagesFeature.Companion.provideApplyDiscountUseCase());
  }

  /**
   * The JVM initialises this holder on first use of INSTANCE, so creation is lazy and happens once
   * even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final InternalWebBridgePagesFeature_Companion_ProvideApplyDiscountUseCaseFactory INSTANCE = new InternalWebBridgePagesFeature_Companion_ProvideApplyDiscountUseCaseFactory();
  }
}
