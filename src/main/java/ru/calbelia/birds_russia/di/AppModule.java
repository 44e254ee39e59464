/*
 * Supplies the app-wide objects that the graph cannot build by itself, each scoped as a singleton.
 * The Application given to the constructor is the root. It feeds the preferences store, asset
 * access, the Room database and the Play asset pack manager. The preferences store in turn feeds
 * the language, sorting, monetizing, quiz, billing and database objects. Dagger fills each
 * method's parameters from the other bindings, so one PrefRepository, SchedulersProvider and
 * CardHolder instance is shared by every object that asks for it.
 */
package ru.calbelia.birds_russia.di;

import android.app.Application;

import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;

import dagger.Provides;

import javax.inject.Singleton;

import ru.calbelia.birds_russia.network.NetworkViewModel;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.AssetsManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.repository.common.SchedulersProviderImpl;
import ru.calbelia.birds_russia.room.BRoomDb;
import ru.calbelia.birds_russia.sound.SoundPlayer;
import ru.calbelia.birds_russia.sound.SoundPlayerImpl;
import ru.calbelia.birds_russia.views.assets.PlayAssetsViewModel;
import ru.calbelia.birds_russia.views.billing.BillingViewModel;
import ru.calbelia.birds_russia.views.common.BaseProgress;
import ru.calbelia.birds_russia.views.common.CardHolder;
import ru.calbelia.birds_russia.views.common.ComparatorHolder;
import ru.calbelia.birds_russia.views.common.LangManager;
import ru.calbelia.birds_russia.views.common.LangManagerImpl;
import ru.calbelia.birds_russia.views.common.QuizHolder;
import ru.calbelia.birds_russia.views.monetizing.MonetizingManager;

@dagger.Module
public class AppModule {

    /**
     * Set once in the constructor. providePrefRepository and provideAssetPackManager read it
     * directly instead of taking an Application parameter, while other methods receive it through
     * provideApplication.
     */
    private final Application application;

    public AppModule(Application application) {

        this.application = application;
    }

    /**
     * Exposes the constructor's Application as a binding, so that methods such as
     * provideAssetsManager can declare it as a parameter.
     */
    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    BaseProgress provideBaseProgress() {
        return new BaseProgress();
    }

    @Provides
    @Singleton
    AssetsManager provideAssetsManager(Application application) {
        return new AssetsManager(application);
    }

    @Provides
    @Singleton
    LangManager provideLangManager(PrefRepository prefs) {
        return new LangManagerImpl(prefs);
    }

    @Provides
    @Singleton
    BRoomDb provideEcoRoomDb(Application application, BaseProgress progress, PrefRepository prefs) {

        return BRoomDb.getInstance(application, progress, prefs);
    }

    @Provides
    @Singleton
    SchedulersProvider provideAppSchedulers() {
        return new SchedulersProviderImpl();
    }

    @Provides
    @Singleton
    PrefRepository providePrefRepository() {
        return new PrefRepository(application);
    }

    @Provides
    @Singleton
    CardHolder provideCardHolder() {
        return new CardHolder();
    }

    @Provides
    @Singleton
    ComparatorHolder provideComparatorHolder(PrefRepository prefs) {
        return new ComparatorHolder(prefs);
    }

    @Provides
    @Singleton
    SoundPlayer provideSoundPlayer(SchedulersProvider provider, AssetsManager asset) {
        return new SoundPlayerImpl(provider, asset);
    }

    @Provides
    @Singleton
    MonetizingManager provideMonetizingManager(PrefRepository prefs) {
        return new MonetizingManager(prefs);
    }

    @Provides
    @Singleton
    AssetPackManager provideAssetPackManager() {
        return AssetPackManagerFactory.getInstance(application);
    }

    @Provides
    @Singleton
    PlayAssetsViewModel providePlayAssetsViewModel(Application app, AssetPackManager manager, PrefRepository prefs) {
        return new PlayAssetsViewModel.Factory(app, manager, prefs).create(PlayAssetsViewModel.class);
    }

    @Provides
    @Singleton
    BillingViewModel provideBillingViewModel(Application app, PlayAssetsViewModel model, SchedulersProvider provider, PrefRepository prefs) {
        return new BillingViewModel.Factory(app, model, provider, prefs).create(BillingViewModel.class);
    }

    @Provides
    @Singleton
    NetworkViewModel provideNetworkViewModel() {
        return new NetworkViewModel.Factory().create(NetworkViewModel.class);
    }

    @Provides
    @Singleton
    QuizHolder provideQuizHolder(CardHolder cards, PrefRepository prefs, LangManager lang) {
        return new QuizHolder(cards, prefs, lang);
    }
}
