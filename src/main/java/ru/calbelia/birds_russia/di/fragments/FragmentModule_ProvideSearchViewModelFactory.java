/*
 * Provides SearchViewModel instances to Dagger by delegating to
 * FragmentModule.provideSearchViewModel. The module and five providers are held from construction
 * or create. On every get(), one value is taken from each provider: the repository, disposable
 * manager, schedulers, preferences and card holder, in that order. They are handed to the static
 * provideSearchViewModel, which invokes the module and refuses a null result. Code holding
 * resolved instances can call that static method directly.
 */
package ru.calbelia.birds_russia.di.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birds_russia.repository.CacheRepository;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.DisposableManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.views.common.CardHolder;
import ru.calbelia.birds_russia.views.search.SearchViewModel;

public final class FragmentModule_ProvideSearchViewModelFactory implements Factory<SearchViewModel> {
  private final FragmentModule module;

  private final Provider<CacheRepository> repositoryProvider;

  private final Provider<DisposableManager> managerProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<CardHolder> holderProvider;

  /**
   * Stores references only, so dependency resolution happens later, once per get() call.
   */
  public FragmentModule_ProvideSearchViewModelFactory(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.providerProvider = providerProvider;
    this.prefsProvider = prefsProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public SearchViewModel get() {
    // Re-resolves all five providers and calls the module each time, with no memoisation in this
    // class.
    return provideSearchViewModel(module, repositoryProvider.get(), managerProvider.get(), providerProvider.get(), prefsProvider.get(), holderProvider.get());
  }

  public static FragmentModule_ProvideSearchViewModelFactory create(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider) {
    return new FragmentModule_ProvideSearchViewModelFactory(module, repositoryProvider, managerProvider, providerProvider, prefsProvider, holderProvider);
  }

  public static SearchViewModel provideSearchViewModel(FragmentModule instance,
      CacheRepository repository, DisposableManager manager, SchedulersProvider schedulersProvider,
      PrefRepository prefRepository, CardHolder holder) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideSearchViewModel(repository, manager, schedulersProvider, prefRepository, holder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
