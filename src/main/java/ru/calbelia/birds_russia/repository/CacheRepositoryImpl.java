/*
 * Serves local data as RxJava Singles by wrapping synchronous Cache lookups in
 * Single.fromCallable, so each query runs only when subscribed. After reading, most list and
 * record methods call the models' updateNames on every item before emitting. Specs also get
 * updateSynonyms and Sounds get updateDetails, so callers receive already-prepared objects.
 * Composite reads zip two Singles, each subscribed on the io scheduler, and attach one result to
 * the other: sounds onto a Spec, and Specs onto a Group. Text and image loading pass straight
 * through to the Cache.
 */
package ru.calbelia.birds_russia.repository;

import android.widget.ImageView;

import io.reactivex.Single;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import ru.calbelia.birds_russia.repository.cache.Cache;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.repository.mapper.EMapper;
import ru.calbelia.birds_russia.repository.model.Attr;
import ru.calbelia.birds_russia.repository.model.AttrKey;
import ru.calbelia.birds_russia.repository.model.Group;
import ru.calbelia.birds_russia.repository.model.Name;
import ru.calbelia.birds_russia.repository.model.Setting;
import ru.calbelia.birds_russia.repository.model.SettingEntry;
import ru.calbelia.birds_russia.repository.model.SettingGroup;
import ru.calbelia.birds_russia.repository.model.Sound;
import ru.calbelia.birds_russia.repository.model.Spec;
import ru.calbelia.birds_russia.repository.model.Translate;

public class CacheRepositoryImpl implements CacheRepository {

    /**
     * This is the source of all data; every public method here ends in one of its calls.
     */
    private Cache cache;

    private DateFormat dateFormat;

    private EMapper mapper;

    private SchedulersProvider provider;

    private PrefRepository prefs;

