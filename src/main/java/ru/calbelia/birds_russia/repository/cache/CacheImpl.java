/*
 * Answers cache queries from a local database and from assets read through AssetsManager. Each
 * query method forwards to one DAO obtained once in the constructor, wrapping single-record
 * results in an Accessor. The only write, updateSpec, converts the model through the EMapper
 * before saving. Text is read inside a deferred Single, and images are handed to GlideUrl to be
 * placed into a view.
 */
package ru.calbelia.birds_russia.repository.cache;

import android.text.TextUtils;
import android.widget.ImageView;

import io.reactivex.Single;

import java.nio.charset.Charset;
import java.util.List;

import ru.calbelia.birds_russia.network.GlideUrl;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.AssetsManager;
import ru.calbelia.birds_russia.repository.mapper.EMapper;
import ru.calbelia.birds_russia.repository.model.Accessor;
import ru.calbelia.birds_russia.repository.model.Attr;
import ru.calbelia.birds_russia.repository.model.Group;
import ru.calbelia.birds_russia.repository.model.Name;
import ru.calbelia.birds_russia.repository.model.Setting;
import ru.calbelia.birds_russia.repository.model.SettingGroup;
import ru.calbelia.birds_russia.repository.model.Sound;
import ru.calbelia.birds_russia.repository.model.Spec;
import ru.calbelia.birds_russia.repository.model.Translate;
import ru.calbelia.birds_russia.room.AttrDao;
import ru.calbelia.birds_russia.room.BRoomDb;
import ru.calbelia.birds_russia.room.GroupDao;
import ru.calbelia.birds_russia.room.SettingDao;
import ru.calbelia.birds_russia.room.SettingGroupDao;
import ru.calbelia.birds_russia.room.SoundDao;
import ru.calbelia.birds_russia.room.SoundDetailDao;
import ru.calbelia.birds_russia.room.SpecDao;
import ru.calbelia.birds_russia.room.SpecSynonymDao;
import ru.calbelia.birds_russia.room.TranslateDao;

import timber.log.Timber;

public class CacheImpl implements Cache {

    private final SpecDao specDao;

    private final SpecSynonymDao specSynonymDao;

    private final AttrDao attrDao;

    private final GroupDao groupDao;

    private final SoundDetailDao soundDetailDao;

    private final SoundDao soundDao;

    private final TranslateDao translateDao;

    private final SettingDao settingDao;

    private final SettingGroupDao settingGroupDao;

    private final EMapper mapper;

    private final PrefRepository prefs;

    private final AssetsManager assets;

    /**
     * All DAOs are fetched from bRoomDb once here and kept in final fields, so later calls never
     * go back to the database object.
     */
    public CacheImpl(BRoomDb bRoomDb, EMapper mapper, PrefRepository prefs, AssetsManager assets) {
        this.specDao = bRoomDb.specDao();
        this.attrDao = bRoomDb.attrDao();
        this.groupDao = bRoomDb.groupDao();
        this.soundDao = bRoomDb.soundDao();
        this.soundDetailDao = bRoomDb.soundDetailDao();
        this.translateDao = bRoomDb.translateDao();
        this.settingDao = bRoomDb.settingDao();
        this.settingGroupDao = bRoomDb.settingGroupDao();
        this.specSynonymDao = bRoomDb.specSynonymDao();
        this.mapper = mapper;
        this.prefs = prefs;
        this.assets = assets;
    }

    @Override
    public java.util.List<Spec> getSpecs() {
        return specDao.items();
    }

    @Override
    public java.util.List<Spec> getSpecs(int group_id, boolean exclude) {
        // The exclude flag picks the DAO query: false reads the Specs in group_id through items,
        // and true reads the Specs outside it through itemsExcept.
        return (!exclude) ? specDao.items(group_id) : specDao.itemsExcept(group_id);
    }

    @Override
    public java.util.List<Spec> getSpecs(boolean favorite) {
        return specDao.items(favorite);
    }

    @Override
    public Accessor<Spec> getSpec(long code) {
        // The DAO result goes into the Accessor unchecked, which is why the repository tests get()
        // for null before use.
        return Accessor.create(specDao.item(code));
    }

    @Override
    public Accessor<Spec> getSpec(int spec_id) {
        // Wraps the result the same way as the long overload, but looks the Spec up by int id.
        return Accessor.create(specDao.item(spec_id));
    }

    @Override
    public int updateSpec(Spec spec) {
        // The model is converted by the mapper before the DAO receives it. The DAO's int result is
        // returned as is, and the repository turns it into a boolean by comparing it with zero.
        return specDao.update(mapper.fromSpec(spec));
    }

    @Override
    public List<Attr> getAttrs() {
        return attrDao.items();
    }

    @Override
    public List<Group> getGroups() {
        return groupDao.items();
    }

    @Override
    public List<Group> getGroups(int group_id) {
        return groupDao.items(group_id);
    }

    @Override
    public Accessor<Group> getGroup(int group_id) {
        return Accessor.create(groupDao.item(group_id));
    }

    @Override
    public List<Sound> getSounds(int specId) {
        return soundDao.items(specId);
    }

    @Override
    public java.util.List<Name> getDetails(int soundId) {
        return soundDetailDao.items(soundId);
    }

    @Override
    public List<Translate> getTranslates() {
        return translateDao.items();
    }

    @Override
    public List<SettingGroup> getSettingGroups() {
        return settingGroupDao.items();
    }

    @Override
    public List<Setting> getSettings() {
        return settingDao.items();
    }

    @Override
    public Single<String> getText(String filename) {
        return Single.fromCallable(() -> {
            try {
                // A missing AssetsManager, or a null or empty filename, returns null before any
                // file access.
                if (assets == null || TextUtils.isEmpty(filename)) return null;
                // The bare filename is turned into an asset path first, and the file is then read
                // with the device's default charset rather than a fixed one.
                String filePath = AssetsManager.assetPath(filename);
                return assets.fromAssets(filePath, Charset.defaultCharset());
            } catch (Exception e) {
                // Any read failure is logged at debug level and passed on to subscribers as the
                // error.
                Timber.d(e);
                throw e;
            }
        });
    }

    @Override
    public void getImage(ImageView view, String filename) {
        // The view and filename are handed to GlideUrl, which places the result into the view;
        // this method returns nothing.
        GlideUrl.with(view, filename);
    }

    @Override
    public java.util.List<Name> getSynonyms(int spec_id) {
        // Reads the synonym Names stored for one Spec id through the synonym DAO.
        return specSynonymDao.items(spec_id);
    }

    @Override
    public List<Translate> getGroupNames() {
        return null;
    }

    @Override
    public List<Translate> getSpecNames() {
        return null;
    }

    @Override
    public List<Translate> getSoundNames() {
        return null;
    }
}
