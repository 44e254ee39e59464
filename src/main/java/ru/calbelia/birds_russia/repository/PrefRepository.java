/*
 * Keeps the app's settings in the default shared preferences. Every value is stored as a string
 * and parsed on read, and most values are mirrored in fields that setup fills from
 * resource-defined keys and defaults. Each setter writes the preference and then re-reads it into
 * its field, so getters return the cached copy rather than reading storage. Payment access and
 * asset-pack counters are arrays indexed in the order of string-array resources, each with a
 * name-to-index map built alongside it. Time gates for sound demos and guide tries compare stored
 * timestamps with the clock, and static helpers wrap instance calls so callers can pass a null
 * repository.
 */
package ru.calbelia.birds_russia.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.repository.model.Notify;
import ru.calbelia.birds_russia.repository.model.Sound;
import ru.calbelia.birds_russia.views.common.LangManagerImpl;

import timber.log.Timber;

public class PrefRepository {

    /**
     * Built from the application context so the instance holds no activity; every read and write
     * below goes through this one preferences file.
     */
    private final SharedPreferences sp;
    // Common
    private int commonFontSize;
    private String commonFontColor;
    private String commonImageBackground;
    private String commonLinkColor;
    // Notify
    private long notificationValidPeriod;
    private String notificationBaseURL;
    /**
     * Notification timings are held here in milliseconds, while the preferences hold seconds; the
     * update methods multiply by 1000 as they load.
     */
    private long notificationId;
    private long notificationLastUpdate;
    private long notificationCheckPeriod;
    /**
     * One entry per name in the scrolling_group_keys array. 0 means the group has not yet been
     * marked by setScrollingGroup, and 1 means it has.
     */
    private int[] scrollingGroups;
    // Spec sound demo
    private int specFreeColor;
    private int specPaidColor;
    private String soundDemoBaseURL;
    private String soundDemoTimeKey;
    private int soundDemoTimeDefault;
    /**
     * Compared against a difference of System.currentTimeMillis values, so it acts as
     * milliseconds.
     */
    private long soundDemoTimeLimit;
    // Guide
    private String guideLink;
    private int guideDemoTryLimit;
    /**
     * Acts as seconds, since it is compared with differences of currentTimeSeconds values.
     */
    private int guideDemoWaitLimit;
    // Info
    private String infoLinkResponse;
    private String infoLinkCurrentApp;
    // Language
    private String currentLanguage;
    // Quiz
    private int quizButtonColorAccent;
    private int quizButtonColorLight;
    private boolean quizImageEnabled;
    private int quizAnswers;
    private int quizQuestions;
    /**
     * Per-asset-pack counters in the order of the group_asset_packs array; playAssetsFinishedMap
     * gives the index for each pack name.
     */
    private int[] playAssetsFinished;
    private final Map<String, Integer> playAssetsFinishedMap;
    // Billing
    private boolean paymentAccess;
    /**
     * Values read from "<name>_key" for each name in payment_access_ids. 1000 marks a granted
     * group, and 1000 at index 0 grants everything (see getPaymentAccessAll).
     */
    private int[] paymentAccesses;
    /**
     * Name-to-index lookup for paymentAccesses. A LinkedHashMap keeps array order, which
     * getReversedPaymentAccessGroupMap and setPaymentAccess(int) iterate in.
     */
    private final Map<String, Integer> paymentAccessGroupMap;

    public PrefRepository(Context context) {
        sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // Both maps must exist before setup runs, because setupPaymentAccess and
        // setupPlayAssetsFinished call clear on them before filling them.
        paymentAccessGroupMap = new LinkedHashMap<>();
        playAssetsFinishedMap = new LinkedHashMap<>();
        setup(context);
    }

    public static boolean isMemoryChecked(Context context, PrefRepository prefStorage) {
        // A missing context or repository is reported as already checked, so callers skip the
        // memory check rather than repeat it.
        if (context == null || prefStorage == null) return true;
        final String check = prefStorage.getString(context, R.string.global_check_memory_key, R.string.global_check_memory_default);
        return "1".equals(check);
    }

    public static void setMemoryChecked(Context context, PrefRepository prefStorage) {
        if (prefStorage == null) return;
        prefStorage.setString(context, R.string.global_check_memory_key, "1");
    }

    public static boolean isMigrated(Context context, PrefRepository prefStorage) {
        if (prefStorage == null) return false;
        final String stored = prefStorage.getString(context, R.string.global_first_time_key, R.string.global_first_time_default);
        // Only the exact string "3" counts as migrated; any other stored value, including the
        // resource default, reads as not migrated.
        return String.valueOf(3).equals(stored);
    }

    public static void setMigrated(Context context, PrefRepository prefStorage) {
        if (prefStorage == null) return;
        prefStorage.setString(context, R.string.global_first_time_key, String.valueOf(3));
    }

