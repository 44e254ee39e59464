/*
 * Declares the synchronous data-access layer beneath CacheRepository: plain lists and
 * Accessor-wrapped records returned directly on the calling thread, plus an update that returns an
 * int. Text loading is the only method that returns a Single, and image loading writes into a
 * view. The repository wraps the other calls in Singles and prepares the returned objects.
 */
package ru.calbelia.birds_russia.repository.cache;

import android.widget.ImageView;

import io.reactivex.Single;

import ru.calbelia.birds_russia.repository.model.Accessor;
import ru.calbelia.birds_russia.repository.model.Attr;
import ru.calbelia.birds_russia.repository.model.Group;
import ru.calbelia.birds_russia.repository.model.Name;
import ru.calbelia.birds_russia.repository.model.Setting;
import ru.calbelia.birds_russia.repository.model.SettingGroup;
import ru.calbelia.birds_russia.repository.model.Sound;
import ru.calbelia.birds_russia.repository.model.Spec;
import ru.calbelia.birds_russia.repository.model.Translate;

public interface Cache {

    java.util.List<Spec> getSpecs();

    java.util.List<Spec> getSpecs(int group_id, boolean exclude);

    /**
     * The boolean selects Specs by a flag rather than by group; the repository calls this overload
     * with true for group id 17.
     */
    java.util.List<Spec> getSpecs(boolean favorite);

    Accessor<Spec> getSpec(long id);

    Accessor<Spec> getSpec(int id);

    java.util.List<Group> getGroups();

    java.util.List<Group> getGroups(int group_id);

    java.util.List<Attr> getAttrs();

    Accessor<Group> getGroup(int group_id);

    java.util.List<Translate> getGroupNames();

    java.util.List<Name> getDetails(int sound_id);

    java.util.List<Sound> getSounds(int spec_id);

    java.util.List<Translate> getSpecNames();

    java.util.List<Translate> getSoundNames();

    java.util.List<Translate> getTranslates();

    java.util.List<Setting> getSettings();

    java.util.List<SettingGroup> getSettingGroups();

    int updateSpec(Spec spec);

    Single<String> getText(String filename);

    void getImage(ImageView view, String filename);

    java.util.List<Name> getSynonyms(int spec_id);

}
