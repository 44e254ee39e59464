package ru.calbelia.birds_russia.views.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.calbelia.birds_russia.AppDriver;
import ru.calbelia.birds_russia.R;

/** The result after the last question of a quiz. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ResultTest {

    @Test
    public void allRightAnswersGiveSevenStarsAndTheAskedSpeciesOpenTheirCards() {
        AppDriver driver = new AppDriver().start().tap("image_quiz");
        for (int question = 0; question < 10; question++) {
            driver.tap("frame_button_answer");
            QuizTest.choose(driver, QuizTest.accented(driver));
            driver.tap("frame_button_next");
        }
        assertEquals("Results", QuizTest.text(driver, "text_results"));
        assertEquals("Correct answers: 10/10", QuizTest.text(driver, "text_answers_number"));
        assertEquals("ten right of ten scale to seven", 7, ((ViewGroup) driver.find("linear_stars")).getChildCount());
        ViewGroup asked = (ViewGroup) driver.find("linear");
        assertEquals(10, asked.getChildCount());

        TextView first = asked.getChildAt(0).findViewById(R.id.item_text);
        String name = first.getText().toString();
        ((View) first.getParent()).performClick();
        driver.settle(600);
        assertEquals(name, QuizTest.text(driver, "text_spec"));

        driver.back().tap("frame_button_repeat");
        assertEquals("Answer", QuizTest.text(driver, "text_button_answer"));
        assertEquals(4, QuizTest.options(driver).size());

        driver.tap("image_close");
        assertTrue(driver.screen().contains("text_scrolling: All species: 6"));
    }

    @Test
    public void unansweredQuestionsCountWrongAndCloseReturnsHome() {
        AppDriver driver = new AppDriver().start().tap("image_quiz");
        for (int question = 0; question < 10; question++) driver.tap("frame_button_next");
        assertEquals("Correct answers: 0/10", QuizTest.text(driver, "text_answers_number"));
        assertEquals(0, ((ViewGroup) driver.find("linear_stars")).getChildCount());
        driver.tap("frame_button_close");
        assertTrue(driver.screen().contains("text_scrolling: All species: 6"));
    }
}
