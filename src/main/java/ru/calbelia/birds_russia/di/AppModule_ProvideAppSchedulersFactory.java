/*
 * Wraps AppModule.provideAppSchedulers as a Factory. Each get() calls the module method again
 * without caching. The static helper turns a null result into a NullPointerException with the
 * message shown, so scoping must come from whoever holds this factory.
 */
package ru.calbelia.birds_russia.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.calbelia.birds_russia.repository.common.SchedulersProvider;

public final class AppModule_ProvideAppSchedulersFactory implements Factory<SchedulersProvider> {
  private final AppModule module;

  public AppModule_ProvideAppSchedulersFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulersProvider get() {
    return provideAppSchedulers(module);
  }

  public static AppModule_ProvideAppSchedulersFactory create(AppModule module) {
    return new AppModule_ProvideAppSchedulersFactory(module);
  }

  public static SchedulersProvider provideAppSchedulers(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAppSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
