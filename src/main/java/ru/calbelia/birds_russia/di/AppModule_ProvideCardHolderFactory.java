/*
 * Adapts AppModule.provideCardHolder to a Factory with no dependencies. get() calls the module
 * through the static helper, which throws a NullPointerException on a null result. This factory
 * keeps no instance, so each get() returns a new CardHolder.
 */
package ru.calbelia.birds_russia.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.calbelia.birds_russia.views.common.CardHolder;

public final class AppModule_ProvideCardHolderFactory implements Factory<CardHolder> {
  private final AppModule module;

  public AppModule_ProvideCardHolderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CardHolder get() {
    return provideCardHolder(module);
  }

  public static AppModule_ProvideCardHolderFactory create(AppModule module) {
    return new AppModule_ProvideCardHolderFactory(module);
  }

  public static CardHolder provideCardHolder(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideCardHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
