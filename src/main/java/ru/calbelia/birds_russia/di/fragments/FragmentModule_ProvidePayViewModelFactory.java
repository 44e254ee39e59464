/*
 * Produces PayViewModel instances for Dagger through FragmentModule.providePayViewModel. The
 * constructor and create only store the module plus providers for the repository, disposable
 * manager, schedulers, preferences and card holder. Each get() draws one value from every provider
 * in that order and passes them through the static providePayViewModel. That method calls the
 * module, fails fast on null, and can be called directly with resolved instances.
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
import ru.calbelia.birds_russia.views.pay.PayViewModel;

public final class FragmentModule_ProvidePayViewModelFactory implements Factory<PayViewModel> {
  private final FragmentModule module;

  private final Provider<CacheRepository> repositoryProvider;

  private final Provider<DisposableManager> managerProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<CardHolder> holderProvider;

  /**
   * Stores the module and providers without calling them, so building this factory does not
   * resolve any dependency.
   */
  public FragmentModule_ProvidePayViewModelFactory(FragmentModule module,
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
  public PayViewModel get() {
    // Each get() re-queries all five providers and calls the module anew. Repeated calls share
    // objects only if the providers or the module return shared instances.
    return providePayViewModel(module, repositoryProvider.get(), managerProvider.get(), providerProvider.get(), prefsProvider.get(), holderProvider.get());
  }

  public static FragmentModule_ProvidePayViewModelFactory create(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider) {
    return new FragmentModule_ProvidePayViewModelFactory(module, repositoryProvider, managerProvider, providerProvider, prefsProvider, holderProvider);
  }

  public static PayViewModel providePayViewModel(FragmentModule instance,
      CacheRepository repository, DisposableManager manager, SchedulersProvider schedulersProvider,
      PrefRepository prefRepository, CardHolder holder) {
    // Rejects a null PayViewModel from the module by throwing a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providePayViewModel(repository, manager, schedulersProvider, prefRepository, holder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
