/*
 * Reads the server address and step list from system properties. When a server is given, it points
 * the app's notification, demo-sound and guide URLs at it. It then replays each step through
 * AppDriver, with snapshot numbering starting at 00 for the start.
 */
package ru.calbelia.birds_russia.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import ru.calbelia.birds_russia.AppDriver;
import ru.calbelia.birds_russia.R;

/**
 * One run of the app for the Start command: starts it, then runs the steps of start.steps
 * (separated by ';': tap:ID_OR_TEXT, type:ID=TEXT, back, wait:MILLIS), printing the screen and
 * writing a screenshot to target/start/ after the start and after each step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    @Test
    public void run() {
        AppDriver driver = new AppDriver();
        String server = System.getProperty("start.server");
        // Without start.server, as when run directly rather than through Start, the app keeps its
        // configured URLs.
        if (server != null) {
            driver.setting(R.string.notification_base_url_key, server + "notify/")
                  .setting(R.string.spec_sound_demo_base_url_key, server + "sounds/")
                  .setting(R.string.guide_link_key, server + "guide_%s.html");
        }
        driver.start().online();
        show(driver, 0, "start");
        String steps = System.getProperty("start.steps", "");
        int n = 0;
        for (String step : steps.split(";")) {
            step = step.trim();
            // Empty pieces, from a trailing or doubled ';', are skipped and not counted, so
            // screenshot numbers stay consecutive.
            if (step.isEmpty()) continue;
            n++;
            if (step.equals("back")) {
                driver.back();
            } else if (step.startsWith("tap:")) {
                driver.tap(step.substring(4));
            } else if (step.startsWith("type:")) {
                // The limit of 2 keeps later '=' in the text: type:name=a=b types a=b into name;
                // with no '=' an empty string is typed.
                String[] field = step.substring(5).split("=", 2);
                driver.type(field[0], field.length > 1 ? field[1] : "");
            } else if (step.startsWith("wait:")) {
                // A wait that is not a number throws NumberFormatException and fails the run.
                driver.settle(Long.parseLong(step.substring(5)));
            } else {
                // Failing here stops the run with the step named in the failure Start prints.
                throw new IllegalArgumentException("unknown step: " + step);
            }
            show(driver, n, step);
        }
    }

    private static void show(AppDriver driver, int n, String step) {
        // %02d pads the number: step 3 writes target/start/03.png.
        File file = driver.shot(new File(String.format("target/start/%02d.png", n)));
        System.out.println("==== " + n + " " + step + " (screenshot " + file + ")");
        System.out.print(driver.screen());
    }
}
