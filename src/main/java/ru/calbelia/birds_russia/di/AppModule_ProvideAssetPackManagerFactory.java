/*
 * Turns AppModule.provideAssetPackManager into a Factory whose get() asks the module for the Play
 * asset pack manager on each call. The module uses its stored Application, so no dependency
 * providers are needed here. A null result makes checkNotNull throw a NullPointerException.
 */
package ru.calbelia.birds_russia.di;

import com.google.android.play.core.assetpacks.AssetPackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAssetPackManagerFactory implements Factory<AssetPackManager> {
  private final AppModule module;

  public AppModule_ProvideAssetPackManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AssetPackManager get() {
    return provideAssetPackManager(module);
  }

  public static AppModule_ProvideAssetPackManagerFactory create(AppModule module) {
    return new AppModule_ProvideAssetPackManagerFactory(module);
  }

  public static AssetPackManager provideAssetPackManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAssetPackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
