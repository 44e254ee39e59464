/*
 * Contract for reading and switching the app language; the static helper returns the
 * implementation's default code when no manager is given.
 */
package ru.calbelia.birds_russia.views.common;

import android.content.Context;
import android.view.View;

public interface LangManager {
    void setLanguage(View view, Utils.ActionInt action);
    int getLanguage(Context context);
    String getCurrentLanguage(Context context);

    static String getCurrentLanguage(Context context, LangManager manager) {
        return manager == null ? LangManagerImpl.defaultSystemLanguage() : manager.getCurrentLanguage(context);
    }
}
