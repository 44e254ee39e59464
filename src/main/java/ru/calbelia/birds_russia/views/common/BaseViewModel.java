/*
 * Shared base for screen view models. It holds the repositories, the schedulers and a
 * DisposableManager, exposes one-shot messages and a swipe flag as LiveData, and loads text by key
 * for BTextLoader users. Text loads run on the io scheduler, deliver on the ui scheduler and
 * register their Disposable with the manager, which onCleared tears down. The nested Factory
 * carries the same four dependencies so that subclasses can build view models with them.
 */
package ru.calbelia.birds_russia.views.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.disposables.Disposable;

import ru.calbelia.birds_russia.repository.CacheRepository;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.DisposableManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;

import timber.log.Timber;

public abstract class BaseViewModel extends ViewModel
        implements BTextLoader {

    protected CacheRepository repository;
    protected DisposableManager manager;
    protected SchedulersProvider provider;
    protected PrefRepository prefs;
    protected MutableLiveData<String> messageLiveData;
    protected MutableLiveData<Boolean> swipeLiveData;
    protected Observer<String> messageObserver;

    public BaseViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider, PrefRepository prefs) {
        this.repository = repository;
        this.manager = manager;
        this.provider = provider;
        this.prefs = prefs;
        messageLiveData = new MutableLiveData<>();
        // The swipe flag starts as false, so observers receive a value as soon as they subscribe.
        swipeLiveData = new MutableLiveData<>(false);
    }

    @Override
    protected void onCleared() {
        manager.onDestroy();
        super.onCleared();
    }

    public LiveData<Boolean> getSwipeLiveData() {
        return swipeLiveData;
    }

    public LiveData<String> getMessageLiveData() {
        return messageLiveData;
    }

    public void setMessageLiveData(String message) {
        // Setting the message and then null makes it one-shot: active observers see it once, and
        // an observer attached later sees null instead of a repeat. setValue requires the main
        // thread.
        messageLiveData.setValue(message);
        messageLiveData.setValue(null);
    }

    /**
     * Removes only the observer last passed to setMessageObserver, then clears the stored message.
     */
    public void clearObservers() {
        messageLiveData.removeObserver(messageObserver);
        messageLiveData.setValue(null);
    }

    /**
     * Returns its argument so the caller can store the observer and observe with it in one
     * expression.
     */
    public Observer<String> setMessageObserver(Observer<String> observer) {
        this.messageObserver = observer;
        return observer;
    }

    @Override
    public void onLoad(String key, BTextLoader.Callback callback) {
        getText(key, callback);
    }

    public void getText(String key, BTextLoader.Callback callback) {
        // A null or empty key is answered with null at once, on the calling thread, without
        // touching the repository.
        if (TextUtils.isEmpty(key)) {
            callback.onLoaded(null);
            return;
        }
        // Errors are only logged, so when a load fails the callback is never invoked.
        Disposable disposable = repository.loadText(key)
                .subscribeOn(provider.io())// указываем поток для выполнения запроса
                .observeOn(provider.ui())// наблюдаем и обрабатываем результат в UI потоке
                .subscribe(
                        callback::onLoaded,
                        throwable -> Timber.d(throwable)
                );
        manager.subscribe(disposable);
    }

    protected void updatePreferences(Context context) {
        if (context == null || prefs == null) return;
        prefs.setup(context);
    }

    protected void setBackground(View view, int prefKey, int defKey) {
        Utils.setBackground(view, prefs, prefKey, defKey);
    }

    protected void setBackgroundExt(View view, int prefKey, int defKey) {
        Utils.setBackgroundExt(view, prefs, prefKey, defKey);
    }

    public void initialize(Context context){
        updatePreferences(context);
    }

    public static abstract class Factory implements ViewModelProvider.Factory {
        protected CacheRepository repository;
        protected DisposableManager manager;
        protected SchedulersProvider provider;
        protected PrefRepository prefs;

        public Factory(CacheRepository repository, DisposableManager manager, SchedulersProvider provider, PrefRepository prefs) {
            this.repository = repository;
            this.manager = manager;
            this.provider = provider;
            this.prefs = prefs;
        }

        @Override
        public abstract <T extends ViewModel> T create(Class<T> modelClass);
    }

}
