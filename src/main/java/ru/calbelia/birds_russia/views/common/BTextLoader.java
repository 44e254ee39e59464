package ru.calbelia.birds_russia.views.common;

public interface BTextLoader {
    interface Callback {
        void onLoaded(String text);
    }
    /**
     * Looks up the text for key; the result arrives through callback.
     */
    void onLoad(String key, BTextLoader.Callback callback);
}
