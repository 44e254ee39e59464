/*
 * Adapts ActivityModule.provideMainViewModel to Dagger's Factory: it stores the module with six
 * providers, and get() resolves the cache repository, disposable manager, schedulers, preferences,
 * card holder and cloud repository in that order. It then calls the module through a static helper
 * that rejects null. The module builds MainViewModel with its own Factory.create rather than
 * ViewModelProvider, and this class caches nothing, so any reuse across calls relies on whoever
 * holds the factory. Among these view-model factories, it alone is fed both repositories.
 */
package ru.calbelia.birds_russia.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birds_russia.repository.CacheRepository;
import ru.calbelia.birds_russia.repository.CloudRepository;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.DisposableManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.views.common.CardHolder;
import ru.calbelia.birds_russia.views.main.MainViewModel;

public final class ActivityModule_ProvideMainViewModelFactory implements Factory<MainViewModel> {
  private final ActivityModule module;

  private final Provider<CacheRepository> repositoryProvider;

  private final Provider<DisposableManager> managerProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<CardHolder> holderProvider;

  /**
   * Supplies the cloud repository, the last argument, which the settings and splash view models do
   * not receive.
   */
  private final Provider<CloudRepository> cloudProvider;

  public ActivityModule_ProvideMainViewModelFactory(
      ActivityModule module,
      Provider<CacheRepository> repositoryProvider,
      Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider,
      Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider,
      Provider<CloudRepository> cloudProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.providerProvider = providerProvider;
    this.prefsProvider = prefsProvider;
    this.holderProvider = holderProvider;
    this.cloudProvider = cloudProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call resolves all six providers anew and builds a fresh view model through the module.
    return provideMainViewModel(module, repositoryProvider.get(), managerProvider.get(), providerProvider.get(), prefsProvider.get(), holderProvider.get(), cloudProvider.get());
  }

  public static ActivityModule_ProvideMainViewModelFactory create(
      ActivityModule module,
      Provider<CacheRepository> repositoryProvider,
      Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider,
      Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider,
      Provider<CloudRepository> cloudProvider) {
    return new ActivityModule_ProvideMainViewModelFactory(module, repositoryProvider, managerProvider, providerProvider, prefsProvider, holderProvider, cloudProvider);
  }

  /**
   * A null from the module raises NullPointerException with the message below.
   */
  public static MainViewModel provideMainViewModel(ActivityModule instance, CacheRepository cacheRepository, DisposableManager disposableManager, SchedulersProvider schedulersProvider, PrefRepository prefRepository, CardHolder cardHolder, CloudRepository cloudRepository) {
    return Preconditions.checkNotNull(instance.provideMainViewModel(cacheRepository, disposableManager, schedulersProvider, prefRepository, cardHolder, cloudRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
