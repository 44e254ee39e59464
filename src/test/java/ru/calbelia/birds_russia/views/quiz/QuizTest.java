/*
 * Exercises the quiz opened from home's quiz icon: playing a question's sound, revealing the right
 * answer, moving on, hiding the picture, opening settings and closing. A MockWebServer is started
 * before each test and shut down after it, and start() points the demo-sound base URL at it. The
 * helpers read the option rows from the linear container and find the highlighted one by its text
 * colour. Sounds play only after driver.online(). An unpaid user gets three plays of a species
 * before a toast refuses more. Setting 100 questions adds a stop button that ends the quiz on the
 * result list.
 */
package ru.calbelia.birds_russia.views.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;
import ru.calbelia.birds_russia.AppDriver;
import ru.calbelia.birds_russia.R;

/** The quiz from Home's quiz icon; its sound gate for unpaid users; stop for long quizzes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QuizTest {

    /** The quiz accent and light colours (quiz_button_color_*_default). */
    static final int ACCENT = 0xFF2E7D32;
    /**
     * Text colour of a result row whose question was answered wrong; it is compared as an exact
     * ARGB int.
     */
    static final int LIGHT = 0xFF757575;

    /**
     * JUnit makes a new instance for each test, so each test gets its own server.
     */
    private final MockWebServer sounds = new MockWebServer();

    @Before
    public void serveSounds() throws Exception {
        // With no arguments the server binds a free local port.
        sounds.start();
    }

    @After
    public void stopSounds() throws Exception {
        sounds.shutdown();
    }

    /** Starts the app with the demo sounds pointed at the local server. */
    AppDriver start() {
        // The setting is written before start, so the quiz builds its demo-sound URLs from this
        // server.
        return new AppDriver().setting(R.string.spec_sound_demo_base_url_key, sounds.url("/sounds/").toString()).start();
    }

    /** The option texts of the current question. */
    static List<TextView> options(AppDriver driver) {
        // Each child of linear is one option row holding item_text; list indexes follow the
        // on-screen order and are what choose takes.
        ViewGroup linear = (ViewGroup) driver.find("linear");
        List<TextView> options = new ArrayList<>();
        for (int i = 0; i < linear.getChildCount(); i++) {
            options.add(linear.getChildAt(i).findViewById(R.id.item_text));
        }
        return options;
    }

    /** The index of the option the answer button highlighted, or -1. */
    static int accented(AppDriver driver) {
        // Stays -1 when no option has the accent colour; a second highlighted option fails the
        // assertion inside the loop.
        int found = -1;
        List<TextView> options = options(driver);
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getCurrentTextColor() == ACCENT) {
                assertEquals("one option is highlighted", -1, found);
                found = i;
            }
        }
        return found;
    }

    /** Taps an option row as the user does (several rows may bear the same name). */
    static void choose(AppDriver driver, int option) {
        ((View) options(driver).get(option).getParent()).performClick();
        // The settle gives the tap's effects time to show before the caller reads the rows.
        driver.settle(600);
    }

    static String text(AppDriver driver, String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }

    private static int icon(AppDriver driver) {
        // getCreatedFromResId names the drawable the play button shows: ic_stop while a sound
        // plays, ic_play otherwise.
        return shadowOf(((ImageView) driver.find("image_play")).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void soundQuestionOffersOptionsAndTheAnswerShowsTheRightOne() {
        AppDriver driver = start();
        // Set online before the first play; offline, the play is refused with a toast, as the next
        // test shows.
        driver.online();
        driver.tap("image_quiz");
        assertEquals("Quiz", text(driver, "text_title"));
        // Each question offers four options, and no stop button appears at the default question
        // count.
        assertEquals(4, options(driver).size());
        assertNull("stop only for long quizzes", driver.find("frame_button_stop"));
        assertEquals("Listen and look: which bird is it?", text(driver, "text_sound_play"));

        driver.tap("image_play");
        assertEquals(R.drawable.ic_stop, icon(driver));
        driver.settle(1200);
        // After 1.2 s the time left reads 00:0 plus one digit, so the sound has less than ten
        // seconds left by then.
        assertTrue(text(driver, "text_sound_time").matches("00:0\\d"));
        // The icon turns back to play only when the sound ends on its own; waitFor allows up to 5
        // 000 ms.
        assertTrue(driver.waitFor(() -> icon(driver) == R.drawable.ic_play, 5_000));
        // The time left is cleared once the sound has played out.
        assertTrue(driver.waitFor(() -> text(driver, "text_sound_time").isEmpty(), 1_000));

        // Answer with no option chosen: the right one is highlighted all the same.
        driver.tap("frame_button_answer");
        assertTrue(accented(driver) >= 0);

        driver.tap("frame_button_next");
        assertEquals(4, options(driver).size());
        // The next question starts with no option highlighted.
        assertEquals(-1, accented(driver));

        driver.tap("image_show");
        assertEquals("Listen: which bird is it?", text(driver, "text_sound_play"));
        // Hiding the picture makes it INVISIBLE, keeping its space, and the prompt drops "and
        // look".
        assertEquals(View.INVISIBLE, driver.activity.findViewById(R.id.image_spec).getVisibility());

        driver.tap("image_settings");
        assertEquals("Settings", text(driver, "text_title"));
        // Back leaves settings for the quiz, and close leaves the quiz for home, whose caption
        // shows all six species.
        driver.back().tap("image_close");
        assertTrue(driver.screen().contains("text_scrolling: All species: 6"));
    }

    /** Unpaid users hear demo sounds only on a network, and a species' sound only so often. */
    @Test
    public void demoSoundNeedsANetworkAndRunsOutForTheSpecies() {
        AppDriver driver = start().tap("image_quiz");
        driver.tap("image_play");
        // Offline, the first tap only shows the toast, and the icon stays on play.
        assertEquals("Listening to the demo needs an internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_play, icon(driver));

        driver.online();
        // Three play and stop cycles succeed; each tap pair switches the icon to stop and back.
        for (int play = 0; play < 3; play++) {
            driver.tap("image_play");
            assertEquals("play " + play, R.drawable.ic_stop, icon(driver));
            driver.tap("image_play");
            assertEquals(R.drawable.ic_play, icon(driver));
        }
        // The fourth play is refused: the icon stays on play, and the toast begins with the
        // demo-over text followed by the wait left.
        driver.tap("image_play");
        assertEquals(R.drawable.ic_play, icon(driver));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Demo time is over. Next demo in "));
    }

    /** With 100 questions a stop button ends the quiz at once; a wrong answer shows light. */
    @Test
    public void stopEndsALongQuizOnTheResult() {
        AppDriver driver = start();
        // commit writes synchronously, so the count of 100 is stored before the quiz opens; it is
        // stored as a string.
        PreferenceManager.getDefaultSharedPreferences(driver.app).edit()
                .putString(driver.app.getString(R.string.quiz_questions_number_key), "100").commit();
        driver.tap("image_quiz");
        assertEquals("Stop", text(driver, "text_button_stop"));

        driver.tap("frame_button_answer");
        int right = accented(driver);
        // Picks the option after the right one, wrapping round: with the right one at 3 of 4,
        // wrong is 0.
        int wrong = (right + 1) % options(driver).size();
        // The right option's name is read before choosing, so the result row can be matched
        // against it.
        String asked = options(driver).get(right).getText().toString();
        choose(driver, wrong);
        driver.tap("frame_button_stop");

        // One wrong answer and then stop gives zero correct answers and no stars.
        assertEquals("Correct answers: 0", text(driver, "text_answers_number"));
        assertEquals(0, ((ViewGroup) driver.find("linear_stars")).getChildCount());
        // The result list's first row names the species asked, drawn in LIGHT because it was
        // answered wrong.
        TextView listed = (TextView) ((ViewGroup) driver.find("linear")).getChildAt(0).findViewById(R.id.item_text);
        assertEquals(asked, listed.getText().toString());
        assertEquals(LIGHT, listed.getCurrentTextColor());
    }
}
