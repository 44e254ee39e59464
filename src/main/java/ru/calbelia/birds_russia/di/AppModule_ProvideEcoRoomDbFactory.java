/*
 * Adapts AppModule.provideEcoRoomDb, which obtains the app's BRoomDb, to a Factory. get() reads
 * the Application, BaseProgress and PrefRepository providers in that order and passes the three
 * results to the module. The module delegates to BRoomDb.getInstance. The static helper turns a
 * null database into a NullPointerException.
 */
package ru.calbelia.birds_russia.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.room.BRoomDb;
import ru.calbelia.birds_russia.views.common.BaseProgress;

public final class AppModule_ProvideEcoRoomDbFactory implements Factory<BRoomDb> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseProgress> progressProvider;

  private final Provider<PrefRepository> prefsProvider;

  public AppModule_ProvideEcoRoomDbFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<BaseProgress> progressProvider,
      Provider<PrefRepository> prefsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.progressProvider = progressProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BRoomDb get() {
    // All three providers are read before the module call, so a failure while building
    // BaseProgress or PrefRepository surfaces here before BRoomDb.getInstance runs.
    return provideEcoRoomDb(module, applicationProvider.get(), progressProvider.get(), prefsProvider.get());
  }

  public static AppModule_ProvideEcoRoomDbFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<BaseProgress> progressProvider,
      Provider<PrefRepository> prefsProvider) {
    return new AppModule_ProvideEcoRoomDbFactory(module, applicationProvider, progressProvider, prefsProvider);
  }

  public static BRoomDb provideEcoRoomDb(AppModule instance, Application application,
      BaseProgress progress, PrefRepository prefs) {
    return Preconditions.checkNotNull(instance.provideEcoRoomDb(application, progress, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
