/*
 * Bridges ActivityModule.provideCloudRepository to Dagger's Factory: the constructor only stores
 * the module and three providers, and each get() resolves the Retrofit API, the mapper and the
 * schedulers and builds a repository through the static null-checking helper. Unlike the
 * cache-side factories, it takes no database, cache or preference input.
 */
package ru.calbelia.birds_russia.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birds_russia.network.IRetrofitAPI;
import ru.calbelia.birds_russia.repository.CloudRepository;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.repository.mapper.EMapper;

public final class ActivityModule_ProvideCloudRepositoryFactory implements Factory<CloudRepository> {
  private final ActivityModule module;

  private final Provider<IRetrofitAPI> retrofitAPIProvider;

  private final Provider<EMapper> mapperProvider;

  private final Provider<SchedulersProvider> providerProvider;

  public ActivityModule_ProvideCloudRepositoryFactory(
      ActivityModule module,
      Provider<IRetrofitAPI> retrofitAPIProvider,
      Provider<EMapper> mapperProvider,
      Provider<SchedulersProvider> providerProvider) {
    this.module = module;
    this.retrofitAPIProvider = retrofitAPIProvider;
    this.mapperProvider = mapperProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public CloudRepository get() {
    // Every call resolves the three providers again and calls the module anew; no instance is kept
    // between calls.
    return provideCloudRepository(module, retrofitAPIProvider.get(), mapperProvider.get(), providerProvider.get());
  }

  public static ActivityModule_ProvideCloudRepositoryFactory create(
      ActivityModule module,
      Provider<IRetrofitAPI> retrofitAPIProvider,
      Provider<EMapper> mapperProvider,
      Provider<SchedulersProvider> providerProvider) {
    return new ActivityModule_ProvideCloudRepositoryFactory(module, retrofitAPIProvider, mapperProvider, providerProvider);
  }

  public static CloudRepository provideCloudRepository(ActivityModule instance, IRetrofitAPI retrofitAPI, EMapper eMapper, SchedulersProvider schedulersProvider) {
    // A null from the module method ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCloudRepository(retrofitAPI, eMapper, schedulersProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
