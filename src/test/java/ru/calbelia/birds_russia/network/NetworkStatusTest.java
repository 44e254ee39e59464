/*
 * Checks that the species card's demo play button starts a sound only while the default network is
 * active. The test starts the app with both base URLs set and records every data source handed to
 * Robolectric's media player. It then opens the Snowy Owl card and taps play once online and once
 * offline. After each tap it compares the recorded sources and the latest toast.
 */
package ru.calbelia.birds_russia.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.calbelia.birds_russia.AppDriver;
import ru.calbelia.birds_russia.R;

/**
 * The NetworkViewModel MainActivity registers follows the default network (Robolectric's
 * connectivity shadow calls the registered callback), and the Spec card's demo play needs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NetworkStatusTest {

    /**
     * Compared with assertEquals against the latest toast, so it must match the app's text
     * exactly.
     */
    private static final String NO_NETWORK = "Listening to the demo needs an internet connection";

    @Test
    public void demoPlayFollowsTheConnectedFlag() {
        // Both base URLs are set before start(); the sound URL is the prefix the played source is
        // checked against below.
        AppDriver driver = new AppDriver()
                .setting(R.string.notification_base_url_key, "http://127.0.0.1:9/")
                .setting(R.string.spec_sound_demo_base_url_key, "http://127.0.0.1:9/sounds/")
                .start();
        ConnectivityManager connectivity = (ConnectivityManager) driver.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        List<DataSource> played = new ArrayList<>();
        // The provider is consulted for each source a MediaPlayer is given, so played records
        // every playback attempt; the MediaInfo gives the sound a length of SOUND_MILLIS and no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(AppDriver.SOUND_MILLIS, 0);
        });
        // Group first, then species: the Snowy Owl card is the one whose demo file is 002.mp3.
        driver.tap("Owls").tap("Snowy Owl");

        shadowOf(connectivity).setDefaultNetworkActive(true);
        driver.tap("image_play");
        // Exactly one source, the sound base URL followed by 002.mp3.
        assertEquals(Collections.singletonList(DataSource.toDataSource("http://127.0.0.1:9/sounds/002.mp3")), played);
        assertNotEquals(NO_NETWORK, ShadowToast.getTextOfLatestToast());
        // Lets the first playback run past its length (plus 500 ms) before the network changes.
        driver.settle(AppDriver.SOUND_MILLIS + 500);

        // Going inactive notifies the same callback, so the view model now reports no connection.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        driver.tap("image_play");
        assertEquals(NO_NETWORK, ShadowToast.getTextOfLatestToast());
        // Still one source: the offline tap shows the toast instead of handing the player a new
        // source.
        assertEquals(1, played.size());
    }
}
