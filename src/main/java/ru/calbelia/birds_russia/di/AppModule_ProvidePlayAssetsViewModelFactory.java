/*
 * Adapts AppModule.providePlayAssetsViewModel to a Factory that needs three dependencies. On each
 * get() the Application, AssetPackManager and PrefRepository providers are read in that order. The
 * module builds the view model through its own Factory. A null result is turned into a
 * NullPointerException by the static helper. The billing factory calls this binding's provider
 * before building its own object.
 */
package ru.calbelia.birds_russia.di;

import android.app.Application;

import com.google.android.play.core.assetpacks.AssetPackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.views.assets.PlayAssetsViewModel;

public final class AppModule_ProvidePlayAssetsViewModelFactory implements Factory<PlayAssetsViewModel> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AssetPackManager> assetPackManagerProvider;

  private final Provider<PrefRepository> prefsProvider;

  public AppModule_ProvidePlayAssetsViewModelFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<AssetPackManager> assetPackManagerProvider,
      Provider<PrefRepository> prefsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.assetPackManagerProvider = assetPackManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PlayAssetsViewModel get() {
    // Resolving the AssetPackManager here reaches AppModule.provideAssetPackManager through its
    // provider, and nothing in this class caches the returned view model.
    return providePlayAssetsViewModel(module, applicationProvider.get(), assetPackManagerProvider.get(), prefsProvider.get());
  }

  public static AppModule_ProvidePlayAssetsViewModelFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<AssetPackManager> assetPackManagerProvider,
      Provider<PrefRepository> prefsProvider) {
    return new AppModule_ProvidePlayAssetsViewModelFactory(module, applicationProvider, assetPackManagerProvider, prefsProvider);
  }

  public static PlayAssetsViewModel providePlayAssetsViewModel(AppModule instance, Application app,
      AssetPackManager manager, PrefRepository prefs) {
    return Preconditions.checkNotNull(instance.providePlayAssetsViewModel(app, manager, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
