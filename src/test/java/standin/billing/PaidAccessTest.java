package standin.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.calbelia.birds_russia.AppDriver;
import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.views.assets.LocalPacks;

/**
 * Paid access: with the billing stand-in opened to paid (test code only), buying the owls
 * on the Pay screen stores the access, refreshes the list, brightens Home's paid buttons and gets
 * the owls' sound pack (Play Core local testing), from which their paid sounds then play.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaidAccessTest {

    @After
    public void backToUnpaid() {
        BillingService.setPaid(false);
    }

    @Test
    public void buyingAGroupStoresAccessBrightensHomeAndPlaysItsSoundsFromThePack() throws Exception {
        BillingService.setPaid(true);
        AppDriver driver = new AppDriver().setting(R.string.notification_base_url_key, "http://127.0.0.1:9/");
        LocalPacks.place(driver.app, "sounds_01", "001/sounds/001.mp3", "001/sounds/002.mp3");
        driver.start();
        assertEquals(0.7f, driver.find("image_quiz").getAlpha(), 0.01f);

        driver.tap("image_payment").tap("Owls").settle(1000);
        assertTrue(new PrefRepository(driver.app).getPaymentAccess(1));
        View row = driver.findText("Owls");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        assertEquals(0.7f, row.getAlpha(), 0.01f);

        driver.back();
        assertEquals(1f, driver.find("image_quiz").getAlpha(), 0.01f);

        // The pack came: the paid sound of the Snowy Owl (spec 2) plays from it.
        AssetPackLocation pack = AssetPackManagerFactory.getInstance(driver.app).getPackLocation("sounds_01");
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(AppDriver.SOUND_MILLIS, 0);
        });
        driver.tap("Owls").tap("Snowy Owl").tap("image_play");
        assertEquals(Collections.singletonList(DataSource.toDataSource(pack.assetsPath() + "/001/sounds/002.mp3")), played);
    }
}
