/*
 * Supplies a BTextMovement by passing the Fragment obtained from fragmentProvider to
 * FragmentModule.provideTextLinkMovementMethod. get() and the static provideTextLinkMovementMethod
 * follow the same path. A null result makes checkNotNull throw NullPointerException.
 */
package ru.calbelia.birds_russia.di.fragments;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birds_russia.views.common.BTextMovement;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvideTextLinkMovementMethodFactory implements Factory<BTextMovement> {
  private final FragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProvideTextLinkMovementMethodFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BTextMovement get() {
    // The fragment is looked up again on every call, so each BTextMovement is built for whichever
    // Fragment the provider currently returns.
    return provideTextLinkMovementMethod(module, fragmentProvider.get());
  }

  public static FragmentModule_ProvideTextLinkMovementMethodFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProvideTextLinkMovementMethodFactory(module, fragmentProvider);
  }

  public static BTextMovement provideTextLinkMovementMethod(FragmentModule module,
      Fragment fragment) {
    return Preconditions.checkNotNull(module.provideTextLinkMovementMethod(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
