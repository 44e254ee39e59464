/*
 * Adapts AppModule.provideComparatorHolder to a Factory. get() obtains the PrefRepository from
 * prefsProvider at call time and passes it to the static helper. The helper calls the module and
 * throws a NullPointerException if the result is null. The static helper can also be called
 * directly with an already-resolved PrefRepository, which skips the provider.
 */
package ru.calbelia.birds_russia.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.views.common.ComparatorHolder;

public final class AppModule_ProvideComparatorHolderFactory implements Factory<ComparatorHolder> {
  private final AppModule module;

  private final Provider<PrefRepository> prefsProvider;

  public AppModule_ProvideComparatorHolderFactory(AppModule module,
      Provider<PrefRepository> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ComparatorHolder get() {
    return provideComparatorHolder(module, prefsProvider.get());
  }

  public static AppModule_ProvideComparatorHolderFactory create(AppModule module,
      Provider<PrefRepository> prefsProvider) {
    return new AppModule_ProvideComparatorHolderFactory(module, prefsProvider);
  }

  public static ComparatorHolder provideComparatorHolder(AppModule instance, PrefRepository prefs) {
    return Preconditions.checkNotNull(instance.provideComparatorHolder(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
