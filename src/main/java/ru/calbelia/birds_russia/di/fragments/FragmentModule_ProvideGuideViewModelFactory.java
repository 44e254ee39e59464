/*
 * Dagger factory for GuideViewModel. get() pulls the repository, disposable manager, schedulers,
 * prefs and card holder from their providers and calls FragmentModule.provideGuideViewModel
 * through a static method that rejects null. The module method takes the instance from the
 * fragment's ViewModelProvider, so repeated get() calls for the same fragment can return the same
 * ViewModel even though new dependencies are resolved each time.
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
import ru.calbelia.birds_russia.views.guide.GuideViewModel;

public final class FragmentModule_ProvideGuideViewModelFactory implements Factory<GuideViewModel> {
  private final FragmentModule module;

  /**
   * Supplies the repository; resolving it can run the whole cache and repository construction
   * chain.
   */
  private final Provider<CacheRepository> repositoryProvider;

  private final Provider<DisposableManager> managerProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<CardHolder> holderProvider;

  public FragmentModule_ProvideGuideViewModelFactory(FragmentModule module,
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
  public GuideViewModel get() {
    // All five providers are resolved on every call, even when the module returns a ViewModel
    // already stored for the fragment and ignores the new arguments.
    return provideGuideViewModel(module, repositoryProvider.get(), managerProvider.get(), providerProvider.get(), prefsProvider.get(), holderProvider.get());
  }

  public static FragmentModule_ProvideGuideViewModelFactory create(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider) {
    return new FragmentModule_ProvideGuideViewModelFactory(module, repositoryProvider, managerProvider, providerProvider, prefsProvider, holderProvider);
  }

  public static GuideViewModel provideGuideViewModel(FragmentModule instance,
      CacheRepository repository, DisposableManager manager, SchedulersProvider provider,
      PrefRepository prefs, CardHolder holder) {
    // A null from the module method throws NullPointerException with this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(instance.provideGuideViewModel(repository, manager, provider, prefs, holder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
