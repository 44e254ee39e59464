/*
 * Switches the language on the language screen and checks that the choice is marked by underlining
 * and stored in the default shared preferences as RU. It then checks that the Info texts, the
 * guide link and the species names on home follow the new choice. The guide link template's %s
 * receives the language code in lower case.
 */
package ru.calbelia.birds_russia.views.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.calbelia.birds_russia.AppDriver;
import ru.calbelia.birds_russia.R;

/** Choosing the language; names and translations follow it on every screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LangTest {

    @Test
    public void russianIsStoredAndFollowedByInfoGuideAndHome() {
        AppDriver driver = new AppDriver().setting(R.string.guide_link_key, "http://127.0.0.1/guide_%s.html")
                .start().tap("image_info").tap("image_language");
        // English is the starting choice, and only the chosen button is underlined.
        assertTrue(underlined(driver, "button_en"));
        assertFalse(underlined(driver, "button_ru"));

        driver.tap("button_ru");
        assertTrue(underlined(driver, "button_ru"));
        assertFalse(underlined(driver, "button_en"));
        assertEquals("RU", PreferenceManager.getDefaultSharedPreferences(driver.app)
                .getString(driver.app.getString(R.string.lang_current_language_key), null));

        driver.tap("image_close");
        assertNotNull(driver.screen(), driver.findText("О приложении"));
        assertNotNull(driver.findText("Написать"));

        driver.tap("image_apps");
        assertNotNull(driver.findText("Наши приложения"));
        // The template's %s is filled with ru, so the guide loads guide_ru.html.
        assertEquals("http://127.0.0.1/guide_ru.html", shadowOf((WebView) driver.find("web_view")).getLastLoadedUrl());

        driver.tap("image_close").tap("image_close");
        assertNotNull(driver.screen(), driver.findText("Филин"));
        assertNotNull(driver.findText("Совы"));
        // On home the Russian name replaces the English one; the English name is not shown beside
        // it.
        assertNull(driver.findText("Eurasian Eagle-Owl"));
    }

    private static boolean underlined(AppDriver driver, String button) {
        // Masks the paint flags down to the underline bit, so other flags set on the button do not
        // matter.
        return (((TextView) driver.find(button)).getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0;
    }
}
