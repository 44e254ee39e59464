/*
 * Dagger factory for DisposableManager that delegates to the module's provider method through a
 * static method that refuses null. No instance is cached, so each get() returns a new manager.
 */
package ru.calbelia.birds_russia.di.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.calbelia.birds_russia.repository.common.DisposableManager;

public final class FragmentModule_ProvideDisposableManagerFactory implements Factory<DisposableManager> {
  private final FragmentModule module;

  public FragmentModule_ProvideDisposableManagerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public DisposableManager get() {
    return provideDisposableManager(module);
  }

  public static FragmentModule_ProvideDisposableManagerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideDisposableManagerFactory(module);
  }

  public static DisposableManager provideDisposableManager(FragmentModule instance) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDisposableManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
