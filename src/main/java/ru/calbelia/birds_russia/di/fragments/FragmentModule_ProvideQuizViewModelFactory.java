/*
 * Supplies QuizViewModel instances to Dagger by wrapping FragmentModule.provideQuizViewModel.
 * Alongside the repository, disposable manager, schedulers, preferences and card holder providers,
 * this factory also carries a QuizHolder provider, six in all. They are stored untouched at
 * construction. get() resolves each of them left to right and forwards the values through the
 * static provideQuizViewModel. That static method calls the module and throws if the module
 * returns null.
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
import ru.calbelia.birds_russia.views.quiz.QuizViewModel;

public final class FragmentModule_ProvideQuizViewModelFactory implements Factory<QuizViewModel> {
  private final FragmentModule module;

  private final Provider<CacheRepository> repositoryProvider;

  private final Provider<DisposableManager> managerProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<CardHolder> holderProvider;

  private final Provider<QuizHolder> quizHolderProvider;

  /**
   * Only captures the six providers and the module; resolution is deferred to get(), so no
   * QuizHolder or CardHolder is requested while the factory is built.
   */
  public FragmentModule_ProvideQuizViewModelFactory(FragmentModule module,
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
  public QuizViewModel get() {
    // All six providers are queried afresh on each call, in parameter order, and the module is
    // invoked again. Sharing of the CardHolder or QuizHolder between view models depends on how
    // those providers are scoped.
    return provideQuizViewModel(module, repositoryProvider.get(), managerProvider.get(), providerProvider.get(), prefsProvider.get(), holderProvider.get(), quizHolderProvider.get());
  }

  public static FragmentModule_ProvideQuizViewModelFactory create(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider, Provider<QuizHolder> quizHolderProvider) {
    // Thin wrapper over the constructor, taking the same seven arguments in the same order.
    return new FragmentModule_ProvideQuizViewModelFactory(module, repositoryProvider, managerProvider, providerProvider, prefsProvider, holderProvider, quizHolderProvider);
  }

  public static QuizViewModel provideQuizViewModel(FragmentModule instance,
      CacheRepository repository, DisposableManager manager, SchedulersProvider schedulersProvider,
      PrefRepository prefRepository, CardHolder holder, QuizHolder quizHolder) {
    // If the module yields null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideQuizViewModel(repository, manager, schedulersProvider, prefRepository, holder, quizHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
