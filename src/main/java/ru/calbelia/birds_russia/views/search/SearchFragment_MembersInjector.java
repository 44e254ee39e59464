/*
 * Fills the two injected fields of SearchFragment from providers. injectMembers takes one instance
 * from each provider per call, the view model first, then the language manager. It hands each to a
 * static setter that writes the fragment's package-visible field directly; that field access is
 * why those fields are not private.
 */
package ru.calbelia.birds_russia.views.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.calbelia.birds_russia.views.common.LangManager;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchViewModel> viewModelProvider;

  private final Provider<LangManager> langManagerProvider;

  public SearchFragment_MembersInjector(Provider<SearchViewModel> viewModelProvider,
      Provider<LangManager> langManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.langManagerProvider = langManagerProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<SearchViewModel> viewModelProvider,
      Provider<LangManager> langManagerProvider) {
    return new SearchFragment_MembersInjector(viewModelProvider, langManagerProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // A new get() is made on every injection, so whether each fragment shares a view model depends
    // on how the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectLangManager(instance, langManagerProvider.get());
  }

  public static void injectViewModel(SearchFragment instance, SearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectLangManager(SearchFragment instance, LangManager langManager) {
    instance.langManager = langManager;
  }
}
