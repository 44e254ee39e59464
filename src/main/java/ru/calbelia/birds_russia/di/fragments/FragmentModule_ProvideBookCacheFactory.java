/*
 * Dagger factory for the Cache binding. get() asks four providers for the Room database, mapper,
 * preferences and assets manager, then passes them to FragmentModule.provideBookCache through the
 * static method, which rejects null. create is the static form of the constructor. The factory
 * keeps no instance, so each get() builds a new CacheImpl.
 */
package ru.calbelia.birds_russia.di.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.cache.Cache;
import ru.calbelia.birds_russia.repository.common.AssetsManager;
import ru.calbelia.birds_russia.repository.mapper.EMapper;
import ru.calbelia.birds_russia.room.BRoomDb;

public final class FragmentModule_ProvideBookCacheFactory implements Factory<Cache> {
  private final FragmentModule module;

  /**
   * Supplies the Room database that backs the cache; the field name differs from the type, but the
   * binding is BRoomDb.
   */
  private final Provider<BRoomDb> ecoRoomDbProvider;

  private final Provider<EMapper> mapperProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<AssetsManager> assetsProvider;

  public FragmentModule_ProvideBookCacheFactory(FragmentModule module,
      Provider<BRoomDb> ecoRoomDbProvider, Provider<EMapper> mapperProvider,
      Provider<PrefRepository> prefsProvider, Provider<AssetsManager> assetsProvider) {
    this.module = module;
    this.ecoRoomDbProvider = ecoRoomDbProvider;
    this.mapperProvider = mapperProvider;
    this.prefsProvider = prefsProvider;
    this.assetsProvider = assetsProvider;
  }

  @Override
  public Cache get() {
    // Arguments are resolved in the module method's parameter order: database, mapper, prefs,
    // assets. Each provider's get() runs once per call.
    return provideBookCache(module, ecoRoomDbProvider.get(), mapperProvider.get(), prefsProvider.get(), assetsProvider.get());
  }

  public static FragmentModule_ProvideBookCacheFactory create(FragmentModule module,
      Provider<BRoomDb> ecoRoomDbProvider, Provider<EMapper> mapperProvider,
      Provider<PrefRepository> prefsProvider, Provider<AssetsManager> assetsProvider) {
    return new FragmentModule_ProvideBookCacheFactory(module, ecoRoomDbProvider, mapperProvider, prefsProvider, assetsProvider);
  }

  public static Cache provideBookCache(FragmentModule instance, BRoomDb ecoRoomDb, EMapper mapper,
      PrefRepository prefs, AssetsManager assetsManager) {
    // A null from the module method throws NullPointerException with this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(instance.provideBookCache(ecoRoomDb, mapper, prefs, assetsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