    // get current language
    public static String getCurrentLanguage(PrefRepository prefStorage) {
        // Falls back to the system language when there is no repository or the cached value is
        // empty; otherwise it upper-cases a value that the instance already keeps upper-case.
        final String default_ = LangManagerImpl.defaultSystemLanguage();
        if (prefStorage == null) return default_;
        final String s = prefStorage.getCurrentLanguage();
        if (TextUtils.isEmpty(s)) return default_;
        return s.toUpperCase();
    }

    public static String getNotificationBaseURL(PrefRepository prefStorage) {
        if (prefStorage == null) return null;
        final String url = prefStorage.getNotificationBaseURL();
        // An empty URL is turned into null, so callers need only a single null check.
        return TextUtils.isEmpty(url) ? null : url;
    }

    public static void setNotificationId(Context context, PrefRepository prefStorage, Notify notify) {
        if (context == null || prefStorage == null || notify == null) return;
        // Only the notification's id is stored; nothing else from the Notify is kept.
        prefStorage.setNotificationId(context, notify.getId());
    }

    public static void setNotificationLastUpdate(Context context, PrefRepository prefStorage) {
        if (context == null || prefStorage == null) return;
        prefStorage.setNotificationLastUpdate(context, System.currentTimeMillis());
    }

    public static boolean clearPlayAssetsFinished(Context context, PrefRepository prefStorage) {
        if (context == null || prefStorage == null) return false;
        return prefStorage.clearPlayAssetsFinished(context);
    }

    public static List<String> getPlayAssetsFinished(List<String> assetPacks, PrefRepository prefStorage) {
        final List<String> names = new ArrayList<>();
        if (assetPacks == null || prefStorage == null) return names;
        for (String name : assetPacks) {
            int counter = prefStorage.getPlayAssetsFinished(name);
            // A pack is reported only once its counter reaches 3, that is, after three
            // updatePlayAssetsFinished calls since the last clear. Names outside group_asset_packs
            // read as 0 and never qualify.
            if (counter >= 3) names.add(name);
        }
        return names;
    }

    public static void updatePlayAssetsFinished(List<String> assetPacks, PrefRepository prefStorage) {
        if (assetPacks == null || prefStorage == null) return;
        for (String name : assetPacks) {
            // Names missing from playAssetsFinishedMap are skipped inside setPlayAssetsFinished.
            prefStorage.setPlayAssetsFinished(name);
        }
    }

    public static void setCurrentLanguage(Context context, PrefRepository prefStorage, String ln) {
        if (prefStorage == null) return;
        prefStorage.setCurrentLanguage(context, ln);
    }

    public boolean getScrollingGroup(int group) {
        // Returns true while the group is unmarked, because the stored default is 0 and
        // setScrollingGroup writes 1. An out-of-range group or a failed load returns false.
        if (scrollingGroups == null || group < 0 || group >= scrollingGroups.length) return false;
        return scrollingGroups[group] == 0;
    }

