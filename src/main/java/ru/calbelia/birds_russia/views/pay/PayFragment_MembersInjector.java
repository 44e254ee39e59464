/*
 * Fills PayFragment's two package-visible injected fields from Dagger providers.
 * PayFragment.initComponent reaches injectMembers through the component's inject call.
 * injectMembers asks each provider for a value once and assigns it. The static inject methods each
 * write one field and can be called on their own.
 */
package ru.calbelia.birds_russia.views.pay;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.calbelia.birds_russia.views.billing.BillingViewModel;

public final class PayFragment_MembersInjector implements MembersInjector<PayFragment> {
  private final Provider<PayViewModel> viewModelProvider;

  private final Provider<BillingViewModel> billingViewModelProvider;

  public PayFragment_MembersInjector(Provider<PayViewModel> viewModelProvider,
      Provider<BillingViewModel> billingViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.billingViewModelProvider = billingViewModelProvider;
  }

  public static MembersInjector<PayFragment> create(Provider<PayViewModel> viewModelProvider,
      Provider<BillingViewModel> billingViewModelProvider) {
    return new PayFragment_MembersInjector(viewModelProvider, billingViewModelProvider);
  }

  @Override
  public void injectMembers(PayFragment instance) {
    // Whether each get returns a new or a shared instance depends on how the provider is bound,
    // not on this class.
    injectViewModel(instance, viewModelProvider.get());
    injectBillingViewModel(instance, billingViewModelProvider.get());
  }

  public static void injectViewModel(PayFragment instance, PayViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBillingViewModel(PayFragment instance,
      BillingViewModel billingViewModel) {
    instance.billingViewModel = billingViewModel;
  }
}
