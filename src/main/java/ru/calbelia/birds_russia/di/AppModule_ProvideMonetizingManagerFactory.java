/*
 * Adapts AppModule.provideMonetizingManager to a Factory. get() resolves the PrefRepository from
 * prefsProvider and hands it to the static helper. The helper asks the module for a new
 * MonetizingManager and rejects a null result with a NullPointerException.
 */
package ru.calbelia.birds_russia.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.views.monetizing.MonetizingManager;

public final class AppModule_ProvideMonetizingManagerFactory implements Factory<MonetizingManager> {
  private final AppModule module;

  private final Provider<PrefRepository> prefsProvider;

  public AppModule_ProvideMonetizingManagerFactory(AppModule module,
      Provider<PrefRepository> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MonetizingManager get() {
    return provideMonetizingManager(module, prefsProvider.get());
  }

  public static AppModule_ProvideMonetizingManagerFactory create(AppModule module,
      Provider<PrefRepository> prefsProvider) {
    return new AppModule_ProvideMonetizingManagerFactory(module, prefsProvider);
  }

  public static MonetizingManager provideMonetizingManager(AppModule instance,
      PrefRepository prefs) {
    // The same null check applies when this helper is called directly with a caller-supplied
    // PrefRepository.
    return Preconditions.checkNotNull(instance.provideMonetizingManager(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
