/*
 * Dagger module with fragment-scoped bindings: the data layer (mapper, Room-backed cache,
 * repository, disposable manager), text and animation helpers, and one ViewModel per screen. Cache
 * feeds the repository, and the repository feeds every ViewModel together with the schedulers,
 * prefs and holders. Each ViewModel comes from an androidx ViewModelProvider keyed on the
 * fragment, so an existing instance is reused and the Factory is only used on first creation. The
 * module is built either around a fragment or around an activity, and only the settings binding
 * accepts the activity.
 */
package ru.calbelia.birds_russia.di.fragments;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.Provides;

import org.mapstruct.factory.Mappers;

import ru.calbelia.birds_russia.repository.CacheRepository;
import ru.calbelia.birds_russia.repository.CacheRepositoryImpl;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.cache.Cache;
import ru.calbelia.birds_russia.repository.cache.CacheImpl;
import ru.calbelia.birds_russia.repository.common.AssetsManager;
import ru.calbelia.birds_russia.repository.common.DisposableManager;
import ru.calbelia.birds_russia.repository.common.DisposableManagerImpl;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.repository.mapper.EMapper;
import ru.calbelia.birds_russia.room.BRoomDb;
import ru.calbelia.birds_russia.sound.SoundPlayer;
import ru.calbelia.birds_russia.views.common.BTextListener;
import ru.calbelia.birds_russia.views.common.BTextMovement;
import ru.calbelia.birds_russia.views.common.CardHolder;
import ru.calbelia.birds_russia.views.common.LangManager;
import ru.calbelia.birds_russia.views.common.QuizHolder;
import ru.calbelia.birds_russia.views.guide.GuideViewModel;
import ru.calbelia.birds_russia.views.home.HomeViewModel;
import ru.calbelia.birds_russia.views.info.InfoViewModel;
import ru.calbelia.birds_russia.views.lang.LangViewModel;
import ru.calbelia.birds_russia.views.monetizing.MonetizingManager;
import ru.calbelia.birds_russia.views.pay.PayViewModel;
import ru.calbelia.birds_russia.views.quiz.QuizViewModel;
import ru.calbelia.birds_russia.views.quiz.ResultViewModel;
import ru.calbelia.birds_russia.views.quiz.SoundViewModel;
import ru.calbelia.birds_russia.views.search.SearchViewModel;
import ru.calbelia.birds_russia.views.settings.SettingsViewModel;
import ru.calbelia.birds_russia.views.spec.SpecViewModel;
import ru.calbelia.birds_russia.views.spec.helpers.AnimateDetailHelper;
import ru.calbelia.birds_russia.views.spec.helpers.AnimateSpecHelper;

@dagger.Module
public class FragmentModule {

    /**
     * Set only by the Fragment constructor; stays null when the module is built with the activity
     * constructor.
     */
    private Fragment fragment;
    /**
     * Set only by the activity constructor; only provideSettingsViewModel reads it.
     */
    private AppCompatActivity activity;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    public FragmentModule(AppCompatActivity activity) {
        this.activity = activity;
    }


    /**
     * Exposes the held fragment as a binding, so other providers such as
     * provideTextLinkMovementMethod can take Fragment as a parameter. It is null when the module
     * was built from an activity.
     */
    @Provides
    @FragmentScope
    Fragment provideLifeCycleOwner() {
        return fragment;
    }

    /**
     * A new DisposableManagerImpl per fragment scope, shared by every ViewModel built in that
     * scope.
     */
    @FragmentScope
    @Provides
    DisposableManager provideDisposableManager() {
        return new DisposableManagerImpl();
    }

    /**
     * MapStruct's Mappers.getMapper loads the generated implementation of the EMapper interface;
     * scoping keeps one mapper per fragment scope.
     */
    @Provides
    @FragmentScope
    EMapper provideEMapper() {
        return Mappers.getMapper(EMapper.class);
    }

    /**
     * The cache combines the Room database, the mapper, preferences and the assets manager; the
     * repository below is built on top of it.
     */
    @Provides
    @FragmentScope
    Cache provideBookCache(BRoomDb ecoRoomDb, EMapper mapper, PrefRepository prefs, AssetsManager assetsManager) {
        return new CacheImpl(ecoRoomDb, mapper, prefs, assetsManager);
    }

    /**
     * The repository wraps the cache, reusing the same scoped mapper and prefs, and takes the
     * schedulers provider for its threading.
     */
    @Provides
    @FragmentScope
    CacheRepository provideBookRepository(Cache cache, EMapper mapper, SchedulersProvider provider, PrefRepository prefs) {
        return new CacheRepositoryImpl(cache, mapper, provider, prefs);
    }

    /**
     * The fragment is cast to BTextListener, so injecting BTextMovement needs a fragment that
     * implements that interface; otherwise the cast throws ClassCastException.
     */
    @Provides
    @FragmentScope
    BTextMovement provideTextLinkMovementMethod(Fragment fragment) {
        return new BTextMovement((BTextListener) fragment);
    }

