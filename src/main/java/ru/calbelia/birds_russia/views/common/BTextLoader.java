package ru.calbelia.birds_russia.views.common;

public interface BTextLoader {
    interface Callback {
        void onLoaded(String text);
    }
    /**
     * The text argument is a lookup key; the result arrives through callback.
     */
    void onLoad(String text, BTextLoader.Callback callback);
}
