/*
 * Creates LangViewModel objects for Dagger, delegating to FragmentModule.provideLangViewModel.
 * This factory differs from the card-based ones: its fifth dependency is a LangManager instead of
 * a CardHolder. The constructor or create captures the module and the five providers. get()
 * resolves them in declaration order and routes them through the static provideLangViewModel,
 * which invokes the module and refuses a null result.
 */
package ru.calbelia.birds_russia.di.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birds_russia.repository.CacheRepository;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.DisposableManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.views.common.LangManager;
import ru.calbelia.birds_russia.views.lang.LangViewModel;

public final class FragmentModule_ProvideLangViewModelFactory implements Factory<LangViewModel> {
  private final FragmentModule module;

  private final Provider<CacheRepository> repositoryProvider;

  private final Provider<DisposableManager> managerProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<LangManager> langManagerProvider;

  /**
   * Assignment only. The providers stay unresolved until get(), so a LangManager is requested from
   * its provider only when a LangViewModel is actually needed.
   */
  public FragmentModule_ProvideLangViewModelFactory(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<LangManager> langManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.providerProvider = providerProvider;
    this.prefsProvider = prefsProvider;
    this.langManagerProvider = langManagerProvider;
  }

  @Override
  public LangViewModel get() {
    // Resolves each of the five providers freshly per call and invokes the module each time. Any
    // reuse of instances comes from provider or module scoping, not from this factory.
    return provideLangViewModel(module, repositoryProvider.get(), managerProvider.get(), providerProvider.get(), prefsProvider.get(), langManagerProvider.get());
  }

  public static FragmentModule_ProvideLangViewModelFactory create(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<LangManager> langManagerProvider) {
    return new FragmentModule_ProvideLangViewModelFactory(module, repositoryProvider, managerProvider, providerProvider, prefsProvider, langManagerProvider);
  }

  public static LangViewModel provideLangViewModel(FragmentModule instance,
      CacheRepository repository, DisposableManager manager, SchedulersProvider schedulersProvider,
      PrefRepository prefRepository, LangManager langManager) {
    // checkNotNull converts a null return from the module into an immediate NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideLangViewModel(repository, manager, schedulersProvider, prefRepository, langManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
