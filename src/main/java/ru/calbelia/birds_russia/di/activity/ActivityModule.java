/*
 * Supplies activity-scoped Dagger bindings: a disposable manager, the entity mapper, the cache,
 * the cache and cloud repositories, and four screen view models. Every provider is @ActivityScope,
 * so one component shares a single EMapper, Cache and DisposableManager across the repositories
 * and view models. Data flows from the database, preferences and assets into Cache, then into
 * CacheRepository, while CloudRepository wraps the Retrofit API.
 */
package ru.calbelia.birds_russia.di.activity;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.Module;
import dagger.Provides;

import org.mapstruct.factory.Mappers;

import ru.calbelia.birds_russia.network.IRetrofitAPI;
import ru.calbelia.birds_russia.repository.CacheRepository;
import ru.calbelia.birds_russia.repository.CacheRepositoryImpl;
import ru.calbelia.birds_russia.repository.CloudRepository;
import ru.calbelia.birds_russia.repository.CloudRepositoryImpl;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.cache.Cache;
import ru.calbelia.birds_russia.repository.cache.CacheImpl;
import ru.calbelia.birds_russia.repository.common.AssetsManager;
import ru.calbelia.birds_russia.repository.common.DisposableManager;
import ru.calbelia.birds_russia.repository.common.DisposableManagerImpl;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.repository.mapper.EMapper;
import ru.calbelia.birds_russia.room.BRoomDb;
import ru.calbelia.birds_russia.views.common.BaseProgress;
import ru.calbelia.birds_russia.views.common.CardHolder;
import ru.calbelia.birds_russia.views.common.LangManager;
import ru.calbelia.birds_russia.views.main.MainViewModel;
import ru.calbelia.birds_russia.views.notify.NotificationViewModel;
import ru.calbelia.birds_russia.views.settings.SettingsViewModel;
import ru.calbelia.birds_russia.views.splash.SplashViewModel;

@Module
public class ActivityModule {

  /**
   * Used only by the splash provider, whose ViewModelProvider is keyed to this activity's
   * ViewModelStore.
   */
  private final AppCompatActivity activity;

  public ActivityModule(AppCompatActivity activity) { this.activity = activity; }

  /**
   * One manager per scope, so every view model built by this module receives this same instance.
   */
  @ActivityScope
  @Provides
  DisposableManager provideDisposableManager() { return new DisposableManagerImpl(); }

  // Mappers
  @ActivityScope
  @Provides
  EMapper provideEMapper() { return Mappers.getMapper(EMapper.class); }

  // Cache
  @ActivityScope
  @Provides
  Cache provideCache(BRoomDb bRoomDb, EMapper eMapper, PrefRepository prefRepository, AssetsManager assetsManager) {
    // Gets the same scoped EMapper as both repositories; the mapper itself comes from MapStruct's
    // Mappers.getMapper.
    return new CacheImpl(bRoomDb, eMapper, prefRepository, assetsManager);
  }

  // CacheRepository
  @ActivityScope
  @Provides
  CacheRepository provideCacheRepository(Cache cache, EMapper eMapper, SchedulersProvider schedulersProvider, PrefRepository prefRepository) {
    // Cache is the scoped instance from provideCache, so anything in the component holding Cache
    // shares this object.
    return new CacheRepositoryImpl(cache, eMapper, schedulersProvider, prefRepository);
  }

  // CloudRepository
  @ActivityScope
  @Provides
  CloudRepository provideCloudRepository(IRetrofitAPI retrofitAPI, EMapper eMapper, SchedulersProvider schedulersProvider) {
    return new CloudRepositoryImpl(retrofitAPI, eMapper, schedulersProvider);
  }

  @ActivityScope
  @Provides
  SettingsViewModel provideSettingsViewModel(
      CacheRepository cacheRepository,
      DisposableManager disposableManager,
      SchedulersProvider schedulersProvider,
      PrefRepository prefRepository,
      CardHolder cardHolder,
      LangManager languageManager) {
    // Calls create directly rather than going through ViewModelProvider, so the instance is not
    // stored in the activity's ViewModelStore and its reuse rests only on the scope.
    return new SettingsViewModel.Factory(cacheRepository,disposableManager,schedulersProvider, prefRepository, cardHolder,languageManager).create(SettingsViewModel.class);
  }

  @ActivityScope
  @Provides
  MainViewModel provideMainViewModel(
      CacheRepository cacheRepository,
      DisposableManager disposableManager,
      SchedulersProvider schedulersProvider,
      PrefRepository prefRepository,
      CardHolder cardHolder,
      CloudRepository cloudRepository) {
    // Built the same direct way; the only view model here given both the cache and the cloud
    // repository.
    return new MainViewModel.Factory(cacheRepository,disposableManager,schedulersProvider, prefRepository, cardHolder,cloudRepository).create(MainViewModel.class);
  }

  @ActivityScope
  @Provides
  SplashViewModel provideSplashViewModel(
      CacheRepository cacheRepository,
      DisposableManager disposableManager,
      SchedulersProvider schedulersProvider,
      PrefRepository prefRepository,
      BaseProgress progress,
      CardHolder cardHolder)
  {
    // Goes through ViewModelProvider, so get returns the instance already in the activity's store
    // and runs the factory only when none exists.
    return new ViewModelProvider(activity, new SplashViewModel.Factory(cacheRepository, disposableManager, schedulersProvider, prefRepository, progress, cardHolder)).get(SplashViewModel.class);
  }

  @ActivityScope
  @Provides
  NotificationViewModel provideNotificationViewModel(
          Application application,
          CloudRepository cloudRepository,
          DisposableManager disposableManager,
          SchedulersProvider schedulersProvider,
          PrefRepository prefRepository,
          CardHolder cardHolder
  )
  {
    // The only view model here given the Application; it depends on the cloud repository, not the
    // cache one.
    return new NotificationViewModel.Factory(application, cloudRepository, disposableManager, schedulersProvider, prefRepository, cardHolder).create(NotificationViewModel.class);
  }
}
