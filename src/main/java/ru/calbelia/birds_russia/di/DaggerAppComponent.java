/*
 * Builds and wires the app's object graph: a root component holds app-wide objects such as the
 * database, preferences, schedulers, network API, sound player and billing and asset view models,
 * and hands out one component per screen for ten fragments and two activities. Callers get the
 * root through Builder, which needs an AppModule and falls back to a default RetrofitModule. Each
 * screen component takes a module and builds its own mapper, cache, repository and view model
 * providers on top of the root's shared providers. Its inject method then writes those objects
 * into the screen's fields. Every provider is wrapped in DoubleCheck, so an object is built on the
 * first get() and reused for the life of the component that owns that provider.
 */
package ru.calbelia.birds_russia.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.calbelia.birds_russia.MainApp;
import ru.calbelia.birds_russia.MainApp_MembersInjector;
import ru.calbelia.birds_russia.di.activity.ActivityModule;
import ru.calbelia.birds_russia.di.activity.ActivityModule_ProvideCacheFactory;
import ru.calbelia.birds_russia.di.activity.ActivityModule_ProvideCacheRepositoryFactory;
import ru.calbelia.birds_russia.di.activity.ActivityModule_ProvideCloudRepositoryFactory;
import ru.calbelia.birds_russia.di.activity.ActivityModule_ProvideDisposableManagerFactory;
import ru.calbelia.birds_russia.di.activity.ActivityModule_ProvideEMapperFactory;
import ru.calbelia.birds_russia.di.activity.ActivityModule_ProvideMainViewModelFactory;
import ru.calbelia.birds_russia.di.activity.ActivityModule_ProvideNotificationViewModelFactory;
import ru.calbelia.birds_russia.di.activity.ActivityModule_ProvideSettingsViewModelFactory;
import ru.calbelia.birds_russia.di.activity.ActivityModule_ProvideSplashViewModelFactory;
import ru.calbelia.birds_russia.di.activity.MainComponent;
import ru.calbelia.birds_russia.di.activity.SplashComponent;
import ru.calbelia.birds_russia.di.fragments.FragmentModule;
import ru.calbelia.birds_russia.di.fragments.FragmentModule_ProvideAnimateDetailHelperFactory;
import ru.calbelia.birds_russia.di.fragments.FragmentModule_ProvideAnimateSpecHelperFactory;
import ru.calbelia.birds_russia.di.fragments.FragmentModule_ProvideBookCacheFactory;
import ru.calbelia.birds_russia.di.fragments.FragmentModule_ProvideBookRepositoryFactory;
import ru.calbelia.birds_russia.di.fragments.FragmentModule_ProvideDisposableManagerFactory;
import ru.calbelia.birds_russia.di.fragments.FragmentModule_ProvideEMapperFactory;
import ru.calbelia.birds_russia.di.fragments.FragmentModule_ProvideGuideViewModelFactory;
import ru.calbelia.birds_russia.di.fragments.FragmentModule_ProvideHomeViewModelFactory;
import ru.calbelia.birds_russia.di.fragments.FragmentModule_ProvideInfoViewModelFactory;
import ru.calbelia.birds_russia.di.fragments.FragmentModule_ProvideLangViewModelFactory;
import ru.calbelia.birds_russia.di.fragments.FragmentModule_ProvideLifeCycleOwnerFactory;
import ru.calbelia.birds_russia.di.fragments.FragmentModule_ProvidePayViewModelFactory;
import ru.calbelia.birds_russia.di.fragments.FragmentModule_ProvideQuizViewModelFactory;
import ru.calbelia.birds_russia.di.fragments.FragmentModule_ProvideResultViewModelFactory;
import ru.calbelia.birds_russia.di.fragments.FragmentModule_ProvideSearchViewModelFactory;
import ru.calbelia.birds_russia.di.fragments.FragmentModule_ProvideSettingsViewModelFactory;
import ru.calbelia.birds_russia.di.fragments.FragmentModule_ProvideSoundViewModelFactory;
import ru.calbelia.birds_russia.di.fragments.FragmentModule_ProvideSpecViewModelFactory;
import ru.calbelia.birds_russia.di.fragments.FragmentModule_ProvideTextLinkMovementMethodFactory;
import ru.calbelia.birds_russia.di.fragments.GuideComponent;
import ru.calbelia.birds_russia.di.fragments.HomeComponent;
import ru.calbelia.birds_russia.di.fragments.InfoComponent;
import ru.calbelia.birds_russia.di.fragments.LangComponent;
import ru.calbelia.birds_russia.di.fragments.PayComponent;
import ru.calbelia.birds_russia.di.fragments.QuizComponent;
import ru.calbelia.birds_russia.di.fragments.ResultComponent;
import ru.calbelia.birds_russia.di.fragments.SearchComponent;
import ru.calbelia.birds_russia.di.fragments.SettingsComponent;
import ru.calbelia.birds_russia.di.fragments.SpecComponent;
import ru.calbelia.birds_russia.network.IRetrofitAPI;
import ru.calbelia.birds_russia.network.NetworkViewModel;
import ru.calbelia.birds_russia.repository.CacheRepository;
import ru.calbelia.birds_russia.repository.CloudRepository;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.cache.Cache;
import ru.calbelia.birds_russia.repository.common.AssetsManager;
import ru.calbelia.birds_russia.repository.common.DisposableManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.repository.mapper.EMapper;
import ru.calbelia.birds_russia.room.BRoomDb;
import ru.calbelia.birds_russia.sound.SoundPlayer;
import ru.calbelia.birds_russia.views.assets.PlayAssetsViewModel;
import ru.calbelia.birds_russia.views.billing.BillingViewModel;
import ru.calbelia.birds_russia.views.common.BTextMovement;
import ru.calbelia.birds_russia.views.common.BaseProgress;
import ru.calbelia.birds_russia.views.common.CardHolder;
import ru.calbelia.birds_russia.views.common.LangManager;
import ru.calbelia.birds_russia.views.common.QuizHolder;
import ru.calbelia.birds_russia.views.guide.GuideFragment;
import ru.calbelia.birds_russia.views.guide.GuideFragment_MembersInjector;
import ru.calbelia.birds_russia.views.guide.GuideViewModel;
import ru.calbelia.birds_russia.views.home.HomeFragment;
import ru.calbelia.birds_russia.views.home.HomeFragment_MembersInjector;
import ru.calbelia.birds_russia.views.home.HomeViewModel;
import ru.calbelia.birds_russia.views.info.InfoFragment;
import ru.calbelia.birds_russia.views.info.InfoFragment_MembersInjector;
import ru.calbelia.birds_russia.views.info.InfoViewModel;
import ru.calbelia.birds_russia.views.lang.LangFragment;
import ru.calbelia.birds_russia.views.lang.LangFragment_MembersInjector;
import ru.calbelia.birds_russia.views.lang.LangViewModel;
import ru.calbelia.birds_russia.views.main.MainActivity;
import ru.calbelia.birds_russia.views.main.MainActivity_MembersInjector;
import ru.calbelia.birds_russia.views.main.MainViewModel;
import ru.calbelia.birds_russia.views.monetizing.MonetizingManager;
import ru.calbelia.birds_russia.views.notify.NotificationViewModel;
import ru.calbelia.birds_russia.views.pay.PayFragment;
import ru.calbelia.birds_russia.views.pay.PayFragment_MembersInjector;
import ru.calbelia.birds_russia.views.pay.PayViewModel;
import ru.calbelia.birds_russia.views.quiz.QuizFragment;
import ru.calbelia.birds_russia.views.quiz.QuizFragment_MembersInjector;
import ru.calbelia.birds_russia.views.quiz.QuizViewModel;
import ru.calbelia.birds_russia.views.quiz.ResultFragment;
import ru.calbelia.birds_russia.views.quiz.ResultFragment_MembersInjector;
import ru.calbelia.birds_russia.views.quiz.ResultViewModel;
import ru.calbelia.birds_russia.views.quiz.SoundViewModel;
import ru.calbelia.birds_russia.views.search.SearchFragment;
import ru.calbelia.birds_russia.views.search.SearchFragment_MembersInjector;
import ru.calbelia.birds_russia.views.search.SearchViewModel;
import ru.calbelia.birds_russia.views.settings.SettingsFragment;
import ru.calbelia.birds_russia.views.settings.SettingsFragment_MembersInjector;
import ru.calbelia.birds_russia.views.settings.SettingsViewModel;
import ru.calbelia.birds_russia.views.spec.SpecFragment;
import ru.calbelia.birds_russia.views.spec.SpecFragment_MembersInjector;
import ru.calbelia.birds_russia.views.spec.SpecViewModel;
import ru.calbelia.birds_russia.views.spec.helpers.AnimateDetailHelper;
import ru.calbelia.birds_russia.views.spec.helpers.AnimateSpecHelper;
import ru.calbelia.birds_russia.views.splash.SplashActivity;
import ru.calbelia.birds_russia.views.splash.SplashActivity_MembersInjector;
import ru.calbelia.birds_russia.views.splash.SplashViewModel;

