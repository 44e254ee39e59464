/*
 * Builds InfoViewModel instances for Dagger by wrapping FragmentModule.provideInfoViewModel in a
 * Factory. The module and five providers are captured at construction, either directly or through
 * create. The values themselves are fetched only when get() runs: the repository, disposable
 * manager, schedulers, preferences and card holder, in that order. They are then forwarded through
 * the static provideInfoViewModel, which also serves callers who already have resolved instances.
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
import ru.calbelia.birds_russia.views.info.InfoViewModel;

public final class FragmentModule_ProvideInfoViewModelFactory implements Factory<InfoViewModel> {
  private final FragmentModule module;

  private final Provider<CacheRepository> repositoryProvider;

  private final Provider<DisposableManager> managerProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<CardHolder> holderProvider;

  /**
   * Keeps the providers unresolved. Nothing is fetched until get(), so constructing this factory
   * never triggers creation of its dependencies.
   */
  public FragmentModule_ProvideInfoViewModelFactory(FragmentModule module,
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
  public InfoViewModel get() {
    // The arguments are evaluated left to right, so the providers are queried in parameter order
    // on every call. No result is cached here.
    return provideInfoViewModel(module, repositoryProvider.get(), managerProvider.get(), providerProvider.get(), prefsProvider.get(), holderProvider.get());
  }

  public static FragmentModule_ProvideInfoViewModelFactory create(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider) {
    return new FragmentModule_ProvideInfoViewModelFactory(module, repositoryProvider, managerProvider, providerProvider, prefsProvider, holderProvider);
  }

  public static InfoViewModel provideInfoViewModel(FragmentModule instance,
      CacheRepository repository, DisposableManager manager, SchedulersProvider schedulersProvider,
      PrefRepository prefRepository, CardHolder holder) {
    // Guards the module's return value: a null InfoViewModel causes a NullPointerException
    // carrying this message rather than a silent null.
    return Preconditions.checkNotNull(instance.provideInfoViewModel(repository, manager, schedulersProvider, prefRepository, holder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
