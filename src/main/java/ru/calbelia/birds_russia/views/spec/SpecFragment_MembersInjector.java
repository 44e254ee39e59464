/*
 * Fills the four @Inject fields of SpecFragment from Providers. injectMembers calls get on each
 * provider, in the order viewModel, playAssetsViewModel, textMovement, networkViewModel, and
 * passes each result to a static helper that writes the matching package-private field directly.
 */
package ru.calbelia.birds_russia.views.spec;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.calbelia.birds_russia.network.NetworkViewModel;
import ru.calbelia.birds_russia.views.assets.PlayAssetsViewModel;
import ru.calbelia.birds_russia.views.common.BTextMovement;

public final class SpecFragment_MembersInjector implements MembersInjector<SpecFragment> {
  private final Provider<SpecViewModel> viewModelProvider;

  private final Provider<PlayAssetsViewModel> playAssetsViewModelProvider;

  private final Provider<BTextMovement> textMovementProvider;

  private final Provider<NetworkViewModel> networkViewModelProvider;

  public SpecFragment_MembersInjector(Provider<SpecViewModel> viewModelProvider,
      Provider<PlayAssetsViewModel> playAssetsViewModelProvider,
      Provider<BTextMovement> textMovementProvider,
      Provider<NetworkViewModel> networkViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.playAssetsViewModelProvider = playAssetsViewModelProvider;
    this.textMovementProvider = textMovementProvider;
    this.networkViewModelProvider = networkViewModelProvider;
  }

  /**
   * Factory that builds the same injector as the constructor from the four providers.
   */
  public static MembersInjector<SpecFragment> create(Provider<SpecViewModel> viewModelProvider,
      Provider<PlayAssetsViewModel> playAssetsViewModelProvider,
      Provider<BTextMovement> textMovementProvider,
      Provider<NetworkViewModel> networkViewModelProvider) {
    return new SpecFragment_MembersInjector(viewModelProvider, playAssetsViewModelProvider, textMovementProvider, networkViewModelProvider);
  }

  @Override
  public void injectMembers(SpecFragment instance) {
    // Each provider's get is called once per injectMembers call, so whether the fragment receives
    // a new or a shared instance is decided by the provider.
    injectViewModel(instance, viewModelProvider.get());
    injectPlayAssetsViewModel(instance, playAssetsViewModelProvider.get());
    injectTextMovement(instance, textMovementProvider.get());
    injectNetworkViewModel(instance, networkViewModelProvider.get());
  }

  /**
   * The static helpers write fields that are not private, which works because this class is in the
   * same package as SpecFragment.
   */
  public static void injectViewModel(SpecFragment instance, SpecViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPlayAssetsViewModel(SpecFragment instance,
      PlayAssetsViewModel playAssetsViewModel) {
    instance.playAssetsViewModel = playAssetsViewModel;
  }

  public static void injectTextMovement(SpecFragment instance, BTextMovement textMovement) {
    instance.textMovement = textMovement;
  }

  public static void injectNetworkViewModel(SpecFragment instance,
      NetworkViewModel networkViewModel) {
    instance.networkViewModel = networkViewModel;
  }
}
