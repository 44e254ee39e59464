/*
 * Builds the Room database and the CacheRepositoryImpl the way the app's modules do, and blocks on
 * Single reads off the main thread. BaseMigrationTest reuses these static helpers. Two tests use
 * them: one checks the contents of a freshly seeded database, and one checks that a favourite
 * written through updateSpec shows up in group 17's list.
 */
package ru.calbelia.birds_russia.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import io.reactivex.Single;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mapstruct.factory.Mappers;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.calbelia.birds_russia.repository.cache.CacheImpl;
import ru.calbelia.birds_russia.repository.common.AssetsManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProviderImpl;
import ru.calbelia.birds_russia.repository.mapper.EMapper;
import ru.calbelia.birds_russia.repository.model.Attr;
import ru.calbelia.birds_russia.repository.model.Group;
import ru.calbelia.birds_russia.repository.model.Setting;
import ru.calbelia.birds_russia.repository.model.SettingGroup;
import ru.calbelia.birds_russia.repository.model.Spec;
import ru.calbelia.birds_russia.repository.model.Translate;
import ru.calbelia.birds_russia.room.BRoomDb;
import ru.calbelia.birds_russia.views.common.BaseProgress;

/**
 * At the data layer: the database BRoomDb.getInstance creates is seeded from
 * database.json, read and written through CacheRepositoryImpl.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CacheRepositoryImplTest {

    /** The database as AppModule builds it. */
    public static BRoomDb database(Application app) {
        return BRoomDb.getInstance(app, new BaseProgress(), new PrefRepository(app));
    }

    /** The repository over db, wired as ActivityModule wires it. */
    public static CacheRepository repository(Application app, BRoomDb db) {
        // The same PrefRepository and mapper go to both CacheImpl and the repository, so the cache
        // and the repository share one preferences object.
        PrefRepository prefs = new PrefRepository(app);
        // MapStruct's factory returns the generated implementation of the EMapper interface.
        EMapper mapper = Mappers.getMapper(EMapper.class);
        return new CacheRepositoryImpl(new CacheImpl(db, mapper, prefs, new AssetsManager(app)), mapper, new SchedulersProviderImpl(), prefs);
    }

    /**
     * Runs a read off the main thread, as the app does (Room refuses main-thread queries). The
     * time limit turns a read that never answers (a migration that fails and is retried) into a
     * failure.
     */
    public static <T> T get(Single<T> single) {
        // subscribeOn moves the work to the io scheduler; blockingGet then waits on the test
        // thread and rethrows any error, including the timeout.
        return single.subscribeOn(new SchedulersProviderImpl().io()).timeout(60, TimeUnit.SECONDS).blockingGet();
    }

    @Test
    public void freshDatabaseIsSeededFromDatabaseJson() {
        Application app = RuntimeEnvironment.getApplication();
        CacheRepository repo = repository(app, database(app));

        List<Group> groups = get(repo.getGroups());
        // Five groups come from database.json; index 1 relies on the order the repository returns
        // them in.
        assertEquals(5, groups.size());
        assertEquals("Owls", groups.get(1).getName("EN"));

        List<Spec> specs = get(repo.getSpecs());
        assertEquals(8, specs.size());
        // Spec 1 carries names keyed by language code (RU, LAT) and a sound map that must have an
        // entry under key 0.
        Spec owl = get(repo.getSpec(1)).get();
        assertEquals("Филин", owl.getName("RU"));
        assertEquals("Bubo bubo", owl.getName("LAT"));
        assertNotNull(owl.getSoundMap().get(0));

        List<Attr> attrs = get(repo.getAttrs());
        assertEquals(3, attrs.size());
        // The seed must keep each attr's count equal to the size of its key list.
        assertEquals(attrs.get(0).getCount(), attrs.get(0).getKeys().size());

        List<SettingGroup> settingGroups = get(repo.getSettingGroups());
        // The first setting of the first setting group is the quiz answers-number list, which has
        // five choices.
        Setting answers = settingGroups.get(0).getSettings().get(0);
        assertEquals("quiz_answers_number_key", answers.getKey());
        assertEquals(5, answers.getEntries().size());

        Translate first = get(repo.getTranslates()).get(0);
        assertEquals("APP_NAME", first.getSym());
        assertEquals("Birds of Russia", first.getName());
    }

    @Test
    public void favouriteSetThroughTheRepositoryIsListedInGroup17() {
        Application app = RuntimeEnvironment.getApplication();
        CacheRepository repo = repository(app, database(app));
        // Group 17 lists the favourites; a fresh seed has none.
        assertTrue(get(repo.getSpecs(17, false)).isEmpty());

        Spec owl = get(repo.getSpec(1)).get();
        owl.setFavorite(true);
        // updateSpec's Single emits true once the write has gone through.
        assertTrue(get(repo.updateSpec(owl)));

        List<Spec> favourites = get(repo.getSpecs(17, false));
        assertEquals(1, favourites.size());
        // Only spec 1 appears, so the favourite flag written above is what group 17 reads.
        assertEquals(1, favourites.get(0).getSpec());
    }
}
