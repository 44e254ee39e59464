/*
 * Backs the settings screen: it exposes a title and the list of edited setting groups as LiveData,
 * opens a single-choice dialog or flips a switch when a setting is clicked, and migrates a
 * downloaded list of settings into preferences. Setting groups come from CardHolder when it
 * already holds a valid list. Otherwise they are loaded from the repository on the io scheduler,
 * stored in CardHolder, and filtered to those marked as edited. After a list choice is saved, the
 * groups LiveData is set to null, which the screen reads as a request to redraw. Subscriptions are
 * handed to the DisposableManager, and most methods log exceptions and swallow them.
 */
package ru.calbelia.birds_russia.views.settings;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.repository.CacheRepository;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.DisposableManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.repository.model.Setting;
import ru.calbelia.birds_russia.repository.model.SettingEntry;
import ru.calbelia.birds_russia.repository.model.SettingGroup;
import ru.calbelia.birds_russia.views.common.BaseViewModel;
import ru.calbelia.birds_russia.views.common.CardHolder;
import ru.calbelia.birds_russia.views.common.LangManager;
import ru.calbelia.birds_russia.views.common.LangManagerImpl;
import ru.calbelia.birds_russia.views.common.Utils;

import timber.log.Timber;

public class SettingsViewModel extends BaseViewModel {

    public static class Factory extends BaseViewModel.Factory {

        private final CardHolder holder;

        private final LangManager langManager;

        public Factory(CacheRepository cache,
                       DisposableManager manager,
                       SchedulersProvider schedulers,
                       PrefRepository prefs,
                       CardHolder holder,
                       LangManager langManager) {
            super(cache, manager, schedulers, prefs);
            this.holder = holder;
            this.langManager = langManager;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Accepts SettingsViewModel itself or any of its supertypes, such as ViewModel.class,
            // and throws for every other class.
            if (!modelClass.isAssignableFrom(SettingsViewModel.class)) {
                throw new IllegalArgumentException();
            }
            return (T) new SettingsViewModel(repository, manager, provider, prefs, holder, langManager);
        }
    }

    private final CardHolder holder;

    private final LangManager langManager;

    private final MutableLiveData<String> titleLiveData;

    /**
     * Holds the edited groups. null is also posted on purpose, as a redraw signal after a setting
     * changes.
     */
    private final MutableLiveData<List<SettingGroup>> settingGroupsLiveData;

    public SettingsViewModel(CacheRepository cache,
                             DisposableManager manager,
                             SchedulersProvider schedulers,
                             PrefRepository prefs,
                             CardHolder holder,
                             LangManager langManager) {

        super(cache, manager, schedulers, prefs);

        this.holder = holder;
        this.langManager = langManager;
        this.titleLiveData = new MutableLiveData<>();
        this.settingGroupsLiveData = new MutableLiveData<>();
    }

    public LiveData<List<SettingGroup>> getSettingGroupsLiveData() {
        return settingGroupsLiveData;
    }

    public LiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    public void setBackground(View view) {
        setBackground(view,
                R.string.settings_color_background_key,
                R.string.settings_color_background_default);
    }

    public PrefRepository getPrefRepository() {
        return prefs;
    }

    public String getCurrentLang(Context context) {
        return LangManager.getCurrentLanguage(context, langManager);
    }

    /**
     * The Setting writes its own checked state through prefs, and the callback runs afterwards.
     */
    private void processSwitchEntry(Setting entry, Utils.Action success) {
        entry.setChecked(prefs);
        Utils.Action.apply(success);
    }