/**
 * Root component. Its provider fields are set once in initialize and only read afterwards, both by
 * its own inject method and by the inner screen components through DaggerAppComponent.this. Every
 * screen component made from one root instance reads these same fields, so any object obtained
 * from them is the same instance on every screen of that root.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field holds a DoubleCheck wrapper. The first get() builds the object, along with
   * any not-yet-built objects it depends on, and later calls return that same object. The fields
   * stay null until initialize runs from the constructor.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Schedulers are passed to the sound player, billing view model, Retrofit and quiz holder here,
   * and to every screen repository and view model, so all of them receive one shared instance.
   */
  private Provider<SchedulersProvider> provideAppSchedulersProvider;

  /**
   * PrefRepository has the widest reach: the database, asset, billing, language, monetizing, quiz
   * and Retrofit providers take it, and so do the cache, repository and view model of every screen
   * component.
   */
  private Provider<PrefRepository> providePrefRepositoryProvider;

  /**
   * Only the API provider below reads Retrofit, and only MainComponentImpl's cloud repository
   * reads that API. No other screen reaches the network layer through this chain.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<IRetrofitAPI> provideRetrofitAPIProvider;

  private Provider<AssetsManager> provideAssetsManagerProvider;

  private Provider<BaseProgress> provideBaseProgressProvider;

  /**
   * Both the root's injectMainApp and every screen component's cache factory read this provider.
   * MainApp and all screen caches therefore get one database object per root instance.
   */
  private Provider<BRoomDb> provideEcoRoomDbProvider;

  /**
   * CardHolder goes to the quiz holder and to every view model built in the screen components
   * except LangViewModel. One instance is shared across all of them.
   */
  private Provider<CardHolder> provideCardHolderProvider;

  /**
   * Only QuizViewModel and ResultViewModel receive QuizHolder. Because both read this root-level
   * provider, the two screens see the same holder even though they come from separate components.
   */
  private Provider<QuizHolder> provideQuizHolderProvider;

  private Provider<LangManager> provideLangManagerProvider;

  /**
   * NetworkViewModel has no dependencies. The same instance is injected into SpecFragment,
   * QuizFragment and MainActivity.
   */
  private Provider<NetworkViewModel> provideNetworkViewModelProvider;

  private Provider<SoundPlayer> provideSoundPlayerProvider;

  /**
   * MonetizingManager reaches screens only through SpecViewModel and SoundViewModel, which share
   * this one instance.
   */
  private Provider<MonetizingManager> provideMonetizingManagerProvider;

  /**
   * The Application comes from AppModule. It feeds the database, assets manager, play-assets view
   * model and billing view model, and, in MainComponentImpl, the notification view model.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<AssetPackManager> provideAssetPackManagerProvider;

  /**
   * PlayAssetsViewModel is injected into SpecFragment, QuizFragment, HomeFragment and
   * MainActivity, and it is also a dependency of the billing view model. All five uses therefore
   * share one object.
   */
  private Provider<PlayAssetsViewModel> providePlayAssetsViewModelProvider;

  /**
   * BillingViewModel is injected into HomeFragment, PayFragment and MainActivity. Its first get()
   * also builds the play-assets view model if no screen has asked for it yet.
   */
  private Provider<BillingViewModel> provideBillingViewModelProvider;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * checked the modules.
   */
  private DaggerAppComponent(
      AppModule appModuleParam,
      RetrofitModule retrofitModuleParam) {

    // All provider fields are null until this call returns. Initialization has to happen here,
    // before any inject or factory method can read them.
    initialize(appModuleParam, retrofitModuleParam);

  }

  /**
   * Entry point: callers must set at least appModule on the returned Builder before calling build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The statement order is a rule. Each factory call receives whatever the named fields hold at
   * that moment, so a field used as an argument must be assigned on an earlier line, or null would
   * be passed in its place. For example, the database line reads the application, progress and
   * preference fields set just above it. No app object is built here: DoubleCheck only wraps the
   * factories until the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final RetrofitModule retrofitModuleParam) {
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
    this.provideBaseProgressProvider = DoubleCheck.provider(AppModule_ProvideBaseProgressFactory.create(appModuleParam));
    this.providePrefRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePrefRepositoryFactory.create(appModuleParam));
    // The database depends on Application, BaseProgress and PrefRepository. Its first get(), for
    // example from injectMainApp, builds those three too if they do not exist yet.
    this.provideEcoRoomDbProvider = DoubleCheck.provider(AppModule_ProvideEcoRoomDbFactory.create(appModuleParam, provideApplicationProvider, provideBaseProgressProvider, providePrefRepositoryProvider));
    this.provideAssetsManagerProvider = DoubleCheck.provider(AppModule_ProvideAssetsManagerFactory.create(appModuleParam, provideApplicationProvider));
    this.provideAppSchedulersProvider = DoubleCheck.provider(AppModule_ProvideAppSchedulersFactory.create(appModuleParam));
    this.provideCardHolderProvider = DoubleCheck.provider(AppModule_ProvideCardHolderFactory.create(appModuleParam));
    // The asset pack manager is assigned before the play-assets provider, which reads it on the
    // next line.
    this.provideAssetPackManagerProvider = DoubleCheck.provider(AppModule_ProvideAssetPackManagerFactory.create(appModuleParam));
    this.providePlayAssetsViewModelProvider = DoubleCheck.provider(AppModule_ProvidePlayAssetsViewModelFactory.create(appModuleParam, provideApplicationProvider, provideAssetPackManagerProvider, providePrefRepositoryProvider));
    // Billing reads the play-assets, schedulers and preference providers, all assigned on earlier
    // lines, so one shared play-assets object backs both the billing view model and the screens.
    this.provideBillingViewModelProvider = DoubleCheck.provider(AppModule_ProvideBillingViewModelFactory.create(appModuleParam, provideApplicationProvider, providePlayAssetsViewModelProvider, provideAppSchedulersProvider, providePrefRepositoryProvider));
    this.provideLangManagerProvider = DoubleCheck.provider(AppModule_ProvideLangManagerFactory.create(appModuleParam, providePrefRepositoryProvider));
    // The sound player needs the schedulers and the assets manager from earlier lines.
    this.provideSoundPlayerProvider = DoubleCheck.provider(AppModule_ProvideSoundPlayerFactory.create(appModuleParam, provideAppSchedulersProvider, provideAssetsManagerProvider));
    this.provideMonetizingManagerProvider = DoubleCheck.provider(AppModule_ProvideMonetizingManagerFactory.create(appModuleParam, providePrefRepositoryProvider));
    this.provideNetworkViewModelProvider = DoubleCheck.provider(AppModule_ProvideNetworkViewModelFactory.create(appModuleParam));
    // QuizHolder reads the CardHolder, PrefRepository and LangManager fields, which are assigned
    // earlier in this method.
    this.provideQuizHolderProvider = DoubleCheck.provider(AppModule_ProvideQuizHolderFactory.create(appModuleParam, provideCardHolderProvider, providePrefRepositoryProvider, provideLangManagerProvider));
    // The network chain runs Gson and OkHttp, then Retrofit, which also takes the schedulers and
    // preferences from above, then the API. Reordering these four lines would hand a null provider
    // to the next factory.
    this.provideGsonProvider = DoubleCheck.provider(RetrofitModule_ProvideGsonFactory.create(retrofitModuleParam));
    this.provideOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvideOkHttpClientFactory.create(retrofitModuleParam));
    this.provideRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(retrofitModuleParam, provideGsonProvider, provideOkHttpClientProvider, provideAppSchedulersProvider, providePrefRepositoryProvider));
    this.provideRetrofitAPIProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitAPIFactory.create(retrofitModuleParam, provideRetrofitProvider));
  }

  /**
   * Writes the shared database into MainApp. If this is the first request, it builds the database
   * along with Application, BaseProgress and PrefRepository.
   */
  @Override
  public void inject(MainApp app) {
    injectMainApp(app);
  }

  /**
   * Each call builds a new HomeComponentImpl, so its view model, repository and cache are new for
   * every call, while root-level objects stay shared. A null module fails checkNotNull with a
   * NullPointerException before anything is built.
   */
  @Override
  public HomeComponent homeComponent(FragmentModule fr) {
    Preconditions.checkNotNull(fr);
    return new HomeComponentImpl(fr);
  }

  /**
   * Same contract as homeComponent: a new SpecComponentImpl per call, with its own cached view
   * model and helpers.
   */
  @Override
  public SpecComponent specComponent(FragmentModule fr) {
    Preconditions.checkNotNull(fr);
    return new SpecComponentImpl(fr);
  }

  /**
   * Returns a new GuideComponentImpl per call. A null module is rejected before construction.
   */
  @Override
  public GuideComponent guideComponent(FragmentModule fr) {
    Preconditions.checkNotNull(fr);
    return new GuideComponentImpl(fr);
  }

  /**
   * Returns a new InfoComponentImpl per call, with its own repository chain.
   */
  @Override
  public InfoComponent infoComponent(FragmentModule fr) {
    Preconditions.checkNotNull(fr);
    return new InfoComponentImpl(fr);
  }

  /**
   * Returns a new SearchComponentImpl per call. Only its view model is fresh; its LangManager is
   * the root one.
   */
  @Override
  public SearchComponent searchComponent(FragmentModule fr) {
    Preconditions.checkNotNull(fr);
    return new SearchComponentImpl(fr);
  }

  /**
   * Returns a new QuizComponentImpl per call. The quiz and sound view models built by that
   * instance share one repository.
   */
  @Override
  public QuizComponent quizComponent(FragmentModule fr) {
    Preconditions.checkNotNull(fr);
    return new QuizComponentImpl(fr);
  }

  /**
   * Returns a new ResultComponentImpl per call. Its QuizHolder still comes from the root, so it
   * matches the one QuizComponentImpl used.
   */
  @Override
  public ResultComponent resultComponent(FragmentModule fr) {
    Preconditions.checkNotNull(fr);
    return new ResultComponentImpl(fr);
  }

  /**
   * Returns a new LangComponentImpl per call.
   */
  @Override
  public LangComponent langComponent(FragmentModule fr) {
    Preconditions.checkNotNull(fr);
    return new LangComponentImpl(fr);
  }

  /**
   * Returns a new PayComponentImpl per call. The billing view model it injects remains the root's
   * single instance.
   */
  @Override
  public PayComponent payComponent(FragmentModule fr) {
    Preconditions.checkNotNull(fr);
    return new PayComponentImpl(fr);
  }

  /**
   * Returns a new SettingsComponentImpl per call.
   */
  @Override
  public SettingsComponent settingsComponent(FragmentModule fr) {
    Preconditions.checkNotNull(fr);
    return new SettingsComponentImpl(fr);
  }

  /**
   * The activity components take an ActivityModule instead of a FragmentModule, and their chains
   * are built from that module's factories.
   */
  @Override
  public SplashComponent splashComponent(ActivityModule act) {
    Preconditions.checkNotNull(act);
    return new SplashComponentImpl(act);
  }

  @Override
  public MainComponent mainComponent(ActivityModule act) {
    // Returns a new MainComponentImpl per call. It is the only screen component that builds a
    // cloud repository.
    Preconditions.checkNotNull(act);
    return new MainComponentImpl(act);
  }

  /**
   * This method sets only the database field. Any other field MainApp declares is not filled by
   * this component.
   */
  private MainApp injectMainApp(MainApp instance) {
    MainApp_MembersInjector.injectDatabase(instance, provideEcoRoomDbProvider.get());
    return instance;
  }

  /**
   * Builder keeps the modules until build. Both setters reject null through checkNotNull, so a
   * field stays null only if its setter was never called.
   */
  public static final class Builder {
    private AppModule appModule;

    private RetrofitModule retrofitModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when appModule was never set. A missing
     * RetrofitModule is replaced by a new default one, so builder().appModule(m).build() yields a
     * root whose network chain uses new RetrofitModule().
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      return new DaggerAppComponent(appModule, retrofitModule);
    }
  }

  /**
   * Graph for SpecFragment. Besides the usual mapper, cache, repository and disposable manager
   * chain, it adds two animation helpers and a text movement object that depends on the fragment
   * provided by the module.
   */
  private final class SpecComponentImpl implements SpecComponent {
    private Provider<CacheRepository> provideBookRepositoryProvider;

    private Provider<Cache> provideBookCacheProvider;

    private Provider<EMapper> provideEMapperProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<AnimateSpecHelper> provideAnimateSpecHelperProvider;

    private Provider<AnimateDetailHelper> provideAnimateDetailHelperProvider;

    private Provider<SpecViewModel> provideSpecViewModelProvider;

    private Provider<Fragment> provideLifeCycleOwnerProvider;

    private Provider<BTextMovement> provideTextLinkMovementMethodProvider;

    private SpecComponentImpl(FragmentModule fr) {

      initialize(fr);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FragmentModule fr) {
      // The mapper comes first because the cache and repository on the next two lines both take
      // it. It is the same mapper object for both within this component.
      this.provideEMapperProvider = DoubleCheck.provider(FragmentModule_ProvideEMapperFactory.create(fr));
      // The cache mixes this component's mapper with the root's database, preferences and assets
      // manager, which it reaches through DaggerAppComponent.this.
      this.provideBookCacheProvider = DoubleCheck.provider(FragmentModule_ProvideBookCacheFactory.create(fr, DaggerAppComponent.this.provideEcoRoomDbProvider, provideEMapperProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideAssetsManagerProvider));
      this.provideBookRepositoryProvider = DoubleCheck.provider(FragmentModule_ProvideBookRepositoryFactory.create(fr, provideBookCacheProvider, provideEMapperProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider));
      // The disposable manager is created per component instance, so two SpecComponentImpl
      // instances never share one.
      this.provideDisposableManagerProvider = DoubleCheck.provider(FragmentModule_ProvideDisposableManagerFactory.create(fr));
      this.provideAnimateDetailHelperProvider = DoubleCheck.provider(FragmentModule_ProvideAnimateDetailHelperFactory.create(fr));
      this.provideAnimateSpecHelperProvider = DoubleCheck.provider(FragmentModule_ProvideAnimateSpecHelperFactory.create(fr));
      // The view model takes the repository, disposable manager and both helpers from this
      // component, plus schedulers, preferences, sound player, card holder and monetizing manager
      // from the root. The helpers are assigned on the two lines above for that reason.
      this.provideSpecViewModelProvider = DoubleCheck.provider(FragmentModule_ProvideSpecViewModelFactory.create(fr, provideBookRepositoryProvider, provideDisposableManagerProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideSoundPlayerProvider, DaggerAppComponent.this.provideCardHolderProvider, DaggerAppComponent.this.provideMonetizingManagerProvider, provideAnimateDetailHelperProvider, provideAnimateSpecHelperProvider));
      // The fragment from the module is assigned before the text movement provider, which reads it
      // on the next line.
      this.provideLifeCycleOwnerProvider = DoubleCheck.provider(FragmentModule_ProvideLifeCycleOwnerFactory.create(fr));
      this.provideTextLinkMovementMethodProvider = DoubleCheck.provider(FragmentModule_ProvideTextLinkMovementMethodFactory.create(fr, provideLifeCycleOwnerProvider));
    }

    @Override
    public void inject(SpecFragment fragment) {
      injectSpecFragment(fragment);
    }

    /**
     * Injecting the view model first builds its whole chain from the mapper through the
     * repository. The play-assets and network view models are root objects shared with other
     * screens, and the text movement is this component's own.
     */
    private SpecFragment injectSpecFragment(SpecFragment instance) {
      SpecFragment_MembersInjector.injectViewModel(instance, provideSpecViewModelProvider.get());
      SpecFragment_MembersInjector.injectPlayAssetsViewModel(instance, DaggerAppComponent.this.providePlayAssetsViewModelProvider.get());
      SpecFragment_MembersInjector.injectTextMovement(instance, provideTextLinkMovementMethodProvider.get());
      SpecFragment_MembersInjector.injectNetworkViewModel(instance, DaggerAppComponent.this.provideNetworkViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Graph for LangFragment. Its view model is the only screen view model that takes LangManager
   * but not CardHolder.
   */
  private final class LangComponentImpl implements LangComponent {
    private Provider<CacheRepository> provideBookRepositoryProvider;

    private Provider<Cache> provideBookCacheProvider;

    private Provider<EMapper> provideEMapperProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<LangViewModel> provideLangViewModelProvider;

    private LangComponentImpl(FragmentModule fr) {

      initialize(fr);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FragmentModule fr) {
      // Mapper, cache and repository are built in the same order as in the other fragment
      // components, for the same reason: each later line reads the fields set before it.
      this.provideEMapperProvider = DoubleCheck.provider(FragmentModule_ProvideEMapperFactory.create(fr));
      this.provideBookCacheProvider = DoubleCheck.provider(FragmentModule_ProvideBookCacheFactory.create(fr, DaggerAppComponent.this.provideEcoRoomDbProvider, provideEMapperProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideAssetsManagerProvider));
      this.provideBookRepositoryProvider = DoubleCheck.provider(FragmentModule_ProvideBookRepositoryFactory.create(fr, provideBookCacheProvider, provideEMapperProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider));
      this.provideDisposableManagerProvider = DoubleCheck.provider(FragmentModule_ProvideDisposableManagerFactory.create(fr));
      // LangViewModel gets the root LangManager, the same one that SearchFragment, HomeFragment,
      // the settings view models and QuizHolder receive.
      this.provideLangViewModelProvider = DoubleCheck.provider(FragmentModule_ProvideLangViewModelFactory.create(fr, provideBookRepositoryProvider, provideDisposableManagerProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideLangManagerProvider));
    }

    @Override
    public void inject(LangFragment fragment) {
      injectLangFragment(fragment);
    }

    /**
     * Only the view model is written. Getting it here builds the repository chain for this
     * component.
     */
    private LangFragment injectLangFragment(LangFragment instance) {
      LangFragment_MembersInjector.injectViewModel(instance, provideLangViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Graph for ResultFragment. It mirrors the quiz graph but injects only one view model.
   */
  private final class ResultComponentImpl implements ResultComponent {
    private Provider<CacheRepository> provideBookRepositoryProvider;

    private Provider<Cache> provideBookCacheProvider;

    private Provider<EMapper> provideEMapperProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<ResultViewModel> provideResultViewModelProvider;

    private ResultComponentImpl(FragmentModule fr) {

      initialize(fr);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FragmentModule fr) {
      this.provideEMapperProvider = DoubleCheck.provider(FragmentModule_ProvideEMapperFactory.create(fr));
      this.provideBookCacheProvider = DoubleCheck.provider(FragmentModule_ProvideBookCacheFactory.create(fr, DaggerAppComponent.this.provideEcoRoomDbProvider, provideEMapperProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideAssetsManagerProvider));
      this.provideBookRepositoryProvider = DoubleCheck.provider(FragmentModule_ProvideBookRepositoryFactory.create(fr, provideBookCacheProvider, provideEMapperProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider));
      this.provideDisposableManagerProvider = DoubleCheck.provider(FragmentModule_ProvideDisposableManagerFactory.create(fr));
      // ResultViewModel reads the root QuizHolder, so quiz state held there is the same object
      // QuizViewModel was given.
      this.provideResultViewModelProvider = DoubleCheck.provider(FragmentModule_ProvideResultViewModelFactory.create(fr, provideBookRepositoryProvider, provideDisposableManagerProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideCardHolderProvider, DaggerAppComponent.this.provideQuizHolderProvider));
    }

    @Override
    public void inject(ResultFragment fragment) {
      injectResultFragment(fragment);
    }

    /**
     * Writes only the view model. The repository and disposable manager behind it belong to this
     * component instance.
     */
    private ResultFragment injectResultFragment(ResultFragment instance) {
      ResultFragment_MembersInjector.injectViewModel(instance, provideResultViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Graph for QuizFragment, which holds two view models fed from one repository chain.
   */
  private final class QuizComponentImpl implements QuizComponent {
    private Provider<CacheRepository> provideBookRepositoryProvider;

    private Provider<Cache> provideBookCacheProvider;

    private Provider<EMapper> provideEMapperProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<QuizViewModel> provideQuizViewModelProvider;

    private Provider<SoundViewModel> provideSoundViewModelProvider;

    private QuizComponentImpl(FragmentModule fr) {

      initialize(fr);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FragmentModule fr) {
      this.provideEMapperProvider = DoubleCheck.provider(FragmentModule_ProvideEMapperFactory.create(fr));
      this.provideBookCacheProvider = DoubleCheck.provider(FragmentModule_ProvideBookCacheFactory.create(fr, DaggerAppComponent.this.provideEcoRoomDbProvider, provideEMapperProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideAssetsManagerProvider));
      this.provideBookRepositoryProvider = DoubleCheck.provider(FragmentModule_ProvideBookRepositoryFactory.create(fr, provideBookCacheProvider, provideEMapperProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider));
      this.provideDisposableManagerProvider = DoubleCheck.provider(FragmentModule_ProvideDisposableManagerFactory.create(fr));
      // QuizViewModel and SoundViewModel on the next line receive the same repository and
      // disposable manager providers. Within one QuizComponentImpl, both therefore work on a
      // single repository and disposable manager.
      this.provideQuizViewModelProvider = DoubleCheck.provider(FragmentModule_ProvideQuizViewModelFactory.create(fr, provideBookRepositoryProvider, provideDisposableManagerProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideCardHolderProvider, DaggerAppComponent.this.provideQuizHolderProvider));
      // SoundViewModel also takes the root sound player and monetizing manager, the same instances
      // SpecViewModel receives.
      this.provideSoundViewModelProvider = DoubleCheck.provider(FragmentModule_ProvideSoundViewModelFactory.create(fr, provideBookRepositoryProvider, provideDisposableManagerProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideSoundPlayerProvider, DaggerAppComponent.this.provideCardHolderProvider, DaggerAppComponent.this.provideMonetizingManagerProvider));
    }

    @Override
    public void inject(QuizFragment fragment) {
      injectQuizFragment(fragment);
    }

    /**
     * Four fields are written. The two view models come from this component, while the play-assets
     * and network view models are root-wide.
     */
    private QuizFragment injectQuizFragment(QuizFragment instance) {
      QuizFragment_MembersInjector.injectViewModel(instance, provideQuizViewModelProvider.get());
      QuizFragment_MembersInjector.injectSoundViewModel(instance, provideSoundViewModelProvider.get());
      QuizFragment_MembersInjector.injectPlayAssetsViewModel(instance, DaggerAppComponent.this.providePlayAssetsViewModelProvider.get());
      QuizFragment_MembersInjector.injectNetworkViewModel(instance, DaggerAppComponent.this.provideNetworkViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Graph for GuideFragment: the standard repository chain plus a view model that also takes the
   * shared CardHolder.
   */
  private final class GuideComponentImpl implements GuideComponent {
    private Provider<CacheRepository> provideBookRepositoryProvider;

    private Provider<Cache> provideBookCacheProvider;

    private Provider<EMapper> provideEMapperProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<GuideViewModel> provideGuideViewModelProvider;

    private GuideComponentImpl(FragmentModule fr) {

      initialize(fr);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FragmentModule fr) {
      this.provideEMapperProvider = DoubleCheck.provider(FragmentModule_ProvideEMapperFactory.create(fr));
      this.provideBookCacheProvider = DoubleCheck.provider(FragmentModule_ProvideBookCacheFactory.create(fr, DaggerAppComponent.this.provideEcoRoomDbProvider, provideEMapperProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideAssetsManagerProvider));
      this.provideBookRepositoryProvider = DoubleCheck.provider(FragmentModule_ProvideBookRepositoryFactory.create(fr, provideBookCacheProvider, provideEMapperProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider));
      this.provideDisposableManagerProvider = DoubleCheck.provider(FragmentModule_ProvideDisposableManagerFactory.create(fr));
      // The view model is assigned last because it reads the repository and disposable manager
      // fields set above it.
      this.provideGuideViewModelProvider = DoubleCheck.provider(FragmentModule_ProvideGuideViewModelFactory.create(fr, provideBookRepositoryProvider, provideDisposableManagerProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideCardHolderProvider));
    }

    @Override
    public void inject(GuideFragment fragment) {
      injectGuideFragment(fragment);
    }

    /**
     * Writes only the view model. Its first get() builds the mapper, cache and repository for this
     * component.
     */
    private GuideFragment injectGuideFragment(GuideFragment instance) {
      GuideFragment_MembersInjector.injectViewModel(instance, provideGuideViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Graph for InfoFragment, with the same shape and dependencies as the guide graph.
   */
  private final class InfoComponentImpl implements InfoComponent {
    private Provider<CacheRepository> provideBookRepositoryProvider;

    private Provider<Cache> provideBookCacheProvider;

    private Provider<EMapper> provideEMapperProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<InfoViewModel> provideInfoViewModelProvider;

    private InfoComponentImpl(FragmentModule fr) {

      initialize(fr);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FragmentModule fr) {
      this.provideEMapperProvider = DoubleCheck.provider(FragmentModule_ProvideEMapperFactory.create(fr));
      this.provideBookCacheProvider = DoubleCheck.provider(FragmentModule_ProvideBookCacheFactory.create(fr, DaggerAppComponent.this.provideEcoRoomDbProvider, provideEMapperProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideAssetsManagerProvider));
      this.provideBookRepositoryProvider = DoubleCheck.provider(FragmentModule_ProvideBookRepositoryFactory.create(fr, provideBookCacheProvider, provideEMapperProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider));
      this.provideDisposableManagerProvider = DoubleCheck.provider(FragmentModule_ProvideDisposableManagerFactory.create(fr));
      // The info view model reads the same root schedulers, preferences and card holder as the
      // other fragment view models.
      this.provideInfoViewModelProvider = DoubleCheck.provider(FragmentModule_ProvideInfoViewModelFactory.create(fr, provideBookRepositoryProvider, provideDisposableManagerProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideCardHolderProvider));
    }

    @Override
    public void inject(InfoFragment fragment) {
      injectInfoFragment(fragment);
    }

    /**
     * Only the view model is injected. The cache it rests on uses the root database.
     */
    private InfoFragment injectInfoFragment(InfoFragment instance) {
      InfoFragment_MembersInjector.injectViewModel(instance, provideInfoViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Graph for SearchFragment. It adds the root LangManager at injection time instead of passing it
   * to the view model.
   */
  private final class SearchComponentImpl implements SearchComponent {
    private Provider<CacheRepository> provideBookRepositoryProvider;

    private Provider<Cache> provideBookCacheProvider;

    private Provider<EMapper> provideEMapperProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<SearchViewModel> provideSearchViewModelProvider;

    private SearchComponentImpl(FragmentModule fr) {

      initialize(fr);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FragmentModule fr) {
      this.provideEMapperProvider = DoubleCheck.provider(FragmentModule_ProvideEMapperFactory.create(fr));
      this.provideBookCacheProvider = DoubleCheck.provider(FragmentModule_ProvideBookCacheFactory.create(fr, DaggerAppComponent.this.provideEcoRoomDbProvider, provideEMapperProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideAssetsManagerProvider));
      this.provideBookRepositoryProvider = DoubleCheck.provider(FragmentModule_ProvideBookRepositoryFactory.create(fr, provideBookCacheProvider, provideEMapperProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider));
      this.provideDisposableManagerProvider = DoubleCheck.provider(FragmentModule_ProvideDisposableManagerFactory.create(fr));
      // The search view model does not take LangManager. That dependency is written straight into
      // the fragment below.
      this.provideSearchViewModelProvider = DoubleCheck.provider(FragmentModule_ProvideSearchViewModelFactory.create(fr, provideBookRepositoryProvider, provideDisposableManagerProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideCardHolderProvider));
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    /**
     * The view model comes from this component, and LangManager is the root instance shared with
     * Home, Lang and the settings view models.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      SearchFragment_MembersInjector.injectViewModel(instance, provideSearchViewModelProvider.get());
      SearchFragment_MembersInjector.injectLangManager(instance, DaggerAppComponent.this.provideLangManagerProvider.get());
      return instance;
    }
  }

  /**
   * Graph for HomeFragment. Like the spec graph, it also builds a text movement bound to the
   * module's fragment.
   */
  private final class HomeComponentImpl implements HomeComponent {
    private Provider<CacheRepository> provideBookRepositoryProvider;

    private Provider<Cache> provideBookCacheProvider;

    private Provider<EMapper> provideEMapperProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<HomeViewModel> provideHomeViewModelProvider;

    private Provider<Fragment> provideLifeCycleOwnerProvider;

    private Provider<BTextMovement> provideTextLinkMovementMethodProvider;

    private HomeComponentImpl(FragmentModule fr) {

      initialize(fr);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FragmentModule fr) {
      this.provideEMapperProvider = DoubleCheck.provider(FragmentModule_ProvideEMapperFactory.create(fr));
      this.provideBookCacheProvider = DoubleCheck.provider(FragmentModule_ProvideBookCacheFactory.create(fr, DaggerAppComponent.this.provideEcoRoomDbProvider, provideEMapperProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideAssetsManagerProvider));
      this.provideBookRepositoryProvider = DoubleCheck.provider(FragmentModule_ProvideBookRepositoryFactory.create(fr, provideBookCacheProvider, provideEMapperProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider));
      this.provideDisposableManagerProvider = DoubleCheck.provider(FragmentModule_ProvideDisposableManagerFactory.create(fr));
      // The home view model takes the standard repository chain plus the root schedulers,
      // preferences and card holder.
      this.provideHomeViewModelProvider = DoubleCheck.provider(FragmentModule_ProvideHomeViewModelFactory.create(fr, provideBookRepositoryProvider, provideDisposableManagerProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideCardHolderProvider));
      // The fragment provider must be set before the text movement provider on the next line reads
      // it.
      this.provideLifeCycleOwnerProvider = DoubleCheck.provider(FragmentModule_ProvideLifeCycleOwnerFactory.create(fr));
      this.provideTextLinkMovementMethodProvider = DoubleCheck.provider(FragmentModule_ProvideTextLinkMovementMethodFactory.create(fr, provideLifeCycleOwnerProvider));
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * Five fields are written. The view model and text movement belong to this component. Billing,
     * play assets and LangManager are root objects, and the first billing get() here also builds
     * play assets if needed.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectViewModel(instance, provideHomeViewModelProvider.get());
      HomeFragment_MembersInjector.injectBillingViewModel(instance, DaggerAppComponent.this.provideBillingViewModelProvider.get());
      HomeFragment_MembersInjector.injectPlayAssetsViewModel(instance, DaggerAppComponent.this.providePlayAssetsViewModelProvider.get());
      HomeFragment_MembersInjector.injectTextMovement(instance, provideTextLinkMovementMethodProvider.get());
      HomeFragment_MembersInjector.injectLangManager(instance, DaggerAppComponent.this.provideLangManagerProvider.get());
      return instance;
    }
  }

  /**
   * Graph for SplashActivity, built from ActivityModule factories. Its splash and settings view
   * models share one cache repository.
   */
  private final class SplashComponentImpl implements SplashComponent {
    private Provider<CacheRepository> provideCacheRepositoryProvider;

    private Provider<Cache> provideCacheProvider;

    private Provider<EMapper> provideEMapperProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<SplashViewModel> provideSplashViewModelProvider;

    private Provider<SettingsViewModel> provideSettingsViewModelProvider;

    private SplashComponentImpl(ActivityModule act) {

      initialize(act);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule act) {
      // Same ordering rule as the fragment graphs: mapper, then cache, then repository, each
      // reading the fields set above it.
      this.provideEMapperProvider = DoubleCheck.provider(ActivityModule_ProvideEMapperFactory.create(act));
      this.provideCacheProvider = DoubleCheck.provider(ActivityModule_ProvideCacheFactory.create(act, DaggerAppComponent.this.provideEcoRoomDbProvider, provideEMapperProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideAssetsManagerProvider));
      this.provideCacheRepositoryProvider = DoubleCheck.provider(ActivityModule_ProvideCacheRepositoryFactory.create(act, provideCacheProvider, provideEMapperProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider));
      this.provideDisposableManagerProvider = DoubleCheck.provider(ActivityModule_ProvideDisposableManagerFactory.create(act));
      // The splash view model also takes BaseProgress, the same root instance the database is
      // built with, so both work with one progress object.
      this.provideSplashViewModelProvider = DoubleCheck.provider(ActivityModule_ProvideSplashViewModelFactory.create(act, provideCacheRepositoryProvider, provideDisposableManagerProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideBaseProgressProvider, DaggerAppComponent.this.provideCardHolderProvider));
      // This settings view model comes from ActivityModule and is cached by this component.
      // SettingsComponentImpl builds its own, separate settings view model from FragmentModule.
      this.provideSettingsViewModelProvider = DoubleCheck.provider(ActivityModule_ProvideSettingsViewModelFactory.create(act, provideCacheRepositoryProvider, provideDisposableManagerProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideCardHolderProvider, DaggerAppComponent.this.provideLangManagerProvider));
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Both view models are written from this component, and getting them builds the shared
     * repository chain once.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectViewModel(instance, provideSplashViewModelProvider.get());
      SplashActivity_MembersInjector.injectSettingsViewModel(instance, provideSettingsViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Graph for PayFragment: the standard repository chain plus the root billing view model at
   * injection.
   */
  private final class PayComponentImpl implements PayComponent {
    private Provider<CacheRepository> provideBookRepositoryProvider;

    private Provider<Cache> provideBookCacheProvider;

    private Provider<EMapper> provideEMapperProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<PayViewModel> providePayViewModelProvider;

    private PayComponentImpl(FragmentModule fr) {

      initialize(fr);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FragmentModule fr) {
      this.provideEMapperProvider = DoubleCheck.provider(FragmentModule_ProvideEMapperFactory.create(fr));
      this.provideBookCacheProvider = DoubleCheck.provider(FragmentModule_ProvideBookCacheFactory.create(fr, DaggerAppComponent.this.provideEcoRoomDbProvider, provideEMapperProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideAssetsManagerProvider));
      this.provideBookRepositoryProvider = DoubleCheck.provider(FragmentModule_ProvideBookRepositoryFactory.create(fr, provideBookCacheProvider, provideEMapperProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider));
      this.provideDisposableManagerProvider = DoubleCheck.provider(FragmentModule_ProvideDisposableManagerFactory.create(fr));
      // The pay view model takes the standard set of dependencies. Billing is not among them and
      // is written to the fragment separately.
      this.providePayViewModelProvider = DoubleCheck.provider(FragmentModule_ProvidePayViewModelFactory.create(fr, provideBookRepositoryProvider, provideDisposableManagerProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideCardHolderProvider));
    }

    @Override
    public void inject(PayFragment fragment) {
      injectPayFragment(fragment);
    }

    /**
     * Writes the local pay view model and the root billing view model, which HomeFragment and
     * MainActivity also receive.
     */
    private PayFragment injectPayFragment(PayFragment instance) {
      PayFragment_MembersInjector.injectViewModel(instance, providePayViewModelProvider.get());
      PayFragment_MembersInjector.injectBillingViewModel(instance, DaggerAppComponent.this.provideBillingViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Graph for SettingsFragment, whose view model also takes the root LangManager.
   */
  private final class SettingsComponentImpl implements SettingsComponent {
    private Provider<CacheRepository> provideBookRepositoryProvider;

    private Provider<Cache> provideBookCacheProvider;

    private Provider<EMapper> provideEMapperProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<SettingsViewModel> provideSettingsViewModelProvider;

    private SettingsComponentImpl(FragmentModule fr) {

      initialize(fr);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FragmentModule fr) {
      this.provideEMapperProvider = DoubleCheck.provider(FragmentModule_ProvideEMapperFactory.create(fr));
      this.provideBookCacheProvider = DoubleCheck.provider(FragmentModule_ProvideBookCacheFactory.create(fr, DaggerAppComponent.this.provideEcoRoomDbProvider, provideEMapperProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideAssetsManagerProvider));
      this.provideBookRepositoryProvider = DoubleCheck.provider(FragmentModule_ProvideBookRepositoryFactory.create(fr, provideBookCacheProvider, provideEMapperProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider));
      this.provideDisposableManagerProvider = DoubleCheck.provider(FragmentModule_ProvideDisposableManagerFactory.create(fr));
      // The settings view model takes the root card holder and LangManager, and this component's
      // repository and disposable manager.
      this.provideSettingsViewModelProvider = DoubleCheck.provider(FragmentModule_ProvideSettingsViewModelFactory.create(fr, provideBookRepositoryProvider, provideDisposableManagerProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideCardHolderProvider, DaggerAppComponent.this.provideLangManagerProvider));
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    /**
     * Only the view model is injected. Each SettingsComponentImpl caches its own instance.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectViewModel(instance, provideSettingsViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Graph for MainActivity. It is the only component that joins the local cache chain with the
   * network API through a cloud repository.
   */
  private final class MainComponentImpl implements MainComponent {
    private Provider<CacheRepository> provideCacheRepositoryProvider;

    private Provider<Cache> provideCacheProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<MainViewModel> provideMainViewModelProvider;

    private Provider<EMapper> provideEMapperProvider;

    private Provider<CloudRepository> provideCloudRepositoryProvider;

    private Provider<NotificationViewModel> provideNotificationViewModelProvider;

    private MainComponentImpl(ActivityModule act) {

      initialize(act);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule act) {
      // The mapper is assigned first because the cache, cache repository and cloud repository all
      // take it.
      this.provideEMapperProvider = DoubleCheck.provider(ActivityModule_ProvideEMapperFactory.create(act));
      this.provideCacheProvider = DoubleCheck.provider(ActivityModule_ProvideCacheFactory.create(act, DaggerAppComponent.this.provideEcoRoomDbProvider, provideEMapperProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideAssetsManagerProvider));
      this.provideCacheRepositoryProvider = DoubleCheck.provider(ActivityModule_ProvideCacheRepositoryFactory.create(act, provideCacheProvider, provideEMapperProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider));
      this.provideDisposableManagerProvider = DoubleCheck.provider(ActivityModule_ProvideDisposableManagerFactory.create(act));
      // The cloud repository reads the root network API, whose first get() builds Retrofit, Gson
      // and OkHttp if they are not built yet.
      this.provideCloudRepositoryProvider = DoubleCheck.provider(ActivityModule_ProvideCloudRepositoryFactory.create(act, DaggerAppComponent.this.provideRetrofitAPIProvider, provideEMapperProvider, DaggerAppComponent.this.provideAppSchedulersProvider));
      // The main view model takes both the cache repository and the cloud repository, so it is the
      // view model that sees both local and remote data.
      this.provideMainViewModelProvider = DoubleCheck.provider(ActivityModule_ProvideMainViewModelFactory.create(act, provideCacheRepositoryProvider, provideDisposableManagerProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideCardHolderProvider, provideCloudRepositoryProvider));
      // The notification view model gets the same cloud repository and disposable manager
      // providers as the main view model, so within one MainComponentImpl both view models share
      // those objects.
      this.provideNotificationViewModelProvider = DoubleCheck.provider(ActivityModule_ProvideNotificationViewModelFactory.create(act, DaggerAppComponent.this.provideApplicationProvider, provideCloudRepositoryProvider, provideDisposableManagerProvider, DaggerAppComponent.this.provideAppSchedulersProvider, DaggerAppComponent.this.providePrefRepositoryProvider, DaggerAppComponent.this.provideCardHolderProvider));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Five fields are written. The main and notification view models come from this component, and
     * billing, play assets and network are root objects shared with the fragments.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectViewModel(instance, provideMainViewModelProvider.get());
      MainActivity_MembersInjector.injectBillingViewModel(instance, DaggerAppComponent.this.provideBillingViewModelProvider.get());
      MainActivity_MembersInjector.injectPlayAssetsViewModel(instance, DaggerAppComponent.this.providePlayAssetsViewModelProvider.get());
      MainActivity_MembersInjector.injectNotificationViewModel(instance, provideNotificationViewModelProvider.get());
      MainActivity_MembersInjector.injectNetworkViewModel(instance, DaggerAppComponent.this.provideNetworkViewModelProvider.get());
      return instance;
    }
  }
}
