/*
 * Adapts AppModule.provideNetworkViewModel to a Factory with no dependencies. get() has the module
 * create the view model through its own Factory. The static helper throws a NullPointerException
 * if that yields null, and no instance is cached here.
 */
package ru.calbelia.birds_russia.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.calbelia.birds_russia.network.NetworkViewModel;

public final class AppModule_ProvideNetworkViewModelFactory implements Factory<NetworkViewModel> {
  private final AppModule module;

  public AppModule_ProvideNetworkViewModelFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NetworkViewModel get() {
    return provideNetworkViewModel(module);
  }

  public static AppModule_ProvideNetworkViewModelFactory create(AppModule module) {
    return new AppModule_ProvideNetworkViewModelFactory(module);
  }

  public static NetworkViewModel provideNetworkViewModel(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideNetworkViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
