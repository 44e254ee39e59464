/*
 * Maps each code in Common.LANG_CODES to its array index and resolves the current language from
 * the code stored in prefs. When prefs hold no known code, it falls back to the device locale, or
 * to "EN" when that locale is also unknown, and writes the result back to prefs. setLanguage takes
 * the target code from a view's tag, stores it and passes the code's index to the callback.
 */
package ru.calbelia.birds_russia.views.common;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ru.calbelia.birds_russia.repository.PrefRepository;

import timber.log.Timber;

public class LangManagerImpl implements LangManager {

    private PrefRepository prefs;
    private Map<String, Integer> map;

    public LangManagerImpl(PrefRepository prefs) {
        this.prefs = prefs;
        this.map = new HashMap<>();
        initialization();
    }

    public static int getLanguage(Context context, LangManager manager) {
        return manager == null ? -1 : manager.getLanguage(context);
    }

    public Map<String, Integer> getMap() { return map; }

    private void initialization() {
        for (int index = 0; index < Common.LANG_CODES.length; index++)
            map.put(Common.LANG_CODES[index], index);
    }

    /**
     * The tag must be a String; it is trimmed and uppercased before lookup, so " en " is looked up
     * as "EN", and an unknown or missing tag gives -1.
     */
    private int getLanguageIndex(final View v) {
        final String tag = (String) v.getTag();
        if (tag == null) return -1;
        final String key = tag.trim().toUpperCase();
        final Integer index = map.get(key);
        if (index == null) return -1;
        return index;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private Locale localeListApiN(final Context context) {
        final LocaleList localeList = context.getResources().getConfiguration().getLocales();
        return localeList.isEmpty() ? null : localeList.get(0);
    }

    private Locale localeListApiM(final Context context) {
        return context.getResources().getConfiguration().locale;
    }

    private String getLocaleLanguage(final Context context) {
        if (context == null) return null;
        // From API N on, the first locale of the list is used; the result is uppercased to match
        // the codes in the map.
        final Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? localeListApiN(context) : localeListApiM(context);
        return locale == null ? null : locale.getLanguage().trim().toUpperCase();
    }

    private Integer requestCurrentLanguage(final String language) {
        return map == null ? null : map.get(language);
    }

    private Integer requestCurrentLanguage() {
        return prefs == null ? null : requestCurrentLanguage(prefs.getCurrentLanguage());
    }

    /**
     * Tries prefs first; if the stored code is unknown, it uses the device language when it is in
     * the map, otherwise "EN", optionally saves it and rereads prefs. For example, with empty
     * prefs and an unmapped device language, "EN" is stored and its index is returned if "EN" is
     * among the codes. Exceptions give null.
     */
    private Integer requestCurrentLanguage(final Context context, boolean set) {
        try {
            Integer index = requestCurrentLanguage();
            if (index == null) {
                if (context == null) return null;
                String language = getLocaleLanguage(context);
                if (requestCurrentLanguage(language) == null) language = defaultSystemLanguage();
                if (set) PrefRepository.setCurrentLanguage(context, prefs, language);
                index = requestCurrentLanguage();
            }
            return index;
        } catch (Exception e) {
            Timber.d(e);
            return null;
        }
    }

    /**
     * language stored in preferences
     *
     * @return int
     */
    @Override
    public int getLanguage(final Context context) {
        // Calling this can write a fallback language into prefs.
        Integer index = requestCurrentLanguage(context, true);
        if (index == null) {
            Timber.d("Lang: set preferences error");
            return -1;
        }
        return index;
    }

    @Override
    public String getCurrentLanguage(Context context) {
        // Returns "EN" when no index resolves, prefs are missing or the stored code is empty.
        final int index = getLanguage(context);
        if (index == -1) return defaultSystemLanguage();
        if (prefs == null) return defaultSystemLanguage();
        final String language = prefs.getCurrentLanguage();
        return TextUtils.isEmpty(language) ? defaultSystemLanguage() : language;
    }

    @Override
    public void setLanguage(final View view, final Utils.ActionInt action) {
        try {
            if (view == null || view.getContext() == null || prefs == null) return;
            final int index = getLanguageIndex(view);
            // Ignores views whose tag resolves to no index within Common.LANG_CODES.
            if (index < 0 || index >= Common.LANG_CODES.length) return;
            final String code = Common.LANG_CODES[index];
            // Choosing the language already stored writes nothing and skips the callback.
            if (code.equals(prefs.getCurrentLanguage())) return;
            final Context context = view.getContext();
            prefs.setCurrentLanguage(context, code);
            if (action != null) action.apply(index);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public static String defaultSystemLanguage() {
        return "EN";
    }
}
