package ru.calbelia.birds_russia.views.spec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockWebServer;
import ru.calbelia.birds_russia.AppDriver;
import ru.calbelia.birds_russia.R;

/** The species card opened from Home, its links, and its sound buttons for an unpaid user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpecTest {

    private final MockWebServer sounds = new MockWebServer();

    @Before
    public void serveSounds() throws Exception {
        sounds.start();
    }

    @After
    public void stopSounds() throws Exception {
        sounds.shutdown();
    }

    /** Starts the app with the demo sounds on the local server. */
    private AppDriver start() {
        return new AppDriver().setting(R.string.spec_sound_demo_base_url_key, sounds.url("/sounds/").toString()).start();
    }

    private static String text(AppDriver driver, String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }

    /** The drawable the play button shows (ic_play or ic_stop). */
    private static int icon(AppDriver driver) {
        return shadowOf(((ImageView) driver.find("image_play")).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void cardShowsNameSynonymsDescriptionImagesAndSoundAndItsLinkOpensAnotherCard() {
        AppDriver driver = start();
        driver.tap("Snowy Owl");
        assertEquals("Snowy Owl", text(driver, "text_spec"));
        Spanned synonyms = (Spanned) ((TextView) driver.find("text_synonyms")).getText();
        assertEquals("Synonyms:  Arctic Owl, Nyctea scandiaca", synonyms.toString());
        StyleSpan[] bold = synonyms.getSpans(0, 1, StyleSpan.class);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertTrue(text(driver, "text_details").startsWith("Snowy Owl (Bubo scandiacus) is a large white owl"));
        Spanned details = (Spanned) ((TextView) driver.find("text_details")).getText();
        assertEquals("app://spec_card/1", details.getSpans(0, details.length(), URLSpan.class)[0].getURL());
        assertEquals(5, ((RecyclerView) driver.find("recycler")).getAdapter().getItemCount());
        assertEquals("Barking alarm call", text(driver, "text_sound_name"));
        assertEquals("Play once", text(driver, "text_sound_play"));

        // A tap on plain text of the description goes nowhere.
        driver.tap("text_details");
        assertEquals("Snowy Owl", text(driver, "text_spec"));

        driver.tap("Eurasian Eagle-Owl");
        assertEquals("Eurasian Eagle-Owl", text(driver, "text_spec"));
        assertEquals("Territorial hoot of the male", text(driver, "text_sound_name"));
        driver.back();
        assertEquals("Snowy Owl", text(driver, "text_spec"));
    }

    @Test
    public void demoPlaysWithStopIconAndTimeLeftThenWaitsForTheNextMinute() {
        AppDriver driver = start();
        driver.online();
        driver.tap("Snowy Owl").tap("image_play");
        assertEquals(R.drawable.ic_stop, icon(driver));
        driver.settle(1200);
        assertTrue(text(driver, "text_sound_time"), text(driver, "text_sound_time").matches("00:0[12]"));

        assertTrue(driver.waitFor(() -> icon(driver) == R.drawable.ic_play, 5_000));
        // The time left is cleared once the sound has played out.
        assertTrue(driver.waitFor(() -> text(driver, "text_sound_time").isEmpty(), 1_000));
        driver.tap("image_play");
        assertTrue(ShadowToast.getTextOfLatestToast(),
                ShadowToast.getTextOfLatestToast().matches("Demo time is over\\. Next demo in 5\\d s"));
        assertEquals(R.drawable.ic_play, icon(driver));
    }

    @Test
    public void unpaidLoopsAreRefusedAsDemoEvenOffline() {
        AppDriver driver = start();
        driver.tap("Great Spotted Woodpecker").tap("image_play_loop");
        assertEquals("Play in a loop", text(driver, "text_sound_play"));
        assertEquals("Available in the full version", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        driver.tap("image_play_loop_pause");
        assertEquals("Loop with short pauses", text(driver, "text_sound_play"));
        assertEquals("Available in the full version", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        driver.tap("image_play_loop_pause_all");
        assertEquals("Loop with 20-second pauses", text(driver, "text_sound_play"));
        assertEquals("Available in the full version", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_play, icon(driver));
    }

    @Test
    public void playTappedWhilePlayingStopsTheSound() {
        AppDriver driver = start();
        driver.online();
        driver.tap("Black Woodpecker").tap("image_play");
        assertEquals(R.drawable.ic_stop, icon(driver));
        driver.tap("image_play");
        assertEquals(R.drawable.ic_play, icon(driver));
        assertEquals("", text(driver, "text_sound_time"));
    }
}
