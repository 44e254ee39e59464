/*
 * Opens purchases from home's payment icon, checks the listed groups and their species counts,
 * then taps Owls. The purchase ends unpaid with a translated snackbar message, and the snackbar's
 * action dismisses it, leaving the purchases list on screen.
 */
package ru.calbelia.birds_russia.views.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.calbelia.birds_russia.AppDriver;

/** The groups on sale; a purchase through the unpaid billing stand-in ends unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PayTest {

    @Test
    public void payListsGroupsAndAnUnpaidPurchaseEndsWithTheTranslatedMessage() {
        AppDriver driver = new AppDriver().start().tap("image_payment");
        // The screen dump is captured once and used as the failure message for each lookup.
        String screen = driver.screen();
        assertNotNull(screen, driver.findText("Purchases"));
        assertNotNull(screen, driver.findText("Access to the bird voices"));
        assertNotNull(screen, driver.findText("Owls"));
        assertNotNull(screen, driver.findText("Species: 6"));
        assertNotNull(screen, driver.findText("Species: 2"));

        driver.tap("Owls");
        TextView message = (TextView) driver.find("snackbar_text");
        assertNotNull(driver.screen(), message);
        assertEquals("The purchase was not completed. Please try again later.", message.getText().toString());

        // The snackbar's action removes the message without leaving the purchases screen.
        driver.tap("snackbar_action");
        assertNull(driver.find("snackbar_text"));
        assertNotNull(driver.findText("Purchases"));
    }
}
