/*
 * Exposes ActivityModule.provideDisposableManager as a Dagger Factory; it holds only the module
 * because the manager is built with no dependencies, and each get() returns a new instance from
 * the module after a null check.
 */
package ru.calbelia.birds_russia.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.calbelia.birds_russia.repository.common.DisposableManager;

public final class ActivityModule_ProvideDisposableManagerFactory implements Factory<DisposableManager> {
  private final ActivityModule module;

  public ActivityModule_ProvideDisposableManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public DisposableManager get() {
    return provideDisposableManager(module);
  }

  public static ActivityModule_ProvideDisposableManagerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideDisposableManagerFactory(module);
  }

  public static DisposableManager provideDisposableManager(ActivityModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideDisposableManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
