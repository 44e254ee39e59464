/*
 * Declares the local-data operations the app reads through. They return lists and single records
 * of Spec, Group, Attr, Sound, Name, Translate and the settings types, and they also load text and
 * images and update a Spec. Results come back as RxJava Singles, with single records wrapped in an
 * Accessor whose content may be null. The one exception is loadImage, which writes straight into
 * an ImageView.
 */
package ru.calbelia.birds_russia.repository;

import android.widget.ImageView;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birds_russia.repository.model.Attr;
import ru.calbelia.birds_russia.repository.model.Group;
import ru.calbelia.birds_russia.repository.model.Name;
import ru.calbelia.birds_russia.repository.model.Setting;
import ru.calbelia.birds_russia.repository.model.SettingGroup;
import ru.calbelia.birds_russia.repository.model.Sound;
import ru.calbelia.birds_russia.repository.model.Spec;
import ru.calbelia.birds_russia.repository.model.Translate;

public interface CacheRepository {

    Single<List<Spec>> getSpecs();

    /**
     * The exclude flag flips the filter from the Specs inside group_id to the Specs outside it.
     */
    Single<List<Spec>> getSpecs(int group_id, boolean exclude);

    Single<List<Group>> getGroups();

    Single<List<Group>> getGroups(int group_id);

    Single<List<Attr>> getAttrs();

    Single<java.util.List<Sound>> getSounds(int spec_id);

    Single<java.util.List<Name>> getDetails(int spec_id);

    Single<java.util.List<Translate>> getTranslates();

    Single<ru.calbelia.birds_russia.repository.model.Accessor<Spec>> getSpec(long id);

    /**
     * The int overload differs from the long one: besides looking the Spec up, it also attaches
     * the Spec's sounds.
     */
    Single<ru.calbelia.birds_russia.repository.model.Accessor<Spec>> getSpec(int id);

    Single<ru.calbelia.birds_russia.repository.model.Accessor<Group>> getGroup(int group_id);

    Single<List<Translate>> getGroupNames();

    Single<List<Setting>> getSettings();

    Single<List<SettingGroup>> getSettingGroups();

    Single<String> loadText(String filename);

    /**
     * Returns nothing, because the image is placed into the given view rather than emitted.
     */
    void loadImage(ImageView view, String filename);

    Single<Boolean> updateSpec(Spec spec);

    Single<List<Translate>> getSpecNames();

    Single<List<Translate>> getSoundNames();
}
