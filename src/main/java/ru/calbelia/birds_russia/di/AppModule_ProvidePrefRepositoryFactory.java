/*
 * Adapts AppModule.providePrefRepository to a Factory with no dependency providers, because the
 * module builds the repository from its stored Application. The static helper throws a
 * NullPointerException on a null result, and each get() calls the module again.
 */
package ru.calbelia.birds_russia.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.calbelia.birds_russia.repository.PrefRepository;

public final class AppModule_ProvidePrefRepositoryFactory implements Factory<PrefRepository> {
  private final AppModule module;

  public AppModule_ProvidePrefRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PrefRepository get() {
    return providePrefRepository(module);
  }

  public static AppModule_ProvidePrefRepositoryFactory create(AppModule module) {
    return new AppModule_ProvidePrefRepositoryFactory(module);
  }

  public static PrefRepository providePrefRepository(AppModule instance) {
    return Preconditions.checkNotNull(instance.providePrefRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
