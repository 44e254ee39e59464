/*
 * Fills the package-private viewModel field of ResultFragment, so it must live in the same
 * package. injectMembers asks the Provider for one ResultViewModel per call and hands it to
 * injectViewModel, which a Dagger component may also call directly. create is a static shortcut to
 * the constructor.
 */
package ru.calbelia.birds_russia.views.quiz;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultFragment_MembersInjector implements MembersInjector<ResultFragment> {
  private final Provider<ResultViewModel> viewModelProvider;

  public ResultFragment_MembersInjector(Provider<ResultViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ResultFragment> create(
      Provider<ResultViewModel> viewModelProvider) {
    return new ResultFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ResultFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ResultFragment instance, ResultViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
