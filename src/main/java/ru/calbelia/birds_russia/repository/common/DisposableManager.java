package ru.calbelia.birds_russia.repository.common;

import io.reactivex.disposables.Disposable;

/**
 * Keeps the subscriptions of the view models that share it, so they can be ended together.
 */
public interface DisposableManager {

    /**
     * Keeps the subscription until dispose() or onDestroy().
     */
    void subscribe(Disposable disposable);

    /**
     * Ends every subscription kept so far. The manager stays usable: subscriptions made afterwards
     * are kept as before (sound playback stops its loop this way and starts a new one at once).
     */
    void dispose();

    /**
     * Ends every subscription for good, when the owners are cleared. Subscriptions handed in
     * afterwards are ended at once.
     */
    void onDestroy();
}