    public CacheRepositoryImpl(Cache cache, EMapper mapper, SchedulersProvider provider, PrefRepository prefs) {
        this.cache = cache;
        this.mapper = mapper;
        this.provider = provider;
        this.prefs = prefs;
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH);
    }


    /**
     * Loads a Spec by int id and prepares it; getSpec(int) zips this with the sounds lookup. If
     * the Accessor holds null, it is returned untouched.
     */
    private Single<ru.calbelia.birds_russia.repository.model.Accessor<Spec>> getSpecSingle(final int id) {
        return Single.fromCallable(() -> {
            ru.calbelia.birds_russia.repository.model.Accessor<Spec> accessor = cache.getSpec(id);
            ru.calbelia.birds_russia.repository.model.Spec spec = accessor.get();
            if (spec != null) {
                spec.updateNames();
                spec.updateSynonyms();
            }
            return accessor;
        });
    }

    /**
     * The Group counterpart of getSpecSingle, used by getGroup to read the group before its Specs
     * are attached.
     */
    public Single<ru.calbelia.birds_russia.repository.model.Accessor<Group>> getGroupSingle(final int id) {
        return Single.fromCallable(() -> {
            ru.calbelia.birds_russia.repository.model.Accessor<Group> accessor = cache.getGroup(id);
            ru.calbelia.birds_russia.repository.model.Group group = accessor.get();
            if (group != null) {
                group.updateNames();
            }
            return accessor;
        });
    }

    @Override
    public Single<List<Spec>> getSpecs() {
        return Single.fromCallable(() -> {
            List<Spec> items = cache.getSpecs();
            for (Spec spec : items) {
                spec.updateNames();
                spec.updateSynonyms();
            }
            return items;
        });
    }

    @Override
    public Single<List<Spec>> getSpecs(int group_id, boolean exclude) {
        return Single.fromCallable(() -> {
            List<Spec> items;
            // Group id 17 is routed to the boolean overload of cache.getSpecs with true, and
            // exclude is ignored for it. Every other id goes through the group filter: for
            // example, (5, false) reads the Specs of group 5 and (5, true) reads the Specs outside
            // it.
            if (group_id == 17) {
                items = cache.getSpecs(true);
            } else {
                items = cache.getSpecs(group_id, exclude);
            }
            for (Spec spec : items) {
                spec.updateNames();
                spec.updateSynonyms();
            }
            return items;
        });
    }

    /**
     * Applies the same preparation as getSpecSingle but looks up by the long key, and attaches no
     * sounds.
     */
    @Override
    public Single<ru.calbelia.birds_russia.repository.model.Accessor<Spec>> getSpec(long id) {
        return Single.fromCallable(() -> {
            ru.calbelia.birds_russia.repository.model.Accessor<Spec> accessor = cache.getSpec(id);
            ru.calbelia.birds_russia.repository.model.Spec spec = accessor.get();
            if (spec != null) {
                spec.updateNames();
                spec.updateSynonyms();
            }
            return accessor;
        });
    }

    @Override
    public Single<ru.calbelia.birds_russia.repository.model.Accessor<Spec>> getSpec(final int id) {
        // Both sources are subscribed on the io scheduler, so the Spec and its sounds are read in
        // parallel. zip waits for both and emits an error if either one fails.
        return Single.zip(getSpecSingle(id).subscribeOn(provider.io()), getSounds(id).subscribeOn(provider.io()),
                (accessor, sounds) -> {
                    // Sounds are attached only when the Spec exists and the list is non-empty. A
                    // Spec with no sounds therefore never has updateSounds called on it.
                    if (accessor.get() != null && !sounds.isEmpty()) {
                        ru.calbelia.birds_russia.repository.model.Spec spec = accessor.get();
                        if (spec != null) {
                            spec.updateSounds(sounds);
                        }
                    }
                    return accessor;
                });
    }

    @Override
    public Single<Boolean> updateSpec(Spec spec) {
        // Any nonzero count from the cache update maps to true, and zero maps to false.
        return Single.fromCallable(() -> cache.updateSpec(spec) != 0);
    }

    @Override
    public Single<List<Attr>> getAttrs() {
        return Single.fromCallable(() -> {
            List<Attr> items = cache.getAttrs();
            for (Attr attr : items) {
                attr.updateNames();
                // getKeys() is iterated without a null check, so every Attr must return a list
                // here. An exception inside the callable reaches subscribers as an error.
                for (AttrKey key : attr.getKeys()) {
                    key.updateNames();
                }
            }
            return items;
        });
    }

    @Override
    public Single<List<Group>> getGroups() {
        return Single.fromCallable(() -> {
            List<Group> items = cache.getGroups();
            for (Group item : items) {
                item.updateNames();
            }
            return items;
        });
    }

    @Override
    public Single<List<Group>> getGroups(int group_id) {
        return Single.fromCallable(() -> {
            List<Group> items = cache.getGroups(group_id);
            for (Group item : items) {
                item.updateNames();
            }
            return items;
        });
    }

    @Override
    public Single<ru.calbelia.birds_russia.repository.model.Accessor<Group>> getGroup(int group_id) {
        // Group 0 is paired with the Specs outside group 0 (exclude true), and any other id is
        // paired with the Specs inside it. Because getSpecs routes 17 specially, group 17 receives
        // the flagged Specs.
        return Single.zip(getGroupSingle(group_id).subscribeOn(provider.io()),
                (group_id == 0) ? getSpecs(group_id, true).subscribeOn(provider.io()) :
                        getSpecs(group_id, false).subscribeOn(provider.io()),
                (accessor, specs) -> {
                    ru.calbelia.birds_russia.repository.model.Group group = accessor.get();
                    // A missing group is returned as an empty Accessor, and the fetched Spec list
                    // is dropped.
                    if (group != null) {
                        group.setSpecs(specs);
                    }
                    return accessor;
                });
    }

    @Override
    public Single<List<Translate>> getGroupNames() {
        return null;
    }

    @Override
    public Single<List<Translate>> getSpecNames() {
        return null;
    }

    @Override
    public Single<List<Translate>> getSoundNames() {
        return null;
    }

    @Override
    public Single<List<Sound>> getSounds(int spec_id) {
        return Single.fromCallable(() -> {
            List<Sound> items = cache.getSounds(spec_id);
            for (Sound item : items) {
                // Null entries are skipped for preparation but stay in the returned list.
                if (item == null) continue;
                item.updateNames();
                item.updateDetails();
            }
            return items;
        });
    }

    @Override
    public Single<List<Name>> getDetails(int sound_id) {
        // The list is returned exactly as the cache reads it, with no preparation step run on the
        // Names.
        return Single.fromCallable(() -> cache.getDetails(sound_id));
    }

    @Override
    public Single<List<Translate>> getTranslates() {
        return Single.fromCallable(() -> cache.getTranslates());
    }

    @Override
    public Single<List<SettingGroup>> getSettingGroups() {
        return Single.fromCallable(() -> {
            List<SettingGroup> items = cache.getSettingGroups();
            for (SettingGroup item : items) {
                // Every level (the group, its settings, and each setting's entries) is
                // null-checked. A partial tree is therefore prepared as far as it goes and
                // returned with its gaps intact.
                if (item == null) continue;
                item.updateNames();
                if (item.getSettings() == null) continue;
                for (Setting setting : item.getSettings()) {
                    if (setting == null) continue;
                    setting.updateNames();
                    if (setting.getEntries() == null) continue;
                    for (SettingEntry entry : setting.getEntries()) {
                        if (entry == null) continue;
                        entry.updateNames();
                    }
                }
            }
            return items;
        });
    }

    @Override
    public Single<List<Setting>> getSettings() {
        return Single.fromCallable(() -> {
            List<Setting> items = cache.getSettings();
            // Items and their entry lists are iterated without null checks, so the cache must
            // return non-null ones here. Any exception becomes the Single's error.
            for (Setting item : items) {
                item.updateNames();
                for (SettingEntry entry : item.getEntries()) {
                    entry.updateNames();
                }
            }
            return items;
        });
    }

    @Override
    public Single<String> loadText(String filename) {
        // The result is not wrapped here because the cache already returns a Single.
        return cache.getText(filename);
    }

    @Override
    public void loadImage(ImageView view, String filename) {
        // Delegates to the cache, which hands the view and filename on to GlideUrl; nothing is
        // returned.
        cache.getImage(view, filename);
    }

}
