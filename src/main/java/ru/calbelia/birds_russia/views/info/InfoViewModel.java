/*
 * Holds and localizes the texts for the info screen and handles its clicks. Translations live in a
 * shared CardHolder. getInfo uses them directly when valid, or else loads them from the cache
 * repository on the IO scheduler, stores them in the holder and then publishes each text into its
 * own LiveData on the UI thread. Clicks are routed by the view's string tag to navigation, a back
 * step or an email action. The nested Factory builds the view model with the same dependencies.
 */
package ru.calbelia.birds_russia.views.info;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.repository.CacheRepository;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.DisposableManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.views.common.BaseViewModel;
import ru.calbelia.birds_russia.views.common.CardHolder;
import ru.calbelia.birds_russia.views.common.Utils;

import timber.log.Timber;

public class InfoViewModel extends BaseViewModel {

    /**
     * Shared translation holder: updateInfo reads it, getInfo fills it, and the email action gets
     * it as well.
     */
    private final CardHolder holder;
    private final MutableLiveData<String> titleLiveData;
    private final MutableLiveData<String> textLiveData;
    private final MutableLiveData<String> buttonLiveData;
    private final MutableLiveData<String> textAppsLiveData;
    private final MutableLiveData<String> textLanguageLiveData;
    private final MutableLiveData<String> buttonReviewLiveData;
    private final MutableLiveData<String> textInAppTitleLiveData;
    private final MutableLiveData<String> textInAppMessageLiveData;

    public InfoViewModel(
            CacheRepository cacheRepository,
            DisposableManager disposableManager,
            SchedulersProvider schedulersProvider,
            PrefRepository prefRepository,
            CardHolder cardHolder
    ) {
        super(cacheRepository, disposableManager, schedulersProvider, prefRepository);
        this.holder = cardHolder;
        this.titleLiveData = new MutableLiveData<>();
        this.textLiveData = new MutableLiveData<>();
        this.buttonLiveData = new MutableLiveData<>();
        this.textAppsLiveData = new MutableLiveData<>();
        this.textLanguageLiveData = new MutableLiveData<>();
        this.buttonReviewLiveData = new MutableLiveData<>();
        this.textInAppTitleLiveData = new MutableLiveData<>();
        this.textInAppMessageLiveData = new MutableLiveData<>();
    }

    @Override
    public void clearObservers() {
        super.clearObservers();
    }

    public LiveData<String> getButtonReviewLiveData() {
        return buttonReviewLiveData;
    }

    public LiveData<String> getTextInAppTitleLiveData() {
        return textInAppTitleLiveData;
    }

    public LiveData<String> getTextInAppMessageLiveData() {
        return textInAppMessageLiveData;
    }

    public LiveData<String> getTextAppsLiveData() {
        return textAppsLiveData;
    }

    public LiveData<String> getTextLanguageLiveData() {
        return textLanguageLiveData;
    }

    public LiveData<String> getTextLiveData() {
        return textLiveData;
    }

    public LiveData<String> getButtonLiveData() {
        return buttonLiveData;
    }

    public LiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    public void setBackground(View view) {
        setBackground(
                view,
                R.string.guide_color_background_key,
                R.string.guide_color_background_default
        );
    }

    /**
     * Dispatches on the view's tag, which must be a String naming the view. Views with no tag, or
     * a tag not listed here, do nothing.
     */
    public void onClick(View view) {
        if (view == null || view.getTag() == null) return;
        switch ((String) view.getTag()) {
            case "R.id.button_review":
                navigate(view, prefs.getInfoLinkCurrentApp());
                break;
            case "R.id.image_close":
                Utils.navigateBack(view, R.id.fragment_home);
                break;
            case "R.id.image_market":
                navigate(view, Utils.formatDeepLink("guide_card"));
                break;
            case "R.id.image_language":
                navigate(view, Utils.formatDeepLink("lang_card"));
                break;
        }
    }

    /**
     * Builds an email through Utils from the activity, the preferences and the translation holder.
     */
    public void onClick(Activity activity) {
        Utils.navigateEmail(activity, prefs, holder);
    }

    private void updateInfo() {
        try {
            // Returns without publishing anything if the holder's translations are not valid or
            // the preferences are missing. Each key is resolved with CardHolder.getTranslate using
            // the preferences.
            if (!CardHolder.isValidTranslates(holder) || prefs == null) return;
            final Map<String, Map<String, String>> map = holder.getTranslateMap();
            titleLiveData.setValue(CardHolder.getTranslate(map, prefs, "INFO"));
            textLiveData.setValue(CardHolder.getTranslate(map, prefs, "QUESTIONS"));
            buttonLiveData.setValue(CardHolder.getTranslate(map, prefs, "EMAIL"));
            textAppsLiveData.setValue(CardHolder.getTranslate(map, prefs, "APPS"));
            textLanguageLiveData.setValue(CardHolder.getTranslate(map, prefs, "LANGUAGE"));
            buttonReviewLiveData.setValue(CardHolder.getTranslate(map, prefs, "WRITE_REVIEW"));
            textInAppTitleLiveData.setValue(CardHolder.getTranslate(map, prefs, "MESSAGE_APP_TITLE"));
            textInAppMessageLiveData.setValue(CardHolder.getTranslate(map, prefs, "MESSAGE_APP_TEXT"));
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public void getInfo() {
        // Uses the holder's translations when they are valid, otherwise loads them into the
        // holder first, and updateInfo reads from the holder.
        if (CardHolder.isValidTranslates(holder))
            updateInfo();
        else {
            // setValue must run on the main thread, which is why results are observed on
            // provider.ui(). The subscription is handed to the DisposableManager, and errors are
            // only logged, leaving the texts unset.
            final Disposable disposable = repository.getTranslates()
                    .map(CardHolder::toTranslateMap)
                    .subscribeOn(provider.io())
                    .observeOn(provider.ui())
                    .subscribe(map -> {
                        holder.setTranslateMap(map);
                        updateInfo();
                    }, Timber::d);
            manager.subscribe(disposable);
        }
    }

    /**
     * If Utils cannot follow the link, the link itself is posted to messageLiveData, which the
     * fragment observes through showMessage.
     */
    public void navigate(View view, String link) {
        Utils.navigate(view, link, () -> messageLiveData.setValue(link));
    }

    public interface Action {
        void apply(boolean state);
    }

    public static class Factory extends BaseViewModel.Factory {

        private final CardHolder holder;

        public Factory(
                CacheRepository cacheRepository,
                DisposableManager disposableManager,
                SchedulersProvider schedulersProvider,
                PrefRepository prefRepository,
                CardHolder cardHolder
        ) {
            super(cacheRepository, disposableManager, schedulersProvider, prefRepository);
            this.holder = cardHolder;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> type) {
            // Accepts only classes that InfoViewModel can be assigned to and throws
            // IllegalArgumentException for any other type. The view model gets the factory's
            // inherited dependencies plus its CardHolder.
            if (!type.isAssignableFrom(InfoViewModel.class))
                throw new IllegalArgumentException();
            return (T) new InfoViewModel(repository, manager, provider, prefs, holder);
        }
    }
}
