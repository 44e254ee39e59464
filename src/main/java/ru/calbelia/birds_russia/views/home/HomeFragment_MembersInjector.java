/*
 * Implements Dagger's MembersInjector for HomeFragment and keeps one Provider for each injectable
 * field. injectMembers asks each provider for a value and assigns it in a fixed order: view model,
 * billing view model, play assets view model, text movement, then language manager. Each static
 * inject method assigns one field. The fields are package-private, so these writers must sit in
 * the same package as the fragment.
 */
package ru.calbelia.birds_russia.views.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.calbelia.birds_russia.views.assets.PlayAssetsViewModel;
import ru.calbelia.birds_russia.views.billing.BillingViewModel;
import ru.calbelia.birds_russia.views.common.BTextMovement;
import ru.calbelia.birds_russia.views.common.LangManager;

@SuppressWarnings("all")
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Each provider is asked once per injectMembers call. Whether a fragment gets a shared or a new
   * instance depends on the binding behind the provider.
   */
  private final Provider<HomeViewModel> viewModelProvider;

  private final Provider<BillingViewModel> billingViewModelProvider;

  private final Provider<PlayAssetsViewModel> playAssetsViewModelProvider;

  private final Provider<BTextMovement> textMovementProvider;

  private final Provider<LangManager> langManagerProvider;

  public HomeFragment_MembersInjector(Provider<HomeViewModel> viewModelProvider,
      Provider<BillingViewModel> billingViewModelProvider,
      Provider<PlayAssetsViewModel> playAssetsViewModelProvider,
      Provider<BTextMovement> textMovementProvider, Provider<LangManager> langManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.billingViewModelProvider = billingViewModelProvider;
    this.playAssetsViewModelProvider = playAssetsViewModelProvider;
    this.textMovementProvider = textMovementProvider;
    this.langManagerProvider = langManagerProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor, with no checks
   * added.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<HomeViewModel> viewModelProvider,
      Provider<BillingViewModel> billingViewModelProvider,
      Provider<PlayAssetsViewModel> playAssetsViewModelProvider,
      Provider<BTextMovement> textMovementProvider, Provider<LangManager> langManagerProvider) {
    return new HomeFragment_MembersInjector(viewModelProvider, billingViewModelProvider,
        playAssetsViewModelProvider, textMovementProvider, langManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // No assignment reads another field, so the order matters only if a provider has side effects.
    injectViewModel(instance, viewModelProvider.get());
    injectBillingViewModel(instance, billingViewModelProvider.get());
    injectPlayAssetsViewModel(instance, playAssetsViewModelProvider.get());
    injectTextMovement(instance, textMovementProvider.get());
    injectLangManager(instance, langManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null view model is stored as is.
   */
  public static void injectViewModel(HomeFragment instance, HomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBillingViewModel(HomeFragment instance,
      BillingViewModel billingViewModel) {
    instance.billingViewModel = billingViewModel;
  }

  public static void injectPlayAssetsViewModel(HomeFragment instance,
      PlayAssetsViewModel playAssetsViewModel) {
    instance.playAssetsViewModel = playAssetsViewModel;
  }

  public static void injectTextMovement(HomeFragment instance, BTextMovement textMovement) {
    instance.textMovement = textMovement;
  }

  public static void injectLangManager(HomeFragment instance, LangManager langManager) {
    instance.langManager = langManager;
  }
}
