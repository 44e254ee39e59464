/*
 * Assigns the four view model fields of QuizFragment from their providers. injectMembers asks each
 * provider for an instance in a fixed order (quiz, sound, assets, network) and hands each one to a
 * static setter. The setters write the fragment's package-visible fields directly, which is why
 * this class sits in the fragment's package. create is a static factory equivalent to calling the
 * constructor.
 */
package ru.calbelia.birds_russia.views.quiz;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.calbelia.birds_russia.network.NetworkViewModel;
import ru.calbelia.birds_russia.views.assets.PlayAssetsViewModel;

public final class QuizFragment_MembersInjector implements MembersInjector<QuizFragment> {
  private final Provider<QuizViewModel> viewModelProvider;

  private final Provider<SoundViewModel> soundViewModelProvider;

  private final Provider<PlayAssetsViewModel> playAssetsViewModelProvider;

  private final Provider<NetworkViewModel> networkViewModelProvider;

  /**
   * Only stores the providers. No instance is obtained until injectMembers runs, so each injection
   * gets whatever the providers return at that moment.
   */
  public QuizFragment_MembersInjector(Provider<QuizViewModel> viewModelProvider,
      Provider<SoundViewModel> soundViewModelProvider,
      Provider<PlayAssetsViewModel> playAssetsViewModelProvider,
      Provider<NetworkViewModel> networkViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.soundViewModelProvider = soundViewModelProvider;
    this.playAssetsViewModelProvider = playAssetsViewModelProvider;
    this.networkViewModelProvider = networkViewModelProvider;
  }

  public static MembersInjector<QuizFragment> create(Provider<QuizViewModel> viewModelProvider,
      Provider<SoundViewModel> soundViewModelProvider,
      Provider<PlayAssetsViewModel> playAssetsViewModelProvider,
      Provider<NetworkViewModel> networkViewModelProvider) {
    return new QuizFragment_MembersInjector(viewModelProvider, soundViewModelProvider, playAssetsViewModelProvider, networkViewModelProvider);
  }

  @Override
  public void injectMembers(QuizFragment instance) {
    // Calling this twice on the same fragment replaces all four fields with new provider results.
    injectViewModel(instance, viewModelProvider.get());
    injectSoundViewModel(instance, soundViewModelProvider.get());
    injectPlayAssetsViewModel(instance, playAssetsViewModelProvider.get());
    injectNetworkViewModel(instance, networkViewModelProvider.get());
  }

  public static void injectViewModel(QuizFragment instance, QuizViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSoundViewModel(QuizFragment instance, SoundViewModel soundViewModel) {
    instance.soundViewModel = soundViewModel;
  }

  public static void injectPlayAssetsViewModel(QuizFragment instance,
      PlayAssetsViewModel playAssetsViewModel) {
    instance.playAssetsViewModel = playAssetsViewModel;
  }

  public static void injectNetworkViewModel(QuizFragment instance,
      NetworkViewModel networkViewModel) {
    instance.networkViewModel = networkViewModel;
  }
}
