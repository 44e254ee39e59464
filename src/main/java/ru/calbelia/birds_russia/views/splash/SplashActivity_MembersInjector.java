/*
 * Fills the two injected view-model fields of the splash activity from Dagger providers. The
 * constructor or create keeps the providers, and injectMembers asks each one for an instance and
 * writes it through the static setters, which component code can also call directly.
 */
package ru.calbelia.birds_russia.views.splash;

import dagger.MembersInjector;

import ru.calbelia.birds_russia.views.settings.SettingsViewModel;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final javax.inject.Provider<SplashViewModel>
      viewModelProvider;

  private final javax.inject.Provider<SettingsViewModel>
      settingsViewModelProvider;

  /**
   * Only stores the providers, so every later injectMembers call asks them again rather than
   * reusing an earlier instance.
   */
  public SplashActivity_MembersInjector(
      javax.inject.Provider<SplashViewModel> viewModelProvider,
      javax.inject.Provider<SettingsViewModel> settingsViewModelProvider) {

    this.viewModelProvider = viewModelProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
  }

  public static MembersInjector<SplashActivity> create(
      javax.inject.Provider<SplashViewModel> viewModelProvider,
      javax.inject.Provider<SettingsViewModel> settingsViewModelProvider) {
    return new SplashActivity_MembersInjector(viewModelProvider, settingsViewModelProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each provider is asked once per injection, the splash view model first and the settings view
    // model second.
    injectViewModel(instance, viewModelProvider.get());
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
  }

  public static void injectViewModel(SplashActivity instance, SplashViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSettingsViewModel(SplashActivity instance, SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }
}
