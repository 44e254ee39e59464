/*
 * Creates SettingsViewModel instances for Dagger via FragmentModule.provideSettingsViewModel. This
 * factory needs the widest set of dependencies here. It combines the repository, disposable
 * manager, schedulers and preferences with both a CardHolder and a LangManager, six providers in
 * total. They are captured unresolved at construction. get() resolves them left to right and
 * passes them through the static provideSettingsViewModel, which calls the module and rejects
 * null.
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
import ru.calbelia.birds_russia.views.common.LangManager;
import ru.calbelia.birds_russia.views.settings.SettingsViewModel;

public final class FragmentModule_ProvideSettingsViewModelFactory implements Factory<SettingsViewModel> {
  private final FragmentModule module;

  private final Provider<CacheRepository> repositoryProvider;

  private final Provider<DisposableManager> managerProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<CardHolder> holderProvider;

  private final Provider<LangManager> langManagerProvider;

  /**
   * Assigns the module and six providers without resolving any of them; nothing is fetched until
   * get().
   */
  public FragmentModule_ProvideSettingsViewModelFactory(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider, Provider<LangManager> langManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.providerProvider = providerProvider;
    this.prefsProvider = prefsProvider;
    this.holderProvider = holderProvider;
    this.langManagerProvider = langManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Every call asks all six providers again and invokes the module again. A LangManager is
    // shared with the language screen only if its provider returns a shared instance.
    return provideSettingsViewModel(module, repositoryProvider.get(), managerProvider.get(), providerProvider.get(), prefsProvider.get(), holderProvider.get(), langManagerProvider.get());
  }

  public static FragmentModule_ProvideSettingsViewModelFactory create(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider, Provider<LangManager> langManagerProvider) {
    // Convenience entry point that forwards its seven arguments unchanged to the constructor.
    return new FragmentModule_ProvideSettingsViewModelFactory(module, repositoryProvider, managerProvider, providerProvider, prefsProvider, holderProvider, langManagerProvider);
  }

  public static SettingsViewModel provideSettingsViewModel(FragmentModule instance,
      CacheRepository repository, DisposableManager manager, SchedulersProvider schedulersProvider,
      PrefRepository prefRepository, CardHolder holder, LangManager langManager) {
    // A null return from the module triggers a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideSettingsViewModel(repository, manager, schedulersProvider, prefRepository, holder, langManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
