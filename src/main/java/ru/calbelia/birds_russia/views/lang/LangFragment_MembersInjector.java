/*
 * Sets LangFragment's package-private viewModel field from a Dagger Provider. injectMembers asks
 * the provider for an instance on each call and hands it to the static injectViewModel, which
 * writes the field directly.
 */
package ru.calbelia.birds_russia.views.lang;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LangFragment_MembersInjector implements MembersInjector<LangFragment> {
    private final Provider<LangViewModel> viewModelProvider;

    public LangFragment_MembersInjector(Provider<LangViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<LangFragment> create(Provider<LangViewModel> viewModelProvider) {
        return new LangFragment_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(LangFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(LangFragment instance, LangViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
