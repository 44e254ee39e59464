package ru.calbelia.birds_russia;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.calbelia.birds_russia.room.BRoomDb;

public final class MainApp_MembersInjector implements MembersInjector<MainApp> {
  private final Provider<BRoomDb> databaseProvider;

  public MainApp_MembersInjector(Provider<BRoomDb> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<MainApp> create(Provider<BRoomDb> databaseProvider) {
    return new MainApp_MembersInjector(databaseProvider);
  }

  @Override
  public void injectMembers(MainApp instance) {
    // Asks the provider on every injection. The database binding is a singleton, so the same
    // instance comes back each time.
    injectDatabase(instance, databaseProvider.get());
  }

  public static void injectDatabase(MainApp instance, BRoomDb database) {
    instance.database = database;
  }
}
