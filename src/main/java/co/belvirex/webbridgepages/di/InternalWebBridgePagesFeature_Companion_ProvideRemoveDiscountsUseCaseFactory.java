/*
 * Supplies RemoveDiscountsUseCase to Dagger by delegating to
 * InternalWebBridgePagesFeature.Companion, with a null check on the result. It has no state, so a
 * single holder-created instance is reused for all requests.
 */
package co.belvirex.webbridgepages.di;

import co.belvirex.app.utils.usecases.cart.RemoveDiscountsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InternalWebBridgePagesFeature_Companion_ProvideRemoveDiscountsUseCaseFactory implements Factory<RemoveDiscountsUseCase> {
  @Override
  public RemoveDiscountsUseCase get() {
    return provideRemoveDiscountsUseCase();
  }

  public static InternalWebBridgePagesFeature_Companion_ProvideRemoveDiscountsUseCaseFactory create(
      ) {
    // No allocation here; every call returns the same holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static RemoveDiscountsUseCase provideRemoveDiscountsUseCase() {
    // A null from the companion method becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(InternalWebBridgePagesFeature.Companion.provideRemoveDiscountsUseCase());
  }

  /**
   * Class initialisation of this holder runs once, on first access, which makes the single
   * instance lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final InternalWebBridgePagesFeature_Companion_ProvideRemoveDiscountsUseCaseFactory INSTANCE = new InternalWebBridgePagesFeature_Companion_ProvideRemoveDiscountsUseCaseFactory();
  }
}
