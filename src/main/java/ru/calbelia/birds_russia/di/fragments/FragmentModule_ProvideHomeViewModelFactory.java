/*
 * Supplies HomeViewModel instances to Dagger by adapting FragmentModule.provideHomeViewModel to
 * the Factory interface. The constructor and create only store the module and five providers. Each
 * get() then takes one value from every provider, left to right, and passes them to the static
 * provideHomeViewModel, which calls the module and rejects a null result. Callers that already
 * hold the five dependencies can call the static method directly and skip the providers.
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
import ru.calbelia.birds_russia.views.home.HomeViewModel;

public final class FragmentModule_ProvideHomeViewModelFactory implements Factory<HomeViewModel> {
  private final FragmentModule module;

  private final Provider<CacheRepository> repositoryProvider;

  private final Provider<DisposableManager> managerProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<CardHolder> holderProvider;

  /**
   * Only stores references: no provider is asked for a value here, so dependencies are resolved at
   * each get() rather than when the factory is built.
   */
  public FragmentModule_ProvideHomeViewModelFactory(FragmentModule module,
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
  public HomeViewModel get() {
    // Every call asks all five providers again and invokes the module again. This class caches
    // nothing, so whether two calls share a HomeViewModel depends on the providers' and module's
    // scoping.
    return provideHomeViewModel(module, repositoryProvider.get(), managerProvider.get(), providerProvider.get(), prefsProvider.get(), holderProvider.get());
  }

  public static FragmentModule_ProvideHomeViewModelFactory create(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider) {
    return new FragmentModule_ProvideHomeViewModelFactory(module, repositoryProvider, managerProvider, providerProvider, prefsProvider, holderProvider);
  }

  public static HomeViewModel provideHomeViewModel(FragmentModule instance,
      CacheRepository repository, DisposableManager manager, SchedulersProvider schedulersProvider,
      PrefRepository prefRepository, CardHolder holder) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message, so
    // null never enters the object graph.
    return Preconditions.checkNotNull(instance.provideHomeViewModel(repository, manager, schedulersProvider, prefRepository, holder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
