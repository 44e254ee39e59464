/*
 * Sets the viewModel field of an InfoFragment from a Provider of InfoViewModel, as Dagger's
 * MembersInjector contract defines.
 */
package ru.calbelia.birds_russia.views.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<InfoViewModel> viewModelProvider;

  public InfoFragment_MembersInjector(Provider<InfoViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InfoFragment> create(Provider<InfoViewModel> viewModelProvider) {
    return new InfoFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    // Gets a fresh value from the provider on each injection. Whether that is a new instance
    // depends on the provider's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(InfoFragment instance, InfoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
