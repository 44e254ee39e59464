/*
 * Dagger factory for AnimateSpecHelper: get() delegates to the module through the static provide
 * method, which refuses null. No instance is cached here, so every get() yields a new helper.
 */
package ru.calbelia.birds_russia.di.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.calbelia.birds_russia.views.spec.helpers.AnimateSpecHelper;

public final class FragmentModule_ProvideAnimateSpecHelperFactory implements Factory<AnimateSpecHelper> {
  private final FragmentModule module;

  public FragmentModule_ProvideAnimateSpecHelperFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public AnimateSpecHelper get() {
    return provideAnimateSpecHelper(module);
  }

  public static FragmentModule_ProvideAnimateSpecHelperFactory create(FragmentModule module) {
    return new FragmentModule_ProvideAnimateSpecHelperFactory(module);
  }

  public static AnimateSpecHelper provideAnimateSpecHelper(FragmentModule instance) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAnimateSpecHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