    private void updateScrollingGroups(Context context) {
        if (context == null) return;
        try {
            // Each entry comes from "<name>_key" for the names in scrolling_group_keys and
            // defaults to 0.
            scrollingGroups = getInts(context, R.array.scrolling_group_keys, 0);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public void setScrollingGroup(Context context, int group) {
        try {
            final String[] keys = getNames(context, R.array.scrolling_group_keys);
            if (keys == null) return;
            if (group < 0 || group >= keys.length) return;
            // Writes 1 under the group's key and then reloads the whole array, so
            // getScrollingGroup sees the change at once.
            setString(toKey(keys[group]), String.valueOf(1));
            updateScrollingGroups(context);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    private String formatSoundTimeKey(Sound sound) {
        // Builds one key per species from the prefix, the spec zero-padded to three digits and a
        // "_key" suffix; with prefix "demo" and spec 7 the key is "demo_007_key". Locale.ENGLISH
        // keeps the digits ASCII on any device locale.
        return String.format(Locale.ENGLISH, "%s_%03d_key", soundDemoTimeKey, sound.getSpec());
    }

    public long getSoundDemoTime(Sound sound) {
        // Returned when the sound or prefix is missing, which makes the elapsed time computed in
        // checkSoundDemoTime zero.
        long def = System.currentTimeMillis();
        try {
            if (sound == null
                    || TextUtils.isEmpty(soundDemoTimeKey)
                    || sp == null) return def;
            // A missing entry reads as soundDemoTimeDefault. Unparsable text comes back from
            // toLong as -1 rather than throwing.
            final String s = getString(formatSoundTimeKey(sound), String.valueOf(soundDemoTimeDefault));
            return toLong(s, 10);
        } catch (Exception e) {
            Timber.d(e);
            return def;
        }
    }

    private void setSoundDemoTime(Sound sound, long value) {
        try {
            if (sound == null
                    || TextUtils.isEmpty(soundDemoTimeKey)
                    || sp == null) return;
            setString(formatSoundTimeKey(sound), String.valueOf(value));
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public boolean checkSoundDemoTime(Sound sound) {
        boolean permitted = false;
        long saved = getSoundDemoTime(sound);
        long current = System.currentTimeMillis();
        // Permits a play once at least soundDemoTimeLimit ms have passed since the stored time,
        // then stores the current time so the next play waits the full limit. Example: limit
        // 60000, saved 1000000 and now 1070000 give 70000 ≥ 60000, so the play is permitted and
        // 1070000 is saved; a call at 1100000 then gives 30000 and is refused.
        if (current - saved >= soundDemoTimeLimit) {
            permitted = true;
            setSoundDemoTime(sound, current);
        }
        return permitted;
    }

    public String getSoundDemoBaseURL() {
        return soundDemoBaseURL;
    }

    private void updateSoundDemoBaseURL(Context context) {
        if (context == null) return;
        // Re-read after each write so that getSoundDemoBaseURL reflects the stored value.
        soundDemoBaseURL = getString(context, R.string.spec_sound_demo_base_url_key, R.string.spec_sound_demo_base_url_default);
    }

    public void setSoundDemoBaseURL(Context context, String url) {
        // Empty URLs are ignored, so the stored or default URL stays in place.
        if (context == null || TextUtils.isEmpty(url)) return;
        setString(context, R.string.spec_sound_demo_base_url_key, url);
        updateSoundDemoBaseURL(context);
    }

    private int currentTimeSeconds() {
        // Whole seconds cast to int, the form that getInt and setInt use for the guide wait
        // timestamp.
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * Returns true when the stored try count has reached guideDemoTryLimit. With onlyCheck false
     * it can also reset: if guideDemoWaitLimit seconds have passed since the last stamp, the count
     * returns to its default, the stamp is renewed and the result is false.
     */
    private boolean checkGuideDemoTry(Context context, boolean onlyCheck) {
        boolean permitted = false;
        final int value = getInt(context, R.string.guide_demo_try_key, R.string.guide_demo_try_default);
        if (value >= guideDemoTryLimit) permitted = true;
        if (onlyCheck) return permitted;
        // Each try also stamps the wait time (see setGuideDemoTry), so the wait is counted from
        // the most recent try, not from the moment the limit was reached.
        if (checkGuideDemoWait(context)) {
            setGuideDemoTry(context, toInt(context.getString(R.string.guide_demo_try_default), 10));
            updateGuideDemo(context);
            permitted = false;
        }
        return permitted;
    }

    private boolean checkGuideDemoTry(Context context) {
        return checkGuideDemoTry(context, false);
    }

    public void updateGuideDemoTry(Context context) {
        if (context == null) return;
        // No try is counted once the limit is reached and the wait has not passed. Otherwise the
        // count goes up by one and the wait stamp moves to now.
        if (checkGuideDemoTry(context)) return;
        setGuideDemoTry(context, getInt(context, R.string.guide_demo_try_key, R.string.guide_demo_try_default) + 1);
    }

    public Container getContainer(Context context) {
        if (context == null) return null;
        // Runs the resetting check first, so an expired wait is cleared before the count below is
        // read.
        final boolean permitted = checkGuideDemoTry(context);
        final int value = getInt(context, R.string.guide_demo_try_key, R.string.guide_demo_try_default);
        // Remaining tries, never negative: with limit 3 a stored count of 1 gives 2, and a count
        // of 3 or more gives 0.
        final int count = value >= guideDemoTryLimit ? 0 : guideDemoTryLimit - value;
        final int hours = getGuideDemoWaitHours(context);
        return new Container(permitted, count, hours);
    }

    private void setGuideDemoTry(Context context, int value) {
        // Every write of the count also stamps the wait time, so the wait restarts on each try as
        // well as on a reset.
        setInt(context, R.string.guide_demo_try_key, value);
        updateGuideDemo(context);
    }

    public boolean checkGuideDemoWait(Context context) {
        final int current = currentTimeSeconds();
        final int saved = getInt(context, R.string.guide_demo_wait_key, R.string.guide_demo_wait_default);
        // The subtraction is done in long, so a large gap between the two int second values cannot
        // wrap around.
        return (long) current - saved >= guideDemoWaitLimit;
    }

    private int getGuideDemoWaitHours(Context context) {
        final boolean permitted = checkGuideDemoTry(context, true);
        // Hours are reported only while the limit is reached. The read-only check keeps this path
        // from resetting the count.
        if (!permitted) return 0;
        final int current = currentTimeSeconds();
        final int saved = getInt(context, R.string.guide_demo_wait_key, R.string.guide_demo_wait_default);
        // Remaining wait in whole hours by integer division, with anything under two hours shown
        // as 1, including a wait that has already passed. Example: limit 86400 with 18000 s
        // elapsed gives 68400 / 3600 = 19; with 81000 s elapsed it gives 5400 / 3600 = 1.
        final int hours = (guideDemoWaitLimit - (current - saved)) / 3600;
        if (hours < 2) return 1;
        return hours;
    }

    private void updateGuideDemo(Context context) {
        if (context == null) return;
        setInt(context, R.string.guide_demo_wait_key, currentTimeSeconds());
    }

    public void setCurrentLanguage(Context context, String lang) {
        if (context == null || TextUtils.isEmpty(lang)) return;
        // Stored exactly as given; only the cached copy is normalised.
        setString(context, R.string.lang_current_language_key, lang);
        updateCurrentLanguage(context);
    }

    public void updateCurrentLanguage(Context context) {
        // The cached copy is trimmed and upper-cased, so a stored "en " is held as "EN".
        currentLanguage = getString(context, R.string.lang_current_language_key, R.string.lang_current_language_default).trim().toUpperCase();
    }

    private void updateQuizButtonColorAccent(Context context) {
        if (context == null) return;
        // Stored as a "0x"-prefixed hex string. toHex returns 0 when the string is empty or
        // unparsable.
        quizButtonColorAccent = toHex(getString(context, R.string.quiz_button_color_accent_key, R.string.quiz_button_color_accent_default), 16);
    }

    public void setQuizButtonColorAccent(Context context, int value) {
        if (context == null) return;
        try {
            // Zero stands for "use the default", so the default resource is parsed and written
            // instead.
            if (value == 0) value = toHex(context.getString(R.string.quiz_button_color_accent_default), 16);
            // %X prints the int's 32-bit two's-complement bits. An opaque colour such as -16711936
            // is saved as "0xFF00FF00" and parses back to the same int through toHex.
            setString(context, R.string.quiz_button_color_accent_key, String.format(Locale.ENGLISH, "0x%X", value));
            updateQuizButtonColorAccent(context);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    private void updateQuizButtonColorLight(Context context) {
        if (context == null) return;
        quizButtonColorLight = toHex(getString(context, R.string.quiz_button_color_light_key, R.string.quiz_button_color_light_default), 16);
    }

    public void setQuizButtonColorLight(Context context, int value) {
        if (context == null) return;
        try {
            if (value == 0) value = toHex(context.getString(R.string.quiz_button_color_light_default), 16);
            setString(context, R.string.quiz_button_color_light_key, String.format(Locale.ENGLISH, "0x%X", value));
            updateQuizButtonColorLight(context);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public void updateQuizImageEnabled(Context context) {
        if (context == null) return;
        final String s = getString(context, R.string.quiz_image_enabled_key, R.string.quiz_image_enabled_default);
        // Only "1" enables images; any other stored value disables them.
        quizImageEnabled = "1".equals(s);
    }

    public void setQuizImageEnabled(Context context, boolean enabled) {
        if (context == null) return;
        try {
            setString(context, R.string.quiz_image_enabled_key, enabled ? "1" : "0");
            updateQuizImageEnabled(context);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public void updateQuizAnswers(Context context) {
        if (context == null) return;
        quizAnswers = getInt(context, R.string.quiz_answers_number_key, R.string.quiz_answers_number_default);
        // Values outside 3..7, including -1 from unparsable text, fall back to the default
        // resource.
        if (quizAnswers < 3 || quizAnswers > 7)
            quizAnswers = toInt(context.getString(R.string.quiz_answers_number_default), 10);
    }

    public void setQuizAnswers(Context context, int value) {
        if (context == null) return;
        try {
            // An out-of-range request is replaced by the default before it is written, so the
            // stored value already passes the check in updateQuizAnswers.
            if (value < 3 || value > 7)
                value = toInt(context.getString(R.string.quiz_answers_number_default), 10);
            setString(context, R.string.quiz_answers_number_key, String.valueOf(value));
            updateQuizAnswers(context);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public void updateQuizQuestions(Context context) {
        if (context == null) return;
        quizQuestions = getInt(context, R.string.quiz_questions_number_key, R.string.quiz_questions_number_default);
        // Values outside 5..100, including -1 from unparsable text, fall back to the default
        // resource.
        if (quizQuestions < 5 || quizQuestions > 100)
            quizQuestions = toInt(context.getString(R.string.quiz_questions_number_default), 10);
    }

    public void setQuizQuestions(Context context, int value) {
        if (context == null) return;
        try {
            if (value < 5 || value > 100)
                value = toInt(context.getString(R.string.quiz_questions_number_default), 10);
            setString(context, R.string.quiz_questions_number_key, String.valueOf(value));
            updateQuizQuestions(context);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    private void updatePlayAssetsFinished(String key, int prefIndex) {
        if (playAssetsFinished == null) return;
        if (prefIndex < 0 || prefIndex >= playAssetsFinished.length) return;
        // Reads the pack's counter back after a write so the array matches storage; unparsable
        // text becomes -1.
        playAssetsFinished[prefIndex] = toInt(getString(toKey(key), String.valueOf(0)), 10);
    }

    private int getPlayAssetsFinished(String assetName) {
        try {
            final Integer index = playAssetsFinishedMap.get(assetName);
            // An unknown name, a failed load or an index outside the array all read as 0.
            if (playAssetsFinished == null
                    || index == null
                    || index < 0 || index >= playAssetsFinished.length) return 0;
            Timber.tag("TIME").d("PlayAssetsFinished: get name: %s counter: %d", assetName, playAssetsFinished[index]);
            return playAssetsFinished[index];
        } catch (Exception e) {
            Timber.d(e);
        }
        return 0;
    }

    private boolean clearPlayAssetsFinished(Context context) {
        try {
            // Reloads counters and map from resources first, so every pack in the current
            // group_asset_packs list gets cleared.
            setupPlayAssetsFinished(context);
            for (String assetName : playAssetsFinishedMap.keySet()) {
                final Integer index = playAssetsFinishedMap.get(assetName);
                // An index outside the array stops the loop and returns false, and packs cleared
                // before it stay cleared.
                if (playAssetsFinished == null
                        || index == null
                        || index < 0 || index >= playAssetsFinished.length) return false;
                setString(toKey(assetName), String.valueOf(0));
                updatePlayAssetsFinished(assetName, index);
                Timber.tag("TIME").d("PlayAssetsFinished: set name: %s counter: %d", assetName, playAssetsFinished[index]);
            }
            return true;
        } catch (Exception e) {
            Timber.d(e);
        }
        return false;
    }

    private void setPlayAssetsFinished(String assetName) {
        try {
            final Integer index = playAssetsFinishedMap.get(assetName);
            if (playAssetsFinished == null
                    || index == null
                    || index < 0 || index >= playAssetsFinished.length) return;
            // Increments the cached counter, writes it and reloads it. A counter that read as -1
            // becomes 0.
            final int counter = playAssetsFinished[index] + 1;
            setString(toKey(assetName), String.valueOf(counter));
            updatePlayAssetsFinished(assetName, index);
            Timber.tag("TIME").d("PlayAssetsFinished: set name: %s counter: %d", assetName, playAssetsFinished[index]);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    private void setupPlayAssetsFinished(Context context) {
        // Packs never stored default to a counter of 0.
        playAssetsFinished = getInts(context, R.array.group_asset_packs, 0);
        playAssetsFinishedMap.clear();
        if (playAssetsFinished == null) return;
        final String[] assetNames = getNames(context, R.array.group_asset_packs);
        for (int i = 0; i < playAssetsFinished.length; i++) {
            // assetNames comes from the same array resource as the counters, so index i names
            // counter i.
            playAssetsFinishedMap.put(assetNames[i], i);
        }
    }

    public Map<Integer, String> getReversedPaymentAccessGroupMap() {
        Map<Integer, String> reversed;
        try {
            if (paymentAccessGroupMap == null) return null;
            Set<Map.Entry<String, Integer>> entrySet = paymentAccessGroupMap.entrySet();
            reversed = new LinkedHashMap<>();
            for (Map.Entry<String, Integer> entry : entrySet) {
                if (entry == null
                        || entry.getKey() == null
                        || entry.getValue() == null) continue;
                // Indexes are unique, so no entry overwrites another, and the result keeps the
                // resource array's order.
                reversed.put(entry.getValue(), entry.getKey());
            }
        } catch (Exception e) {
            Timber.d(e);
            reversed = null;
        }
        return reversed;
    }

    private String toKey(String name) {
        if (TextUtils.isEmpty(name)) return null;
        // Preference keys for named entries are the name plus "_key". An empty name yields null,
        // which callers such as setPaymentAccess check for.
        return name + "_key";
    }

    public List<String> subscriptionKeys(Context context) {
        final List<String> names = new ArrayList<>();
        // Returns null when there is no context or the id array is empty, but an empty list when
        // no id matches, so callers must handle both.
        if (context == null) return null;
        final String[] insapps = getNames(context, R.array.payment_access_ids);
        if (insapps == null || insapps.length == 0) return null;
        for (String key : insapps) {
            // Matching is by substring, so every id that contains the text counts as a
            // subscription.
            if (key != null && key.contains("full_access_sound_eu_subscription")) {
                names.add(key);
            }
        }
        return names;
    }

    public void resetSubscriptions(Context context) {
        try {
            final List<String> names = subscriptionKeys(context);
            if (names == null || names.isEmpty()) return;
            for (String key : names) {
                // Writes 0, a value that no access check treats as granted, for each matched id.
                setPaymentAccess(key, 0);
            }
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public boolean getPaymentAccessAny() {
        // Full access answers at once; otherwise any group holding 1000 counts.
        if (getPaymentAccessAll()) return true;
        if (paymentAccesses == null || paymentAccesses.length == 0) return false;
        for (int i = 0; i < paymentAccesses.length; i++) {
            if (getPaymentAccess(i)) return true;
        }
        return false;
    }

    public boolean getPaymentAccessAll(boolean checkDebug) {
        boolean paid = false;
        if (paymentAccesses == null || paymentAccesses.length == 0) return false;
        // Only the first group decides full access, and only the exact value 1000 grants it.
        if (paymentAccesses[0] == 1000) paid = true;
        return paid;
    }

    public boolean getPaymentAccessAll() {
        return getPaymentAccessAll(true);
    }

    private void updatePaymentAccess(String key, int arrayIndex) {
        if (paymentAccesses == null) return;
        if (arrayIndex < 0 || arrayIndex >= paymentAccesses.length) return;
        // Re-reads the written value into the array; unparsable text becomes -1.
        paymentAccesses[arrayIndex] = toInt(getString(toKey(key), String.valueOf(0)), 10);
    }

    public void setPaymentAccess(String key, int value) {
        try {
            // Keys missing from payment_access_ids are ignored, so nothing is written for unknown
            // products.
            final Integer index = paymentAccessGroupMap.get(key);
            if (index == null) return;
            final String outer = toKey(key);
            if (TextUtils.isEmpty(outer)) return;
            setString(outer, String.valueOf(value));
            updatePaymentAccess(key, index);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public void setPaymentAccess(String key) {
        // 1000 is the value that every access check treats as granted.
        setPaymentAccess(key, 1000);
    }

    public void setPaymentAccess(int group) {
        try {
            Set<Map.Entry<String, Integer>> entrySet = paymentAccessGroupMap.entrySet();
            for (Map.Entry<String, Integer> entry : entrySet) {
                // Grants the first name mapped to the group index and stops; indexes are unique,
                // so at most one name matches.
                if (entry.getValue() == group) {
                    setPaymentAccess(entry.getKey());
                    return;
                }
            }
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    // Public access method
    public boolean getPaymentAccess(Integer group) {
        // Full access returns true for any group. A null or negative group, an index past the
        // array or a failed load returns false.
        try {
            if (getPaymentAccessAll()) return true;
            if (group == null || group < 0) return false;
            if (group < paymentAccesses.length && paymentAccesses[group] == 1000)
                return true;
        } catch (Exception e) {
            Timber.d(e);
        }
        return false;
    }

    public boolean getPaymentAccess(String key) {
        if (getPaymentAccessAll()) return true;
        if (paymentAccessGroupMap == null) return false;
        // An unknown name maps to null, which the Integer overload reads as not granted.
        return getPaymentAccess(paymentAccessGroupMap.get(key));
    }

    private void setupPaymentAccess(Context context) {
        paymentAccesses = getInts(context, R.array.payment_access_ids, 0);
        paymentAccessGroupMap.clear();
        if (paymentAccesses == null) return;
        final String[] accessNames = getNames(context, R.array.payment_access_ids);
        for (int i = 0; i < paymentAccesses.length; i++) {
            // paymentAccesses and accessNames come from the same resource array, so index i in
            // both refers to the same product.
            paymentAccessGroupMap.put(accessNames[i], i);
        }
    }

    public void setup(Context context) {
        // Fills every cached field from preferences. It runs from the constructor and can run
        // again to reload, since the array loaders clear their maps before filling them.
        if (context == null) return;
        // Render options
        commonFontSize = getInt(context, R.string.common_font_size_key, R.string.common_font_size_default);
        commonFontColor = getString(context, R.string.common_font_color_key, R.string.common_font_color_default);
        commonImageBackground = getString(context, R.string.common_image_background_key, R.string.common_image_background_default).trim();
        commonLinkColor = getString(context, R.string.common_link_color_key, R.string.common_link_color_default);

        // Notification options
        updateNotificationId(context);
        updateNotificationLastUpdate(context);
        updateNotificationCheckPeriod(context);
        updateNotificationBaseURL(context);
        updateNotificationValidPeriod(context);
        updateScrollingGroups(context);

        // Spec sound demo
        specFreeColor = getHex(context, R.string.spec_free_color_key, R.string.spec_free_color_default);
        specPaidColor = getHex(context, R.string.spec_paid_color_key, R.string.spec_paid_color_default);
        updateSoundDemoBaseURL(context);
        soundDemoTimeKey = context.getString(R.string.spec_sound_demo_time_key);
        soundDemoTimeDefault = getInt(context, R.string.spec_sound_demo_time_default, R.string.spec_sound_demo_time_default);
        // The limit is parsed as an int and widened into the long field.
        soundDemoTimeLimit = getInt(context, R.string.spec_sound_demo_time_limit_key, R.string.spec_sound_demo_time_limit_default);

        // Guide
        guideLink = getString(context, R.string.guide_link_key, R.string.guide_link_default);
        guideDemoTryLimit = getInt(context, R.string.guide_demo_try_limit_key, R.string.guide_demo_try_limit_default);
        guideDemoWaitLimit = getInt(context, R.string.guide_demo_wait_limit_key, R.string.guide_demo_wait_limit_default);

        // Info
        infoLinkResponse = getString(context, R.string.info_link_response_key, R.string.info_link_response_default);
        infoLinkCurrentApp = getString(context, R.string.info_link_current_app_key, R.string.info_link_current_app_default);

        // Language
        currentLanguage = getString(context, R.string.lang_current_language_key, R.string.lang_current_language_default).trim().toUpperCase();

        // Quiz
        updateQuizButtonColorAccent(context);
        updateQuizButtonColorLight(context);
        updateQuizImageEnabled(context);
        updateQuizAnswers(context);
        updateQuizQuestions(context);
        setupPlayAssetsFinished(context);

        setupPaymentAccess(context);
    }

    private String[] getNames(Context context, int arrayKeys) {
        if (context == null) return null;
        // Only a null context yields null; a resource id that does not exist makes getStringArray
        // throw.
        return context.getResources().getStringArray(arrayKeys);
    }

    private int[] getInts(Context context, int arrayKeys, int accessDef) {
        String[] keys = getNames(context, arrayKeys);
        if (keys == null) return null;
        int[] ints = new int[keys.length];
        final String empty = String.valueOf(accessDef);
        for (int i = 0; i < keys.length; i++) {
            // Example: names {"a","b"} with "a_key" holding "1000" and "b_key" absent give {1000,
            // 0}; unparsable text gives -1.
            ints[i] = toInt(getString(toKey(keys[i]), empty), 10);
        }
        return ints;
    }

    private void setInt(Context context, int keyId, int value) {
        setString(context.getString(keyId), String.valueOf(value));
    }

    private int getInt(Context context, int keyId, int defId) {
        final String key = context.getString(keyId);
        final String def = context.getString(defId);
        // Numbers are stored as strings, so ints are read through getString and parsed, and a
        // missing entry takes the resource default.
        final String value = sp.getString(key, def);
        return toInt(value, 10);
    }

    private long getLong(Context context, int keyId, int defId) {
        final String key = context.getString(keyId);
        final String def = context.getString(defId);
        final String value = sp.getString(key, def);
        // Same string storage as getInt, parsed into the long range; unparsable text gives -1.
        return toLong(value, 10);
    }

    public int getHex(Context context, int keyId, int defId) {
        final String key = context.getString(keyId);
        final String def = context.getString(defId);
        final String hex = sp.getString(key, def);
        return toHex(hex, 16);
    }

    public String getString(String key, String defaultValue) {
        // A null key, as toKey returns for an empty name, gives null without a lookup.
        if (key == null) return null;
        return sp.getString(key, defaultValue);
    }

    public String getString(Context context, int keyId, int defId) {
        final String key = context.getString(keyId);
        final String def = context.getString(defId);
        return getString(key, def);
    }

    public void setString(String key, String value) {
        final SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so
        // the update methods that re-read right after a set see the new value.
        editor.apply();
    }

    public void setString(Context context, int keyId, String value) {
        if (context == null) return;
        final SharedPreferences.Editor editor = sp.edit();
        editor.putString(context.getString(keyId), value);
        editor.apply();
    }

    private String getString(Context context, int arrayKeys, int arrayDefs, int keyIndex) {
        if (context == null) return null;
        final String[] keys = context.getResources().getStringArray(arrayKeys);
        final String[] defs = context.getResources().getStringArray(arrayDefs);
        // Picks key and default at the same index from two parallel arrays; an index outside
        // either array returns null.
        if (keyIndex < 0 || keyIndex >= keys.length || keyIndex >= defs.length) return null;
        return sp.getString(keys[keyIndex], defs[keyIndex]);
    }

    private void setString(Context context, int arrayKeys, int keyIndex, String value) {
        if (context == null || value == null) return;
        final String[] keys = context.getResources().getStringArray(arrayKeys);
        if (keyIndex < 0 || keyIndex >= keys.length) return;
        final String k = keys[keyIndex];
        // An empty key name is skipped rather than written.
        if (TextUtils.isEmpty(k)) return;
        final SharedPreferences.Editor editor = sp.edit();
        editor.putString(k, value);
        editor.apply();
    }

    private int toHex(String hex, int radix) {
        return toHex(hex, radix, 0);
    }

    private int toHex(String hex, int radix, int defaultValue) {
        try {
            if (TextUtils.isEmpty(hex)) return defaultValue;
            // Strips any "0x" and parses through Long, so colours above Integer.MAX_VALUE fit
            // before the cast: "0xFF00FF00" gives 4278255360 and then -16711936. Failures return
            // defaultValue.
            return (int) Long.parseLong(hex.replace("0x", ""), radix);
        } catch (Exception e) {
            Timber.d(e);
        }
        return defaultValue;
    }

    private int toInt(String val, int defaultValue) {
        try {
            if (TextUtils.isEmpty(val)) return -1;
            // The second argument is passed to parseInt as the radix. Empty or unparsable text
            // gives -1 rather than an exception.
            return Integer.parseInt(val, defaultValue);
        } catch (Exception e) {
            Timber.d(e);
        }
        return -1;
    }

    private long toLong(String val, int defaultValue) {
        try {
            if (TextUtils.isEmpty(val)) return -1;
            // The second argument is the radix here too; empty or unparsable text gives -1.
            return Long.parseLong(val, defaultValue);
        } catch (Exception e) {
            Timber.d(e);
        }
        return -1;
    }

    public int getCommonFontSize() {
        return commonFontSize;
    }

    public String getCommonFontColor() {
        return commonFontColor;
    }

    public String getCommonImageBackground() {
        return commonImageBackground;
    }

    public String getCommonLinkColor() {
        return commonLinkColor;
    }

    public long getNotificationValidPeriod() {
        return notificationValidPeriod;
    }

    private void updateNotificationValidPeriod(Context context) {
        if (context == null) return;
        int value = getInt(context, R.string.notification_valid_period_key, R.string.notification_valid_period_default);
        // Multiplying by 1000L makes the product long, so large second counts cannot overflow int.
        notificationValidPeriod = value * 1000L;
    }

    public String getNotificationBaseURL() {
        return notificationBaseURL;
    }

    private void updateNotificationBaseURL(Context context) {
        if (context == null) return;
        notificationBaseURL = getString(context, R.string.notification_base_url_key, R.string.notification_base_url_default);
    }

    public void setNotificationBaseURL(Context context, String baseURL) {
        if (context == null || TextUtils.isEmpty(baseURL)) return;
        setString(context, R.string.notification_base_url_key, baseURL);
        // Re-read after the write so that getNotificationBaseURL returns the new URL.
        updateNotificationBaseURL(context);
    }

    public long getNotificationId() {
        return notificationId;
    }

    private void updateNotificationId(Context context) {
        if (context == null) return;
        // Parsed through getInt, then widened into the long field.
        notificationId = getInt(context, R.string.notification_id_key, R.string.notification_id_default);
    }

    public void setNotificationId(Context context, long value) {
        if (context == null) return;
        setString(context, R.string.notification_id_key, String.valueOf(value));
        updateNotificationId(context);
    }

    public long getNotificationLastUpdate() {
        return notificationLastUpdate;
    }

    private void updateNotificationLastUpdate(Context context) {
        if (context == null) return;
        int value = getInt(context, R.string.notification_last_update_key, R.string.notification_last_update_default);
        notificationLastUpdate = value * 1000L;
    }

    private void setNotificationLastUpdate(Context context, long valueMillis) {
        if (context == null) return;
        // Stored in whole seconds, so 5123 ms is saved as "5" and read back as 5000.
        setString(context, R.string.notification_last_update_key, String.valueOf(valueMillis / 1000));
        updateNotificationLastUpdate(context);
    }

    public long getNotificationCheckPeriod() {
        return notificationCheckPeriod;
    }

    private void updateNotificationCheckPeriod(Context context) {
        if (context == null) return;
        int value = getInt(context, R.string.notification_check_period_key, R.string.notification_check_period_default);
        // Stored in seconds and cached in milliseconds, like the other notification timings.
        notificationCheckPeriod = value * 1000L;
    }

    public int getSpecFreeColor() {
        return specFreeColor;
    }

    public int getSpecPaidColor() {
        return specPaidColor;
    }

    public String getGuideLink() {
        return guideLink;
    }

    // Container
    public static class Container {
        /**
         * Immutable result of getContainer. tryState is true when the guide try limit is reached,
         * count is the tries left, and hours is the rounded wait left, which is 0 while tries
         * remain.
         */
        private final boolean tryState;
        private final int count;
        private final int hours;

        public Container(boolean tryState, int count, int hours) {
            this.tryState = tryState;
            this.count = count;
            this.hours = hours;
        }

        public boolean isTryState() {
            return tryState;
        }

        public int getCount() {
            return count;
        }

        public int getHours() {
            return hours;
        }
    }

    public String getInfoLinkCurrentApp() {
        return infoLinkCurrentApp;
    }

    public String getInfoLinkResponse() {
        return infoLinkResponse;
    }

    public String getCurrentLanguage() {
        return currentLanguage;
    }

    public int getQuizButtonColorAccent() {
        return quizButtonColorAccent;
    }

    public int getQuizButtonColorLight() {
        return quizButtonColorLight;
    }

    public boolean getQuizImageEnabled() {
        return quizImageEnabled;
    }

    public int getQuizAnswers() {
        return quizAnswers;
    }

    public int getQuizQuestions() {
        return quizQuestions;
    }

}
