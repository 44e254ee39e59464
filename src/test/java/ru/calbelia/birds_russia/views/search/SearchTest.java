package ru.calbelia.birds_russia.views.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.calbelia.birds_russia.AppDriver;
import ru.calbelia.birds_russia.R;

/** Search by features, from Home's search icon, with the demo tries of unpaid users. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchTest {

    /** The text of an attribute's header: the first value text of its row in the list. */
    private static String header(AppDriver driver, String attribute) {
        TextView title = driver.findText(attribute);
        assertNotNull(attribute, title);
        ViewGroup linear = ((ViewGroup) title.getParent()).findViewById(R.id.item_linear);
        return ((TextView) linear.getChildAt(0).findViewById(R.id.item_text)).getText().toString();
    }

    private static String text(AppDriver driver, String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }

    @Test
    public void chosenFeatureCountsSpeciesAndShowsThemOnHome() {
        AppDriver driver = new AppDriver().start().tap("image_search");
        assertEquals("Search by features", text(driver, "text_title"));
        assertEquals("Species - 6", text(driver, "text_button_specs"));

        driver.tap("Any size");
        assertNotNull("an open header lists the values", driver.findText("Medium: 20–35 cm"));
        driver.tap("Medium: 20–35 cm");
        assertEquals("Medium: 20–35 cm", header(driver, "Size"));
        assertEquals("Species - 2", text(driver, "text_button_specs"));

        driver.tap("frame_button_specs");
        String home = driver.screen();
        assertTrue(home, home.contains("text_scrolling: Selected: 2"));
        assertTrue(home, home.contains("Great Spotted Woodpecker") && home.contains("Eurasian Jay"));
        assertFalse(home, home.contains("Snowy Owl"));

        driver.tap("image_close");
        assertTrue(driver.screen().contains("text_scrolling: All species: 6"));

        driver.tap("image_search").tap("frame_button_clear");
        assertEquals("Any size", header(driver, "Size"));
        assertEquals("Species - 6", text(driver, "text_button_specs"));
        driver.tap("image_close");
        assertTrue(driver.screen().contains("text_scrolling: All species: 6"));
    }

    /** SearchAdapter's header once fell back to the first key whenever the last key was chosen. */
    @Test
    public void headerShowsTheLastValueWhenItIsChosen() {
        AppDriver driver = new AppDriver().start().tap("image_search");
        driver.tap("Any size").tap("Large: over 35 cm");
        assertEquals("Large: over 35 cm", header(driver, "Size"));
        driver.tap("Large: over 35 cm");
        assertNull("the header closed", driver.findText("Small: up to 20 cm"));
        assertEquals("Large: over 35 cm", header(driver, "Size"));
        assertEquals("Species - 3", text(driver, "text_button_specs"));
    }

    /** Three shows, then the button is locked for the wait; once the wait is over, tries return. */
    @Test
    public void unpaidUserRunsOutOfTriesUntilTheWaitIsOver() {
        AppDriver driver = new AppDriver().start();
        for (int left = 3; left > 0; left--) {
            driver.tap("image_search");
            assertEquals("Free searches left: " + left, text(driver, "text_paid"));
            driver.tap("frame_button_specs").tap("image_close");
        }
        driver.tap("image_search");
        assertEquals("Next free search in 23 h", text(driver, "text_paid"));
        View show = driver.find("frame_button_specs");
        assertFalse(show.isEnabled());
        assertEquals(0.7f, show.getAlpha(), 0.001f);
        driver.tap("frame_button_specs");
        assertEquals("a locked button stays on Search", "Search by features", text(driver, "text_title"));

        driver.tap("image_close");
        long dayAgo = System.currentTimeMillis() / 1000 - 86400;
        PreferenceManager.getDefaultSharedPreferences(driver.app).edit()
                .putString(driver.app.getString(R.string.guide_demo_wait_key), String.valueOf(dayAgo)).commit();
        driver.tap("image_search");
        assertEquals("Free searches left: 3", text(driver, "text_paid"));
        assertTrue(driver.find("frame_button_specs").isEnabled());
    }
}
