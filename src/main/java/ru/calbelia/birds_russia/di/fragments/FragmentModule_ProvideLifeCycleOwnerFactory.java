/*
 * Exposes the Fragment held by FragmentModule to Dagger as a Factory. Each get() asks the module
 * again, with no caching.
 */
package ru.calbelia.birds_russia.di.fragments;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideLifeCycleOwnerFactory implements Factory<Fragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideLifeCycleOwnerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    return provideLifeCycleOwner(module);
  }

  public static FragmentModule_ProvideLifeCycleOwnerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideLifeCycleOwnerFactory(module);
  }

  public static Fragment provideLifeCycleOwner(FragmentModule instance) {
    // A null Fragment from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideLifeCycleOwner(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
