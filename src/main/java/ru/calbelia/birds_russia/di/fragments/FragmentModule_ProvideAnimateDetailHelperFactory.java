/*
 * Dagger factory for AnimateDetailHelper: get() calls the module's provideAnimateDetailHelper
 * through the static method, which rejects null. It holds no instance, so each get() makes a new
 * helper.
 */
package ru.calbelia.birds_russia.di.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.calbelia.birds_russia.views.spec.helpers.AnimateDetailHelper;

public final class FragmentModule_ProvideAnimateDetailHelperFactory implements Factory<AnimateDetailHelper> {
  private final FragmentModule module;

  public FragmentModule_ProvideAnimateDetailHelperFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public AnimateDetailHelper get() {
    return provideAnimateDetailHelper(module);
  }

  public static FragmentModule_ProvideAnimateDetailHelperFactory create(FragmentModule module) {
    return new FragmentModule_ProvideAnimateDetailHelperFactory(module);
  }

  public static AnimateDetailHelper provideAnimateDetailHelper(FragmentModule instance) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAnimateDetailHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
