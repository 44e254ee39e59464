/*
 * Adapts AppModule.provideBillingViewModel to a Factory that gathers four dependencies from
 * injected providers. On each get() the providers are read in parameter order. The Application
 * comes first, then the PlayAssetsViewModel with its own chain of dependencies, then the
 * schedulers and preferences. Only then does the module build the billing view model, and the
 * static helper turns a null result into a NullPointerException.
 */
package ru.calbelia.birds_russia.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.views.assets.PlayAssetsViewModel;
import ru.calbelia.birds_russia.views.billing.BillingViewModel;

public final class AppModule_ProvideBillingViewModelFactory implements Factory<BillingViewModel> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PlayAssetsViewModel> playAssetsViewModelProvider;

  /**
   * Named after the module method's provider parameter. It supplies the SchedulersProvider, not a
   * further Provider.
   */
  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  public AppModule_ProvideBillingViewModelFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<PlayAssetsViewModel> playAssetsViewModelProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.playAssetsViewModelProvider = playAssetsViewModelProvider;
    this.providerProvider = providerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BillingViewModel get() {
    // Every call resolves all four dependencies again and builds a fresh result, so sharing one
    // BillingViewModel depends on the caller caching this factory's output.
    return provideBillingViewModel(module, applicationProvider.get(), playAssetsViewModelProvider.get(), providerProvider.get(), prefsProvider.get());
  }

  public static AppModule_ProvideBillingViewModelFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<PlayAssetsViewModel> playAssetsViewModelProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider) {
    return new AppModule_ProvideBillingViewModelFactory(module, applicationProvider, playAssetsViewModelProvider, providerProvider, prefsProvider);
  }

  public static BillingViewModel provideBillingViewModel(AppModule instance, Application app,
      PlayAssetsViewModel model, SchedulersProvider provider, PrefRepository prefs) {
    return Preconditions.checkNotNull(instance.provideBillingViewModel(app, model, provider, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
