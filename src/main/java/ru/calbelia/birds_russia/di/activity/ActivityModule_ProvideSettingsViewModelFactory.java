/*
 * Adapts ActivityModule.provideSettingsViewModel to Dagger's Factory: the module and six providers
 * are stored at construction. Each get() resolves the cache repository, disposable manager,
 * schedulers, preferences, card holder and language manager, then calls the module through a
 * null-checking static helper. The view model comes from the module's direct Factory.create call,
 * not from ViewModelProvider, and this class keeps no instance, so repeated get() calls build new
 * view models unless the holder caches them. Among these view-model factories, it alone needs a
 * LangManager.
 */
package ru.calbelia.birds_russia.di.activity;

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

public final class ActivityModule_ProvideSettingsViewModelFactory implements Factory<SettingsViewModel> {
  private final ActivityModule module;

  private final Provider<CacheRepository> repositoryProvider;

  private final Provider<DisposableManager> managerProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<CardHolder> holderProvider;

  /**
   * Supplies the LangManager, which no other view model built by ActivityModule receives.
   */
  private final Provider<LangManager> langManagerProvider;

  public ActivityModule_ProvideSettingsViewModelFactory(
      ActivityModule module,
      Provider<CacheRepository> repositoryProvider,
      Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider,
      Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider,
      Provider<LangManager> langManagerProvider) {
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
    // All six providers are resolved anew on every call, in the module's parameter order.
    return provideSettingsViewModel(module, repositoryProvider.get(), managerProvider.get(), providerProvider.get(), prefsProvider.get(), holderProvider.get(), langManagerProvider.get());
  }

  public static ActivityModule_ProvideSettingsViewModelFactory create(
      ActivityModule module,
      Provider<CacheRepository> repositoryProvider,
      Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider,
      Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider,
      Provider<LangManager> langManagerProvider) {
    return new ActivityModule_ProvideSettingsViewModelFactory(module, repositoryProvider, managerProvider, providerProvider, prefsProvider, holderProvider, langManagerProvider);
  }

  /**
   * Usable without a factory instance when the arguments are already resolved; a null return from
   * the module throws NullPointerException with the message shown.
   */
  public static SettingsViewModel provideSettingsViewModel(ActivityModule instance, CacheRepository cacheRepository, DisposableManager disposableManager, SchedulersProvider schedulersProvider, PrefRepository prefRepository, CardHolder cardHolder, LangManager languageManager) {
    return Preconditions.checkNotNull(instance.provideSettingsViewModel(cacheRepository, disposableManager, schedulersProvider, prefRepository, cardHolder, languageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
