/*
 * Implements Dagger's MembersInjector for GuideFragment. injectMembers takes a GuideViewModel from
 * the stored Provider and writes it into the fragment's package-private field through the static
 * injectViewModel, which callers can also use to assign a ready view model.
 */
package ru.calbelia.birds_russia.views.guide;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GuideFragment_MembersInjector implements MembersInjector<GuideFragment> {
  private final Provider<GuideViewModel> viewModelProvider;

  public GuideFragment_MembersInjector(Provider<GuideViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GuideFragment> create(Provider<GuideViewModel> viewModelProvider) {
    return new GuideFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(GuideFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(GuideFragment instance, GuideViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
