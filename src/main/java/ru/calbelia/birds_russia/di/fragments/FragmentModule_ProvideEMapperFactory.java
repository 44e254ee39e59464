/*
 * Dagger factory that gets the EMapper from the module's provideEMapper through a static method
 * that checks it for null.
 */
package ru.calbelia.birds_russia.di.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.calbelia.birds_russia.repository.mapper.EMapper;

public final class FragmentModule_ProvideEMapperFactory implements Factory<EMapper> {
  private final FragmentModule module;

  public FragmentModule_ProvideEMapperFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public EMapper get() {
    return provideEMapper(module);
  }

  public static FragmentModule_ProvideEMapperFactory create(FragmentModule module) {
    return new FragmentModule_ProvideEMapperFactory(module);
  }

  public static EMapper provideEMapper(FragmentModule instance) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
