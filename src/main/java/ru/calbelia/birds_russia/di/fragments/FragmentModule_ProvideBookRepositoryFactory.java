/*
 * Dagger factory for CacheRepository. get() asks the providers for the cache, mapper, schedulers
 * and prefs, then passes them to FragmentModule.provideBookRepository through the static method,
 * which rejects null. The Cache provider can itself be the cache factory, so one get() here can
 * build the whole chain from database to repository. The factory keeps no instance of its own.
 */
package ru.calbelia.birds_russia.di.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birds_russia.repository.CacheRepository;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.cache.Cache;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.repository.mapper.EMapper;

public final class FragmentModule_ProvideBookRepositoryFactory implements Factory<CacheRepository> {
  private final FragmentModule module;

  /**
   * Supplies the Cache the repository wraps; resolving it can trigger the database, mapper and
   * prefs lookups of the cache factory.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<EMapper> mapperProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  public FragmentModule_ProvideBookRepositoryFactory(FragmentModule module,
      Provider<Cache> cacheProvider, Provider<EMapper> mapperProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.mapperProvider = mapperProvider;
    this.providerProvider = providerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CacheRepository get() {
    // The cache is resolved first, then mapper, schedulers and prefs, matching the module method's
    // parameters.
    return provideBookRepository(module, cacheProvider.get(), mapperProvider.get(), providerProvider.get(), prefsProvider.get());
  }

  public static FragmentModule_ProvideBookRepositoryFactory create(FragmentModule module,
      Provider<Cache> cacheProvider, Provider<EMapper> mapperProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider) {
    return new FragmentModule_ProvideBookRepositoryFactory(module, cacheProvider, mapperProvider, providerProvider, prefsProvider);
  }

  public static CacheRepository provideBookRepository(FragmentModule instance, Cache cache,
      EMapper mapper, SchedulersProvider provider, PrefRepository prefs) {
    // A null from the module method throws NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideBookRepository(cache, mapper, provider, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
