/*
 * Supplies a SoundPlayer by passing a SchedulersProvider and an AssetsManager, each fetched from
 * its provider on every get call, to the AppModule's provideSoundPlayer. The static
 * provideSoundPlayer also works without providers when both values are already in hand. It turns a
 * null from the module into an exception instead of returning it.
 */
package ru.calbelia.birds_russia.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birds_russia.repository.common.AssetsManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.sound.SoundPlayer;

public final class AppModule_ProvideSoundPlayerFactory implements Factory<SoundPlayer> {
  private final AppModule module;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AssetsManager> assetsProvider;

  public AppModule_ProvideSoundPlayerFactory(AppModule module,
      Provider<SchedulersProvider> schedulersProvider, Provider<AssetsManager> assetsProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
    this.assetsProvider = assetsProvider;
  }

  @Override
  public SoundPlayer get() {
    // Schedulers are fetched before assets, matching the module method's parameter order.
    return provideSoundPlayer(module, schedulersProvider.get(), assetsProvider.get());
  }

  public static AppModule_ProvideSoundPlayerFactory create(AppModule module,
      Provider<SchedulersProvider> schedulersProvider, Provider<AssetsManager> assetsProvider) {
    return new AppModule_ProvideSoundPlayerFactory(module, schedulersProvider, assetsProvider);
  }

  public static SoundPlayer provideSoundPlayer(AppModule module,
      SchedulersProvider schedulers, AssetsManager assets) {
    return Preconditions.checkNotNull(module.provideSoundPlayer(schedulers, assets), "Cannot return null from a non-@Nullable @Provides method");
  }
}
