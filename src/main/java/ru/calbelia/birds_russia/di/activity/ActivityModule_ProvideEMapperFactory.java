/*
 * Exposes ActivityModule.provideEMapper as a Dagger Factory; it holds only the module, and each
 * get() asks it for the MapStruct mapper and rejects a null result.
 */
package ru.calbelia.birds_russia.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.calbelia.birds_russia.repository.mapper.EMapper;

public final class ActivityModule_ProvideEMapperFactory implements Factory<EMapper> {
  private final ActivityModule module;

  public ActivityModule_ProvideEMapperFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public EMapper get() {
    return provideEMapper(module);
  }

  public static ActivityModule_ProvideEMapperFactory create(ActivityModule module) {
    return new ActivityModule_ProvideEMapperFactory(module);
  }

  public static EMapper provideEMapper(ActivityModule instance) {
    // The module resolves the mapper through Mappers.getMapper, so each call here repeats that
    // lookup.
    return Preconditions.checkNotNull(instance.provideEMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
