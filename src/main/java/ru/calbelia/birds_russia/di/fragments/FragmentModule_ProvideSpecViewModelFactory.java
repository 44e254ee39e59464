/*
 * Supplies SpecViewModel objects by forwarding to FragmentModule.provideSpecViewModel. The wiring
 * matches the sound view model factory, with two animation helpers added after MonetizingManager,
 * for ten dependencies in all. The constructor keeps one Provider for each dependency. get()
 * resolves them all in a fixed order and passes them to the static provideSpecViewModel, which
 * calls the module and rejects null. create builds the factory from the module and providers.
 * Because every argument is passed by position, adding, removing or reordering a provider means
 * editing the fields, the constructor, create, get and provideSpecViewModel together.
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
import ru.calbelia.birds_russia.views.spec.SpecViewModel;
import ru.calbelia.birds_russia.views.spec.helpers.AnimateDetailHelper;
import ru.calbelia.birds_russia.views.spec.helpers.AnimateSpecHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvideSpecViewModelFactory implements Factory<SpecViewModel> {
  // The module instance that every get() call on this factory delegates to.
  private final FragmentModule module;

  private final Provider<CacheRepository> repositoryProvider;

  private final Provider<DisposableManager> managerProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<SoundPlayer> playerProvider;

  private final Provider<CardHolder> holderProvider;

  private final Provider<MonetizingManager> monetizingProvider;

  // Supplies the AnimateDetailHelper. get() passes its value to the animateDetail parameter.
  private final Provider<AnimateDetailHelper> animateProvider;

  // Supplies the AnimateSpecHelper. get() passes its value to the animateFling parameter, which
  // comes last in the argument list.
  private final Provider<AnimateSpecHelper> animateFlingProvider;

  public FragmentModule_ProvideSpecViewModelFactory(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<SoundPlayer> playerProvider, Provider<CardHolder> holderProvider,
      Provider<MonetizingManager> monetizingProvider, Provider<AnimateDetailHelper> animateProvider,
      Provider<AnimateSpecHelper> animateFlingProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.providerProvider = providerProvider;
    this.prefsProvider = prefsProvider;
    this.playerProvider = playerProvider;
    this.holderProvider = holderProvider;
    this.monetizingProvider = monetizingProvider;
    this.animateProvider = animateProvider;
    this.animateFlingProvider = animateFlingProvider;
  }

  @Override
  public SpecViewModel get() {
    // Ten provider lookups happen on each call, in the same order as the module method's
    // parameters. If any provider throws, no view model is built.
    return provideSpecViewModel(module, repositoryProvider.get(), managerProvider.get(), providerProvider.get(), prefsProvider.get(), playerProvider.get(), holderProvider.get(), monetizingProvider.get(), animateProvider.get(), animateFlingProvider.get());
  }

  public static FragmentModule_ProvideSpecViewModelFactory create(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<SoundPlayer> playerProvider, Provider<CardHolder> holderProvider,
      Provider<MonetizingManager> monetizingProvider, Provider<AnimateDetailHelper> animateProvider,
      Provider<AnimateSpecHelper> animateFlingProvider) {
    return new FragmentModule_ProvideSpecViewModelFactory(module, repositoryProvider, managerProvider, providerProvider, prefsProvider, playerProvider, holderProvider, monetizingProvider, animateProvider, animateFlingProvider);
  }

  public static SpecViewModel provideSpecViewModel(FragmentModule module,
      CacheRepository repository, DisposableManager manager, SchedulersProvider provider,
      PrefRepository prefs, SoundPlayer player, CardHolder holder,
      MonetizingManager monetizingManager, AnimateDetailHelper animateDetail,
      AnimateSpecHelper animateFling) {
    // If the module method returns null, this throws NullPointerException with the message shown,
    // instead of letting null reach the SpecViewModel binding.
    return Preconditions.checkNotNull(module.provideSpecViewModel(repository, manager, provider, prefs, player, holder, monetizingManager, animateDetail, animateFling), "Cannot return null from a non-@Nullable @Provides method");
  }
}
