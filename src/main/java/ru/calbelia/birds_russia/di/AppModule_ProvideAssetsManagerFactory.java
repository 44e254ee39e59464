/*
 * Adapts AppModule.provideAssetsManager to a Factory. Each get() first pulls the Application from
 * applicationProvider and then passes it to the static helper. The helper calls the module and
 * throws a NullPointerException if the module returns null. Nothing is cached here, so two get()
 * calls build two AssetsManager objects unless the caller caches the result.
 */
package ru.calbelia.birds_russia.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birds_russia.repository.common.AssetsManager;

public final class AppModule_ProvideAssetsManagerFactory implements Factory<AssetsManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAssetsManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AssetsManager get() {
    return provideAssetsManager(module, applicationProvider.get());
  }

  public static AppModule_ProvideAssetsManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAssetsManagerFactory(module, applicationProvider);
  }

  public static AssetsManager provideAssetsManager(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideAssetsManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
