/*
 * Builds ResultViewModel instances for Dagger from FragmentModule.provideResultViewModel. It takes
 * the same six dependency providers as the quiz factory: repository, disposable manager,
 * schedulers, preferences, card holder and quiz holder. They are stored on construction and
 * resolved only inside get(). The values are then passed through the static
 * provideResultViewModel, which calls the module and rejects null. That static method also lets
 * callers supply already-resolved dependencies without any providers.
 */
package ru.calbelia.birds_russia.di.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birds_russia.repository.CacheRepository;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.DisposableManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.views.common.CardHolder;
import ru.calbelia.birds_russia.views.common.QuizHolder;
import ru.calbelia.birds_russia.views.quiz.ResultViewModel;

public final class FragmentModule_ProvideResultViewModelFactory implements Factory<ResultViewModel> {
  private final FragmentModule module;

  private final Provider<CacheRepository> repositoryProvider;

  private final Provider<DisposableManager> managerProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<CardHolder> holderProvider;

  private final Provider<QuizHolder> quizHolderProvider;

  /**
   * No provider is called here; the module and six providers are just kept for later use by get().
   */
  public FragmentModule_ProvideResultViewModelFactory(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider, Provider<QuizHolder> quizHolderProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.providerProvider = providerProvider;
    this.prefsProvider = prefsProvider;
    this.holderProvider = holderProvider;
    this.quizHolderProvider = quizHolderProvider;
  }

  @Override
  public ResultViewModel get() {
    // Each call pulls a fresh value from all six providers, left to right, and re-invokes the
    // module. Whether the QuizHolder seen here is the one the quiz screen used depends on provider
    // scoping.
    return provideResultViewModel(module, repositoryProvider.get(), managerProvider.get(), providerProvider.get(), prefsProvider.get(), holderProvider.get(), quizHolderProvider.get());
  }

  public static FragmentModule_ProvideResultViewModelFactory create(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider, Provider<QuizHolder> quizHolderProvider) {
    // Delegates straight to the constructor with its arguments unchanged.
    return new FragmentModule_ProvideResultViewModelFactory(module, repositoryProvider, managerProvider, providerProvider, prefsProvider, holderProvider, quizHolderProvider);
  }

  public static ResultViewModel provideResultViewModel(FragmentModule instance,
      CacheRepository repository, DisposableManager manager, SchedulersProvider schedulersProvider,
      PrefRepository prefRepository, CardHolder holder, QuizHolder quizHolder) {
    // A null ResultViewModel from the module becomes a NullPointerException with this message,
    // stopping it from reaching the caller.
    return Preconditions.checkNotNull(instance.provideResultViewModel(repository, manager, schedulersProvider, prefRepository, holder, quizHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
