/*
 * Opens Info from home and checks its texts and the intents its buttons start, reading them from
 * Robolectric's record of started activities. Email starts a chooser that wraps a SENDTO mailto
 * intent, and review starts a market link. In the second test, only an https handler is installed
 * and activity checking is on, so review falls back to the store's web page. Apps and language
 * open screens that close back to Info, and Info closes back to home.
 */
package ru.calbelia.birds_russia.views.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.calbelia.birds_russia.AppDriver;

/** The Info screen, its texts and where each of its buttons leads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InfoTest {

    @Test
    public void infoShowsItsTextsAndLeadsToMailStoreGuideAndLanguage() {
        AppDriver driver = new AppDriver().start().tap("image_info");
        // The screen dump is the failure message, so a failed lookup shows what was on screen.
        assertNotNull(driver.screen(), driver.findText("About"));
        assertNotNull(driver.findText("Questions, ideas or found a mistake? Write to us."));
        assertNotNull(driver.findText("Do you like the app?"));

        // Email: a chooser over a mail to the response address, with the app name as subject.
        driver.tap("button_email");
        Intent chooser = shadowOf(driver.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the mail intent as its EXTRA_INTENT; the address is the
        // scheme-specific part, without the mailto prefix.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("info@example.com", mail.getData().getSchemeSpecificPart());
        assertEquals("Birds of Russia", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // Review: the store's page of this app.
        driver.tap("button_review");
        // getNextStartedActivity takes intents from the queue in order, so this reads the review
        // intent and not the chooser again.
        assertEquals("market://details?id=ru.calbelia.birds_russia",
                shadowOf(driver.app).getNextStartedActivity().getDataString());

        // Apps opens the guide, language the language screen; each closes back to Info.
        driver.tap("image_apps");
        assertNotNull(driver.find("web_view"));
        driver.tap("image_close");
        driver.tap("image_language");
        assertNotNull(driver.find("button_ru"));
        driver.tap("image_close");
        assertNotNull(driver.findText("About"));

        // Closing Info returns to home, which shows the payment icon and no longer shows the About
        // text.
        driver.tap("image_close");
        assertNotNull(driver.find("image_payment"));
        assertNull(driver.findText("About"));
    }

    @Test
    public void reviewOpensTheStoreWebPageWhenNoStoreAppIsInstalled() {
        AppDriver driver = new AppDriver().start().tap("image_info");
        // Only a browser is installed: market links find no activity.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        // Registers a browser activity that answers VIEW intents with the DEFAULT category and an
        // https scheme, and nothing else.
        shadowOf(driver.app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(driver.app.getPackageManager()).addIntentFilterForActivity(browser, web);
        // With checking on, startActivity throws ActivityNotFoundException for an intent that no
        // activity resolves, so the market link fails and the app must fall back.
        shadowOf(driver.app).checkActivities(true);

        driver.tap("button_review");
        assertEquals("https://play.google.com/store/apps/details?id=ru.calbelia.birds_russia",
                shadowOf(driver.app).getNextStartedActivity().getDataString());
    }
}
