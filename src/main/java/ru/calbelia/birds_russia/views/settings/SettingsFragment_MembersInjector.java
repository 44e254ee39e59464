/*
 * Fills the package-private viewModel field of SettingsFragment with the SettingsViewModel
 * supplied by a Provider. Each injectMembers call asks the provider for an instance, and the
 * static injectViewModel performs the plain field assignment.
 */
package ru.calbelia.birds_russia.views.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
    private final Provider<SettingsViewModel> viewModelProvider;

    public SettingsFragment_MembersInjector(Provider<SettingsViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<SettingsFragment> create(
            Provider<SettingsViewModel> viewModelProvider) {
        return new SettingsFragment_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(SettingsFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * Assigns the package-private field directly, which is possible because this class is in the
     * same package as SettingsFragment.
     */
    public static void injectViewModel(SettingsFragment instance, SettingsViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
