package ru.calbelia.birds_russia.views.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.calbelia.birds_russia.AppDriver;
import ru.calbelia.birds_russia.R;

/** The quiz settings, from the quiz's settings icon. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsTest {

    /** The summary shown under a list setting's name. */
    private static String summary(AppDriver driver, String setting) {
        View row = (View) driver.findText(setting).getParent();
        return ((TextView) row.findViewById(R.id.item_summary)).getText().toString();
    }

    private static AppDriver openSettings() {
        return new AppDriver().start().tap("image_quiz").tap("image_settings");
    }

    @Test
    public void listAndSwitchChoicesAreStoredAndTheQuizFollowsThem() {
        AppDriver driver = openSettings();
        assertEquals("Settings", ((TextView) driver.find("text_title")).getText().toString());
        // The group's name heads its settings.
        View header = ((ViewGroup) driver.find("recycler")).getChildAt(0);
        assertEquals("Quiz", ((TextView) header.findViewById(R.id.item_text)).getText().toString());
        assertEquals("4", summary(driver, "Number of answer options"));

        driver.tap("Number of answer options");
        assertTrue("the stored choice is checked", ((CheckedTextView) driver.findText("4")).isChecked());
        driver.tap("6");
        assertEquals("6", summary(driver, "Number of answer options"));

        // A dialog left with Cancel changes nothing.
        driver.tap("Number of questions").tap("Cancel");
        assertEquals("10", summary(driver, "Number of questions"));

        CompoundButton image = (CompoundButton) driver.find("item_switch");
        assertTrue(image.isChecked());
        driver.tap("item_image_front");
        assertFalse(image.isChecked());

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(driver.app);
        assertEquals("6", prefs.getString("quiz_answers_number_key", null));
        assertEquals("10", prefs.getString("quiz_questions_number_key", null));
        assertEquals("0", prefs.getString("quiz_image_enabled_key", null));

        driver.back();
        assertEquals(6, ((ViewGroup) driver.find("linear")).getChildCount());
        assertEquals("Listen: which bird is it?", ((TextView) driver.find("text_sound_play")).getText().toString());
        assertEquals(View.INVISIBLE, driver.activity.findViewById(R.id.image_spec).getVisibility());
    }

    /** The first-run defaults are copied once: a later start keeps what the user chose. */
    @Test
    public void choiceOutlivesARestart() {
        AppDriver driver = openSettings();
        driver.tap("Number of questions").tap("100").back();

        AppDriver again = new AppDriver().start().tap("image_quiz");
        assertEquals("Stop", ((TextView) again.find("text_button_stop")).getText().toString());
        again.tap("image_settings");
        assertEquals("100", summary(again, "Number of questions"));
    }
}
