/*
 * Adapts ActivityModule.provideNotificationViewModel to Dagger's Factory: it holds the module plus
 * providers for the Application, cloud repository, disposable manager, schedulers, preferences and
 * card holder. Each get() resolves those six in that order and passes them to a static helper,
 * which calls the module and throws NullPointerException if the module returns null. The module
 * builds the view model with its Factory.create instead of ViewModelProvider, and this class
 * stores nothing, so two get() calls give two view models unless the caller caches. Unlike the
 * main and settings factories, it takes no cache repository.
 */
package ru.calbelia.birds_russia.di.activity;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birds_russia.repository.CloudRepository;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.DisposableManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.views.common.CardHolder;
import ru.calbelia.birds_russia.views.notify.NotificationViewModel;

public final class ActivityModule_ProvideNotificationViewModelFactory implements Factory<NotificationViewModel> {
  private final ActivityModule module;

  /**
   * Supplied by the graph rather than taken from the activity the module holds; only this view
   * model receives it.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CloudRepository> cloudProvider;

  private final Provider<DisposableManager> managerProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<CardHolder> holderProvider;

  public ActivityModule_ProvideNotificationViewModelFactory(
      ActivityModule module,
      Provider<Application> applicationProvider,
      Provider<CloudRepository> cloudProvider,
      Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider,
      Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cloudProvider = cloudProvider;
    this.managerProvider = managerProvider;
    this.providerProvider = providerProvider;
    this.prefsProvider = prefsProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public NotificationViewModel get() {
    // The Application provider is resolved first, matching the module's parameter order.
    return provideNotificationViewModel(module, applicationProvider.get(), cloudProvider.get(), managerProvider.get(), providerProvider.get(), prefsProvider.get(), holderProvider.get());
  }

  public static ActivityModule_ProvideNotificationViewModelFactory create(
      ActivityModule module,
      Provider<Application> applicationProvider,
      Provider<CloudRepository> cloudProvider,
      Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider,
      Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider) {
    return new ActivityModule_ProvideNotificationViewModelFactory(module, applicationProvider, cloudProvider, managerProvider, providerProvider, prefsProvider, holderProvider);
  }

  public static NotificationViewModel provideNotificationViewModel(ActivityModule instance, Application application, CloudRepository cloudRepository, DisposableManager disposableManager, SchedulersProvider schedulersProvider, PrefRepository prefRepository, CardHolder cardHolder) {
    // Static so that dependencies already resolved elsewhere can be passed in directly without a
    // factory instance.
    return Preconditions.checkNotNull(instance.provideNotificationViewModel(application, cloudRepository, disposableManager, schedulersProvider, prefRepository, cardHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