    @Provides
    @FragmentScope
    AnimateDetailHelper provideAnimateDetailHelper() {
        return new AnimateDetailHelper();
    }

    @Provides
    @FragmentScope
    AnimateSpecHelper provideAnimateSpecHelper() {
        return new AnimateSpecHelper();
    }

    /**
     * The ViewModelProvider takes the fragment field as owner, so this binding needs the Fragment
     * constructor. A ViewModel already stored for the fragment is returned as is and the new
     * Factory's arguments are ignored.
     */
    @Provides
    @FragmentScope
    HomeViewModel provideHomeViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider, PrefRepository prefs, CardHolder holder) {
        return new ViewModelProvider(fragment, new HomeViewModel.Factory(repository, manager, provider, prefs, holder)).get(HomeViewModel.class);
    }

    /**
     * Besides the common data dependencies, the detail ViewModel receives the sound player,
     * monetizing manager and both animation helpers provided above.
     */
    @Provides
    @FragmentScope
    SpecViewModel provideSpecViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider, PrefRepository prefs, SoundPlayer soundPlayer, CardHolder holder, MonetizingManager monetizingManager, AnimateDetailHelper animateDetailHelper, AnimateSpecHelper animateSpecHelper) {
        return new ViewModelProvider(fragment, new SpecViewModel.Factory(repository, manager, provider, prefs, soundPlayer, holder, monetizingManager, animateDetailHelper, animateSpecHelper)).get(SpecViewModel.class);
    }

    /**
     * Same pattern as the other ViewModels, plus the sound player and monetizing manager.
     */
    @Provides
    @FragmentScope
    SoundViewModel provideSoundViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider, PrefRepository prefs, SoundPlayer soundPlayer, CardHolder holder, MonetizingManager monetizingManager) {
        return new ViewModelProvider(fragment, new SoundViewModel.Factory(repository, manager, provider, prefs, soundPlayer, holder,monetizingManager)).get(SoundViewModel.class);
    }

    @Provides
    @FragmentScope
    GuideViewModel provideGuideViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider, PrefRepository prefs, CardHolder holder) {
        return new ViewModelProvider(fragment, new GuideViewModel.Factory(repository, manager, provider, prefs, holder)).get(GuideViewModel.class);
    }

    @Provides
    @FragmentScope
    InfoViewModel provideInfoViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider, PrefRepository prefs, CardHolder holder) {
        return new ViewModelProvider(fragment, new InfoViewModel.Factory(repository, manager, provider, prefs, holder)).get(InfoViewModel.class);
    }

    @Provides
    @FragmentScope
    SearchViewModel provideSearchViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider, PrefRepository prefs, CardHolder holder) {
        return new ViewModelProvider(fragment, new SearchViewModel.Factory(repository, manager, provider, prefs, holder)).get(SearchViewModel.class);
    }

    /**
     * Quiz and result ViewModels both receive the QuizHolder, through which they can work with the
     * same quiz data.
     */
    @Provides
    @FragmentScope
    QuizViewModel provideQuizViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider, PrefRepository prefs, CardHolder holder, QuizHolder quizHolder) {
        return new ViewModelProvider(fragment, new QuizViewModel.Factory(repository, manager, provider, prefs, holder, quizHolder)).get(QuizViewModel.class);
    }

    @Provides
    @FragmentScope
    ResultViewModel provideResultViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider, PrefRepository prefs, CardHolder holder, QuizHolder quizHolder) {
        return new ViewModelProvider(fragment, new ResultViewModel.Factory(repository, manager, provider, prefs, holder, quizHolder)).get(ResultViewModel.class);
    }

    /**
     * Takes a LangManager in place of the CardHolder used by most other ViewModels.
     */
    @Provides
    @FragmentScope
    LangViewModel provideLangViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider, PrefRepository prefs, LangManager langManager) {
        return new ViewModelProvider(fragment, new LangViewModel.Factory(repository, manager, provider, prefs, langManager)).get(LangViewModel.class);
    }

    @Provides
    @FragmentScope
    PayViewModel providePayViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider, PrefRepository prefs, CardHolder holder) {
        return new ViewModelProvider(fragment, new PayViewModel.Factory(repository, manager, provider, prefs, holder)).get(PayViewModel.class);
    }

    @Provides
    @FragmentScope
    SettingsViewModel provideSettingsViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider, PrefRepository prefs, CardHolder holder, LangManager langManager) {
        // Picks the fragment when one was given, otherwise the activity. For example, a module
        // built with new FragmentModule(activity) stores the SettingsViewModel in the activity's
        // store, so it outlives the fragments of that activity.
        ViewModelStoreOwner owner = (this.fragment == null) ? this.activity : this.fragment;
        return new ViewModelProvider(owner, new SettingsViewModel.Factory(repository, manager, provider, prefs, holder, langManager)).get(SettingsViewModel.class);
    }
}
