/*
 * Supplies SoundViewModel objects to Dagger by forwarding to FragmentModule.provideSoundViewModel.
 * The constructor stores the module together with one Provider for each of the seven dependencies.
 * Each get() call pulls a value from every provider and passes them to the static
 * provideSoundViewModel, which calls the module and rejects a null result. The static create and
 * provideSoundViewModel methods let callers build the factory, or a view model directly, without
 * calling get(). Every dependency is passed by position, so the argument order in all three
 * methods must match the module method's parameter list.
 */
package ru.calbelia.birds_russia.di.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birds_russia.repository.CacheRepository;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.DisposableManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.sound.SoundPlayer;
import ru.calbelia.birds_russia.views.common.CardHolder;
import ru.calbelia.birds_russia.views.monetizing.MonetizingManager;
import ru.calbelia.birds_russia.views.quiz.SoundViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvideSoundViewModelFactory implements Factory<SoundViewModel> {
  // The module instance whose provideSoundViewModel builds the object. Every get() call on this
  // factory goes to this same instance.
  private final FragmentModule module;

  private final Provider<CacheRepository> repositoryProvider;

  private final Provider<DisposableManager> managerProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<SoundPlayer> playerProvider;

  private final Provider<CardHolder> holderProvider;

  private final Provider<MonetizingManager> monetizingProvider;

  public FragmentModule_ProvideSoundViewModelFactory(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<SoundPlayer> playerProvider, Provider<CardHolder> holderProvider,
      Provider<MonetizingManager> monetizingProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.providerProvider = providerProvider;
    this.prefsProvider = prefsProvider;
    this.playerProvider = playerProvider;
    this.holderProvider = holderProvider;
    this.monetizingProvider = monetizingProvider;
  }

  @Override
  public SoundViewModel get() {
    // Each provider's get() runs once per call, in parameter order. A provider that creates new
    // objects therefore gives fresh dependencies to every view model returned here.
    return provideSoundViewModel(module, repositoryProvider.get(), managerProvider.get(), providerProvider.get(), prefsProvider.get(), playerProvider.get(), holderProvider.get(), monetizingProvider.get());
  }

  public static FragmentModule_ProvideSoundViewModelFactory create(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<SoundPlayer> playerProvider, Provider<CardHolder> holderProvider,
      Provider<MonetizingManager> monetizingProvider) {
    return new FragmentModule_ProvideSoundViewModelFactory(module, repositoryProvider, managerProvider, providerProvider, prefsProvider, playerProvider, holderProvider, monetizingProvider);
  }

  public static SoundViewModel provideSoundViewModel(FragmentModule module,
      CacheRepository repository, DisposableManager manager, SchedulersProvider provider,
      PrefRepository prefs, SoundPlayer player, CardHolder holder,
      MonetizingManager monetizingManager) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    // Callers of get() or of this method therefore never receive a null view model.
    return Preconditions.checkNotNull(module.provideSoundViewModel(repository, manager, provider, prefs, player, holder, monetizingManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
