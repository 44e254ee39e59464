/*
 * Builds the Retrofit instance for the graph from four dependencies, each held as a provider:
 * Gson, OkHttpClient, SchedulersProvider and PrefRepository. get resolves all four at call time,
 * in that order, and passes them to the static provideRetrofit. That method delegates to the
 * module and refuses a null result. Because PrefRepository is read while Retrofit is being built,
 * the base URL reflects whatever the preferences hold when get runs.
 */
package ru.calbelia.birds_russia.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Used only for the stored base URL that the module reads before falling back to its default.
   */
  private final Provider<PrefRepository> prefsProvider;

  public RetrofitModule_ProvideRetrofitFactory(RetrofitModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<PrefRepository> prefsProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.schedulersProvider = schedulersProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Retrofit get() {
    // The module builds a new Retrofit each time, so every get returns a fresh instance.
    return provideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get(), schedulersProvider.get(), prefsProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(RetrofitModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<PrefRepository> prefsProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider, schedulersProvider, prefsProvider);
  }

  public static Retrofit provideRetrofit(RetrofitModule module, Gson gson, OkHttpClient okHttpClient,
      SchedulersProvider schedulers, PrefRepository prefs) {
    return Preconditions.checkNotNull(module.provideRetrofit(gson, okHttpClient, schedulers, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
