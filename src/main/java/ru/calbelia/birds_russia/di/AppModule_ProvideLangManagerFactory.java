/*
 * Adapts AppModule.provideLangManager to a Factory. get() resolves the PrefRepository from
 * prefsProvider on every call, and the module wraps it in a LangManagerImpl returned as the
 * LangManager interface. The static helper throws a NullPointerException if the module returns
 * null. No instance is cached here.
 */
package ru.calbelia.birds_russia.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.views.common.LangManager;

public final class AppModule_ProvideLangManagerFactory implements Factory<LangManager> {
  private final AppModule module;

  private final Provider<PrefRepository> prefsProvider;

  public AppModule_ProvideLangManagerFactory(AppModule module,
      Provider<PrefRepository> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LangManager get() {
    return provideLangManager(module, prefsProvider.get());
  }

  public static AppModule_ProvideLangManagerFactory create(AppModule module,
      Provider<PrefRepository> prefsProvider) {
    return new AppModule_ProvideLangManagerFactory(module, prefsProvider);
  }

  public static LangManager provideLangManager(AppModule instance, PrefRepository prefs) {
    return Preconditions.checkNotNull(instance.provideLangManager(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
