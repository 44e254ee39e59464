/*
 * Builds a QuizHolder for the dependency graph by asking the AppModule to make one from a
 * CardHolder, a PrefRepository and a LangManager. get pulls each of the three from its provider
 * afresh on every call and hands them to the static provideQuizHolder, which calls the module and
 * rejects a null result. create is a static alternative to the constructor, and the factory keeps
 * no QuizHolder of its own, so any reuse of the result depends on the providers and the module.
 */
package ru.calbelia.birds_russia.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.views.common.CardHolder;
import ru.calbelia.birds_russia.views.common.LangManager;
import ru.calbelia.birds_russia.views.common.QuizHolder;

public final class AppModule_ProvideQuizHolderFactory implements Factory<QuizHolder> {
  private final AppModule module;

  private final Provider<CardHolder> holderProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<LangManager> langManagerProvider;

  public AppModule_ProvideQuizHolderFactory(
      AppModule module,
      Provider<CardHolder> holderProvider,
      Provider<PrefRepository> prefsProvider,
      Provider<LangManager> langManagerProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
    this.prefsProvider = prefsProvider;
    this.langManagerProvider = langManagerProvider;
  }

  @Override
  public QuizHolder get() {
    // The providers are read in argument order (holder, prefs, langManager) each time get runs.
    return provideQuizHolder(module, holderProvider.get(), prefsProvider.get(), langManagerProvider.get());
  }

  public static AppModule_ProvideQuizHolderFactory create(
      AppModule module,
      Provider<CardHolder> holderProvider,
      Provider<PrefRepository> prefsProvider,
      Provider<LangManager> langManagerProvider) {
    return new AppModule_ProvideQuizHolderFactory(module, holderProvider, prefsProvider, langManagerProvider);
  }

  public static QuizHolder provideQuizHolder(
      AppModule module,
      CardHolder holder,
      PrefRepository prefs,
      LangManager langManager) {
    // checkNotNull throws with this message when the module returns null, so a caller never
    // receives a null QuizHolder.
    return Preconditions.checkNotNull(module.provideQuizHolder(holder, prefs, langManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
