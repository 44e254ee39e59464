/*
 * Wraps ActivityModule.provideCacheRepository as a Dagger Factory: get() pulls a Cache, the
 * mapper, the schedulers and the preferences from its providers and hands them to the module
 * through a null-checking static method. Because the Cache comes from cacheProvider, the
 * repository is tied to whichever Cache that provider returns. Nothing is stored between calls.
 */
package ru.calbelia.birds_russia.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birds_russia.repository.CacheRepository;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.cache.Cache;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.repository.mapper.EMapper;

public final class ActivityModule_ProvideCacheRepositoryFactory implements Factory<CacheRepository> {
  private final ActivityModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<EMapper> mapperProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  public ActivityModule_ProvideCacheRepositoryFactory(
      ActivityModule module,
      Provider<Cache> cacheProvider,
      Provider<EMapper> mapperProvider,
      Provider<SchedulersProvider> providerProvider,
      Provider<PrefRepository> prefsProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.mapperProvider = mapperProvider;
    this.providerProvider = providerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CacheRepository get() {
    // All four providers are resolved afresh each time, so two get() calls run the module twice
    // and yield two repositories unless the caller caches the result.
    return provideCacheRepository(module, cacheProvider.get(), mapperProvider.get(), providerProvider.get(), prefsProvider.get());
  }

  public static ActivityModule_ProvideCacheRepositoryFactory create(
      ActivityModule module,
      Provider<Cache> cacheProvider,
      Provider<EMapper> mapperProvider,
      Provider<SchedulersProvider> providerProvider,
      Provider<PrefRepository> prefsProvider) {
    return new ActivityModule_ProvideCacheRepositoryFactory(module, cacheProvider, mapperProvider, providerProvider, prefsProvider);
  }

  /**
   * Rejects a null return from the module with a NullPointerException instead of letting null
   * enter the graph.
   */
  public static CacheRepository provideCacheRepository(ActivityModule instance, Cache cache, EMapper eMapper, SchedulersProvider schedulersProvider, PrefRepository prefRepository) {
    return Preconditions.checkNotNull(instance.provideCacheRepository(cache, eMapper, schedulersProvider, prefRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
