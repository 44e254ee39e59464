/*
 * Produces the IRetrofitAPI by taking a Retrofit from its provider and passing it to the module,
 * which asks Retrofit to create the interface proxy. The Retrofit is fetched inside get rather
 * than in the constructor, so nothing is built until get runs.
 */
package ru.calbelia.birds_russia.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.calbelia.birds_russia.network.IRetrofitAPI;

public final class RetrofitModule_ProvideRetrofitAPIFactory implements Factory<IRetrofitAPI> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideRetrofitAPIFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IRetrofitAPI get() {
    return provideRetrofitAPI(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitAPIFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideRetrofitAPIFactory(module, retrofitProvider);
  }

  public static IRetrofitAPI provideRetrofitAPI(RetrofitModule module, Retrofit retrofit) {
    // A null from the module becomes an exception carrying this message.
    return Preconditions.checkNotNull(module.provideRetrofitAPI(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