    @Nullable
    private AlertDialog getListDialog(final Context context,
                                      final Setting entry,
                                      final String lang,
                                      final Utils.Action success) {
        // Returns null, and so shows no dialog, when the entry, its entries, prefs or the
        // currently stored choice is missing.
        if (entry == null) return null;

        List<SettingEntry> keys = entry.getEntries();
        if (keys == null || keys.isEmpty() || prefs == null) return null;

        SettingEntry active = entry.getSelected(prefs);
        if (active == null) return null;

        String title = entry.getName(lang);

        // values uses the same indexes as keys, so the index chosen in the dialog maps straight
        // back to a position in the entries; a null entry leaves a null slot.
        String[] values = new String[keys.size()];

        int selected = -1;
        for (int i = 0; i < keys.size(); ++i) {
            SettingEntry key = keys.get(i);
            if (key == null) continue;
            String value = key.getName(lang);
            values[i] = value == null ? "" : value;
            // selected ends as the index of the last entry whose key matches the active one. For
            // entries A, B and C with B stored, it is 1.
            if (active.getKey() == key.getKey()) {
                selected = i;
            }
        }

        // If no entry matches the stored choice, no dialog is built.
        if (selected == -1) return null;

        // The cancel label is taken from the translation table under the key CANCEL.
        String closing = CardHolder.getTranslate(holder, prefs, "CANCEL");

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Settings_AlertDialog);
        builder.setTitle(title)
                .setSingleChoiceItems(values, selected, (dialog, which) -> {
                    try {
                        entry.setSelected(which, prefs);
                        Utils.Action.apply(success);
                    } catch (Exception e) {
                        Timber.d(e);
                    }
                    dialog.dismiss();
                })
                .setNegativeButton(closing, (dialog, which) -> dialog.cancel());
        return builder.create();
    }

    private void processListDialog(final Context context,
                                   final Setting entry,
                                   final String lang,
                                   Utils.Action success) {
        AlertDialog dialog = getListDialog(context, entry, lang, success);
        if (dialog == null) return;
        dialog.show();
    }

    public void onClick(Fragment fragment, Setting entry) {
        if (fragment == null || entry == null) return;

        try {
            Context context = fragment.getContext();
            if (context == null) return;

            // Posting null makes the observing fragment call notifyDataSetChanged so rows show the
            // new value.
            Utils.Action success = () -> settingGroupsLiveData.setValue(null);
            String lang = LangManager.getCurrentLanguage(context, langManager);
            // Only the types "list" and "switch" are handled; any other type does nothing.
            if ("list".equals(entry.getType())) {
                processListDialog(context, entry, lang, success);
            } else if ("switch".equals(entry.getType())) {
                processSwitchEntry(entry, null);
            }
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Handles clicks wired from the layout. The view's tag must be a String, and only the close
     * tag navigates back.
     */
    public void onClick(View view) {
        if (view == null || view.getTag() == null) return;

        String tag = (String) view.getTag();
        switch (tag) {
            case "R.id.image_close":
                Utils.navigateBack(view);
                break;
        }
    }

    public void onLeave(Fragment fragment) {
        if (fragment == null) return;
        try {
            // updatePreferences is called even when getContext returns null, and any exception is
            // logged and swallowed.
            Context context = fragment.getContext();
            updatePreferences(context);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * The migration marker is stored in prefs under global_first_time_key, and only the string "3"
     * counts as migrated.
     */
    public boolean isMigrated(Context context) {
        if (prefs == null) return false;
        String currentMigration = prefs.getString(context,
                R.string.global_first_time_key,
                R.string.global_first_time_default);
        return String.valueOf(3).equals(currentMigration);
    }

    public void setMigrated(Context context) {
        if (prefs == null) return;
        prefs.setString(context,
                R.string.global_first_time_key,
                String.valueOf(3));
    }

    /**
     * A setting needs a non-empty key because that key is looked up as a string resource name.
     */
    private boolean isValid(Setting entry) {
        return entry != null && !TextUtils.isEmpty(entry.getKey());
    }

    private boolean updateSettings(Context context, List<Setting> settings) {
        // Returns false without writing anything when any input is missing or the list is empty.
        if (context == null || prefs == null || settings == null || settings.isEmpty() ||
                context.getResources() == null || TextUtils.isEmpty(context.getPackageName())) {
            return false;
        }

        // 1. Get resources
        Resources resources = context.getResources();
        String packageName = context.getPackageName();

        // 2. Migrate settings
        for (Setting setting : settings) {
            if (isValid(setting)) {
                String settingKey = setting.getKey();
                // Looks up a string resource with the same name as the setting key and uses its id
                // as the preference key. For a key "foo", the value is stored only if R.string.foo
                // exists.
                int identifier = resources.getIdentifier(settingKey,
                        "string", packageName);
                // An id of 0 means no such resource: the setting is reported through
                // messageLiveData, logged and skipped.
                if (identifier == 0) {
                    messageLiveData.setValue("Setting lost: " + settingKey);
                    Timber.d("Setting lost: %s", settingKey);
                } else {
                    prefs.setString(context, identifier, setting.getValue());
                }
            }
        }

        // 3. Check language.
        updatePreferences(context);
        int langOpt = LangManagerImpl.getLanguage(context, langManager);
        // When getLanguage returns -1, the system default language is stored as the current one.
        if (langOpt == -1) {
            String language = LangManagerImpl.defaultSystemLanguage();
            PrefRepository.setCurrentLanguage(context, prefs, language);
        }

        // 4. Set migrated.
        setMigrated(context);
        return true;
    }

    private void updateSettings(final Context context,
                                final List<Setting> settings,
                                Utils.Action success,
                                Utils.Action error) {
        // Turns the boolean result or a thrown exception into exactly one of the two callbacks.
        try {
            if (updateSettings(context, settings)) {
                Utils.Action.apply(success);
            } else {
                Utils.Action.apply(error);
            }
        } catch (Exception e) {
            Timber.d(e);
            Utils.Action.apply(error);
        }
    }

    public void getSettings(Context context, Utils.Action success, Utils.Action error) {

        // The list is fetched on the io scheduler and applied to preferences on the ui scheduler.
        // A failed fetch runs the error callback.
        Disposable disposable = repository.getSettings()
                .subscribeOn(provider.io())
                .observeOn(provider.ui())
                .subscribe(result -> updateSettings(context, result, success, error),
                        e -> {
                            Timber.d(e);
                            Utils.Action.apply(error);
                        });

        manager.subscribe(disposable);
    }

    public void manageSettings(Context context) {
        try {
            List<SettingGroup> list = new ArrayList<>();

            String lang = LangManager.getCurrentLanguage(context, langManager);

            // A null group list returns before anything is published. Each group that is not
            // edited is left out of the posted list.
            List<SettingGroup> settings = CardHolder.getSettingGroupList(holder);
            if (settings == null) return;
            for (SettingGroup entry : settings) {
                if (!entry.isEdited()) continue;
                list.add(entry);
            }
            settingGroupsLiveData.setValue(list);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public void getSettings(final Context context) {
        if (context == null) return;

        // Valid cached groups skip the repository call entirely.
        if (CardHolder.isValidSettingGroupList(holder)) {
            manageSettings(context);
            return;
        }
        Disposable disposable = repository.getSettingGroups()
                .subscribeOn(provider.io())
                .observeOn(provider.ui())
                .subscribe(result -> {
                    // Caches the loaded groups in CardHolder, so later calls take the cached path.
                    CardHolder.setSettingGroupList(holder, result);
                    manageSettings(context);
                }, Timber::d);

        manager.subscribe(disposable);
    }

    public void getInfo() {
        try {
            // Without valid translations or prefs the title is not published, and the TextView
            // keeps its current text.
            if (!CardHolder.isValidTranslates(holder) || prefs == null) return;
            Map<String, Map<String, String>> map = holder.getTranslateMap();
            String title = CardHolder.getTranslate(map, prefs, "SETTINGS");
            titleLiveData.setValue(title);
        } catch (Exception e) {
            Timber.d(e);
        }
    }
}
