package ru.calbelia.birds_russia.views.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.calbelia.birds_russia.AppDriver;

/** The first start seeds the database, loads the data and ends on Home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Test
    public void freshInstallEndsOnHomeWithSeededGroupsAndSpecies() {
        AppDriver driver = new AppDriver().start();
        String screen = driver.screen();
        assertTrue(screen, screen.contains("Eurasian Eagle-Owl"));
        assertTrue(screen, screen.contains("Eurasian Jay"));
        assertTrue(screen, screen.contains("Owls"));
    }

    @Test
    public void firstRunCopiesTheSettingsDefaultsIntoPreferences() {
        AppDriver driver = new AppDriver().start();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(driver.app);
        assertEquals("4", prefs.getString("quiz_answers_number_key", null));
        assertEquals("10", prefs.getString("quiz_questions_number_key", null));
        assertEquals("3", prefs.getString("global_first_time_key", null));
    }
}
