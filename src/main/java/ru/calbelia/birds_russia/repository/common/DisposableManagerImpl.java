package ru.calbelia.birds_russia.repository.common;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A CompositeDisposable behind the DisposableManager calls: dispose() clears it, onDestroy()
 * disposes it.
 */
public class DisposableManagerImpl implements DisposableManager {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public DisposableManagerImpl() {}

    @Override
    public void subscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        // clear(), not dispose(): the composite keeps accepting new subscriptions.
        disposables.clear();
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
    }
}
