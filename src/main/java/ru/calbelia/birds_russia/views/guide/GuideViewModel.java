/*
 * Supplies the guide screen with a translated title and a page link built from preferences, and
 * drives the swipeLiveData refresh flag. getApps raises the flag and publishes title and link. The
 * swipes counter then needs one decrement from that update and one from the WebView's
 * page-finished callback before the flag is cleared after a short delay. Link clicks go through
 * Utils.navigate instead of the WebView.
 */
package ru.calbelia.birds_russia.views.guide;

import android.view.View;
import android.webkit.WebResourceRequest;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.repository.CacheRepository;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.DisposableManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.views.common.BaseViewModel;
import ru.calbelia.birds_russia.views.common.CardHolder;
import ru.calbelia.birds_russia.views.common.Utils;

import timber.log.Timber;

public class GuideViewModel extends BaseViewModel {

    private final MutableLiveData<String> titleLiveData;
    private final MutableLiveData<String> linkLiveData;
    private final CardHolder holder;
    /**
     * Steps still pending before the refresh flag may clear; setSwipe sets it to 2, and
     * resetSwipe(false) never takes it below 0.
     */
    private int swipes;

    public interface Action { void apply(boolean pack); }

    public GuideViewModel(CacheRepository cache, DisposableManager manager,
                          SchedulersProvider provider, PrefRepository pref, CardHolder holder) {
        super(cache, manager, provider, pref);
        this.holder = holder;
        titleLiveData = new MutableLiveData<>();
        linkLiveData = new MutableLiveData<>();
    }

    public LiveData<String> getLinkLiveData() {
        return linkLiveData;
    }

    public LiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    @Override
    public void clearObservers() {
        super.clearObservers();
    }

    public void setBackground(View root) {
        setBackground(root, R.string.guide_color_background_key, R.string.guide_color_background_default);
    }

    public void onClose(View view) {
        Utils.navigateBack(view, R.id.fragment_info);
    }

    /**
     * With reset true the counter drops to 0 at once; otherwise it falls by one. After setSwipe,
     * updateApps takes 2 to 1 and nothing is scheduled, then onPageFinished takes 1 to 0 and the
     * hide is scheduled. Each further call at 0 schedules another hide.
     */
    private void resetSwipe(boolean reset) {
        if (reset) swipes = 0;
        else if (swipes > 0) swipes--;
        if (swipes <= 0) {
            // The 500 ms sleep runs on the io scheduler, and the result is observed on the ui
            // scheduler because swipeLiveData.setValue must be called on the main thread.
            Disposable disposable = Completable.fromAction(() -> {
                        try {
                            Thread.sleep(500);
                        } catch (Exception e) {
                            Timber.d(e);
                        }
                    })
                    .subscribeOn(provider.io())
                    .observeOn(provider.ui())
                    .subscribe(
                            () -> swipeLiveData.setValue(false),
                            error -> Timber.d(error)
                    );
            manager.subscribe(disposable);
        }
    }
    private void setSwipe() {
        swipes = 2;
        swipeLiveData.setValue(true);
    }

    public void webViewLoadFinished() {
        resetSwipe(false);
    }

    private String getLink() {
        // The fragment ignores this empty link.
        if (prefs == null) return "";
        // The stored guide link is a format pattern whose placeholder gets the lowercased current
        // language, so "EN" is inserted as "en".
        return String.format(prefs.getGuideLink(), prefs.getCurrentLanguage().toLowerCase());
    }

    private void updateApps() {
        try {
            // This early return also skips the resetSwipe call below, so the counter is not
            // decremented.
            if (holder == null || holder.getTranslateMap() == null) return;
            String title = CardHolder.getTranslate(holder, prefs, "APPS");
            titleLiveData.setValue(title);
            linkLiveData.setValue(getLink());
        } catch (Exception e) {
            Timber.d(e);
        }
        // Placed after the try block, so a failed translation or link still counts the counter
        // down.
        resetSwipe(false);
    }

    public void getApps(boolean swipe) {
        if (swipe) setSwipe();
        updateApps();
    }

    public boolean navigate(View anchor, WebResourceRequest request) {
        // Any request with a URL is passed to Utils.navigate and reported as handled; a null
        // request or URL returns false, so the WebView loads it normally.
        if (request != null && request.getUrl() != null) {
            String url = request.getUrl().toString();
            navigate(anchor, url);
            return true;
        }
        return false;
    }

    public void navigate(View anchor, String link) {
        // The callback given to Utils.navigate posts the link itself to messageLiveData.
        Utils.navigate(anchor, link, () -> messageLiveData.setValue(link));
    }

    public static class Factory extends BaseViewModel.Factory {

        private CardHolder holder;

        public Factory(CacheRepository cache, DisposableManager manager, SchedulersProvider provider,
                       PrefRepository pref, CardHolder holder) {
            super(cache, manager, provider, pref);
            this.holder = holder;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Accepts GuideViewModel or any of its supertypes; any other class gets an
            // IllegalArgumentException.
            if (modelClass.isAssignableFrom(GuideViewModel.class)) {
                return (T) new GuideViewModel(repository, manager, provider, prefs, holder);
            }
            throw new IllegalArgumentException();
        }
    }
}
