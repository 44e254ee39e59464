/*
 * Adapts ActivityModule.provideCache to Dagger's Factory: it keeps the module and one Provider per
 * dependency, resolves them on every get(), and passes them to the module through a static helper
 * that rejects null. The factory stores nothing, so having one Cache per activity scope depends on
 * whoever holds this factory.
 */
package ru.calbelia.birds_russia.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.cache.Cache;
import ru.calbelia.birds_russia.repository.common.AssetsManager;
import ru.calbelia.birds_russia.repository.mapper.EMapper;
import ru.calbelia.birds_russia.room.BRoomDb;

public final class ActivityModule_ProvideCacheFactory implements Factory<Cache> {
  private final ActivityModule module;

  private final Provider<BRoomDb> bRoomDbProvider;

  private final Provider<EMapper> mapperProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<AssetsManager> assetsProvider;

  public ActivityModule_ProvideCacheFactory(
      ActivityModule module,
      Provider<BRoomDb> bRoomDbProvider,
      Provider<EMapper> mapperProvider,
      Provider<PrefRepository> prefsProvider,
      Provider<AssetsManager> assetsProvider) {
    this.module = module;
    this.bRoomDbProvider = bRoomDbProvider;
    this.mapperProvider = mapperProvider;
    this.prefsProvider = prefsProvider;
    this.assetsProvider = assetsProvider;
  }

  @Override
  public Cache get() {
    // Providers are asked in argument order, database first and assets last, and asked again on
    // every call.
    return provideCache(module, bRoomDbProvider.get(), mapperProvider.get(), prefsProvider.get(), assetsProvider.get());
  }

  public static ActivityModule_ProvideCacheFactory create(
      ActivityModule module,
      Provider<BRoomDb> bRoomDbProvider,
      Provider<EMapper> mapperProvider,
      Provider<PrefRepository> prefsProvider,
      Provider<AssetsManager> assetsProvider) {
    return new ActivityModule_ProvideCacheFactory(module, bRoomDbProvider, mapperProvider, prefsProvider, assetsProvider);
  }

  /**
   * Static so that a caller with dependencies already resolved can build the Cache without a
   * factory object; a null from the module throws NullPointerException with the given message.
   */
  public static Cache provideCache(ActivityModule instance, BRoomDb bRoomDb, EMapper eMapper, PrefRepository prefRepository, AssetsManager assetsManager) {
    return Preconditions.checkNotNull(instance.provideCache(bRoomDb, eMapper, prefRepository, assetsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
