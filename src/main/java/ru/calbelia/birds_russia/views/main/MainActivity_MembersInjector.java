/*
 * Fills MainActivity's five package-private view model fields from Dagger Providers. create and
 * the constructor only store the providers. injectMembers then calls each provider once per
 * injection and passes the result to the matching static inject method, which assigns the field
 * directly. Each static method can also be called on its own to set a single field without a full
 * injection.
 */
package ru.calbelia.birds_russia.views.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.calbelia.birds_russia.network.NetworkViewModel;
import ru.calbelia.birds_russia.views.assets.PlayAssetsViewModel;
import ru.calbelia.birds_russia.views.billing.BillingViewModel;
import ru.calbelia.birds_russia.views.notify.NotificationViewModel;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    /**
     * One provider field per injected field, each read only inside injectMembers.
     */
    private final Provider<MainViewModel> viewModelProvider;

    private final Provider<BillingViewModel> billingViewModelProvider;

    private final Provider<PlayAssetsViewModel> playAssetsViewModelProvider;

    private final Provider<NotificationViewModel> notificationViewModelProvider;

    private final Provider<NetworkViewModel> networkViewModelProvider;

    public MainActivity_MembersInjector(Provider<MainViewModel> viewModelProvider,
                                        Provider<BillingViewModel> billingViewModelProvider,
                                        Provider<PlayAssetsViewModel> playAssetsViewModelProvider,
                                        Provider<NotificationViewModel> notificationViewModelProvider,
                                        Provider<NetworkViewModel> networkViewModelProvider) {
        // Only stores the providers; none is invoked until injectMembers runs.
        this.viewModelProvider = viewModelProvider;
        this.billingViewModelProvider = billingViewModelProvider;
        this.playAssetsViewModelProvider = playAssetsViewModelProvider;
        this.notificationViewModelProvider = notificationViewModelProvider;
        this.networkViewModelProvider = networkViewModelProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<MainViewModel> viewModelProvider,
                                                       Provider<BillingViewModel> billingViewModelProvider,
                                                       Provider<PlayAssetsViewModel> playAssetsViewModelProvider,
                                                       Provider<NotificationViewModel> notificationViewModelProvider,
                                                       Provider<NetworkViewModel> networkViewModelProvider) {
        // Static factory that builds the same injector as the constructor, returned through the
        // MembersInjector interface.
        return new MainActivity_MembersInjector(
                viewModelProvider,
                billingViewModelProvider,
                playAssetsViewModelProvider,
                notificationViewModelProvider,
                networkViewModelProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Fields are set in this order: main, billing, play assets, notification, network. If a
        // provider throws, the fields after it stay unset.
        injectViewModel(instance, viewModelProvider.get());
        injectBillingViewModel(instance, billingViewModelProvider.get());
        injectPlayAssetsViewModel(instance, playAssetsViewModelProvider.get());
        injectNotificationViewModel(instance, notificationViewModelProvider.get());
        injectNetworkViewModel(instance, networkViewModelProvider.get());
    }

    /**
     * Direct field assignment, which works because MainActivity's fields are package-private and
     * this class shares its package.
     */
    public static void injectViewModel(MainActivity instance, MainViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectBillingViewModel(MainActivity instance, BillingViewModel viewModel) {
        instance.billingViewModel = viewModel;
    }

    public static void injectPlayAssetsViewModel(MainActivity instance, PlayAssetsViewModel viewModel) {
        instance.playAssetsViewModel = viewModel;
    }

    public static void injectNotificationViewModel(MainActivity instance, NotificationViewModel viewModel) {
        instance.notificationViewModel = viewModel;
    }

    public static void injectNetworkViewModel(MainActivity instance, NetworkViewModel networkViewModel) {
        instance.networkViewModel = networkViewModel;
    }
}
