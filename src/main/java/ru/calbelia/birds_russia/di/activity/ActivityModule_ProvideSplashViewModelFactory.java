/*
 * Builds a SplashViewModel for Dagger by asking each held Provider for one dependency and passing
 * all six to ActivityModule.provideSplashViewModel. get() resolves the providers and delegates to
 * the static provideSplashViewModel, which checks the result. create is a static shortcut for the
 * constructor. The factory keeps no instance, so each get() call runs the module method again.
 */
package ru.calbelia.birds_russia.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birds_russia.repository.CacheRepository;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.DisposableManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.views.common.BaseProgress;
import ru.calbelia.birds_russia.views.common.CardHolder;
import ru.calbelia.birds_russia.views.splash.SplashViewModel;

public final class ActivityModule_ProvideSplashViewModelFactory implements Factory<SplashViewModel> {
  /**
   * Module instance whose provideSplashViewModel does the actual construction; the providers below
   * only supply its arguments.
   */
  private final ActivityModule module;

  private final Provider<CacheRepository> repositoryProvider;

  private final Provider<DisposableManager> managerProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<BaseProgress> progressProvider;

  private final Provider<CardHolder> holderProvider;

  public ActivityModule_ProvideSplashViewModelFactory(ActivityModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<BaseProgress> progressProvider, Provider<CardHolder> holderProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.providerProvider = providerProvider;
    this.prefsProvider = prefsProvider;
    this.progressProvider = progressProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are resolved in the same order as the module method's parameters: repository,
    // disposable manager, schedulers, prefs, progress, card holder.
    return provideSplashViewModel(module, repositoryProvider.get(), managerProvider.get(), providerProvider.get(), prefsProvider.get(), progressProvider.get(), holderProvider.get());
  }

  public static ActivityModule_ProvideSplashViewModelFactory create(ActivityModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<BaseProgress> progressProvider, Provider<CardHolder> holderProvider) {
    // Same as calling the constructor; it gives Dagger a static entry point.
    return new ActivityModule_ProvideSplashViewModelFactory(module, repositoryProvider, managerProvider, providerProvider, prefsProvider, progressProvider, holderProvider);
  }

  public static SplashViewModel provideSplashViewModel(ActivityModule instance,
      CacheRepository repository, DisposableManager manager, SchedulersProvider provider,
      PrefRepository prefs, BaseProgress progress, CardHolder holder) {
    // A null from the module method throws NullPointerException with this message, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(instance.provideSplashViewModel(repository, manager, provider, prefs, progress, holder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
