/*
 * Runs the notice fetch against a local MockWebServer whose dispatcher records each path and
 * answers only /notify/ru with NOTICE; every other path gets 404. The setup points the base URL
 * setting at that server and sets the language to RU. Each test can then seed a stored period, a
 * last-update time or the last shown id before calling start, and checks the request count and the
 * posted notifications. The first test also sends both action PendingIntents and checks what they
 * do.
 */
package ru.calbelia.birds_russia.views.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import ru.calbelia.birds_russia.AppDriver;
import ru.calbelia.birds_russia.R;

/**
 * NotificationViewModel.getNotify, run by MainActivity, fetches the notice of the current
 * language from the notification server (a mock server on 127.0.0.1) at most every max(period,
 * 4 h) and posts it with OPEN and DISMISS, which the receiver MainActivity registers handles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotificationTest {

    /**
     * The id 7 here equals the stored id in theNoticeShownLastIsNotPostedAgain, which is why that
     * test sees nothing posted. The image is empty, yet the first test still finds a large icon.
     */
    private static final String NOTICE = "{\"id\":7,\"title\":\"Голоса птиц\",\"message\":\"Новые записи сов\","
            + "\"image\":\"\",\"link\":\"https://example.com/owls\",\"repeat\":0,\"period\":0,"
            + "\"valid\":1830211200000,\"timestamp\":1796083200000}";
    /**
     * The stored period and last-update settings are in seconds, the same unit secondsAgo returns.
     */
    private static final long HOUR_SECONDS = 3600;

    private final MockWebServer server = new MockWebServer();
    /**
     * Synchronized because the dispatcher adds paths on the server's threads while the test reads
     * the list.
     */
    private final List<String> requested = Collections.synchronizedList(new ArrayList<>());
    private AppDriver driver;
    private NotificationManager notifications;

    @Before
    public void serveTheRussianNotice() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requested.add(request.getPath());
                return "/notify/ru".equals(request.getPath())
                        ? new MockResponse().setBody(NOTICE) : new MockResponse().setResponseCode(404);
            }
        });
        // Port 0 lets the system pick a free port; server.url then builds the base URL with that
        // port.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // These settings are written before any test calls start, so the app's first fetch already
        // uses this server and language.
        driver = new AppDriver()
                .setting(R.string.notification_base_url_key, server.url("/notify/").toString())
                .setting(R.string.lang_current_language_key, "RU");
        notifications = (NotificationManager) driver.app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void aNoticeIsPostedOnceWithItsActionsAndNotFetchedAgainWithinThePeriod() throws Exception {
        driver.start();
        // The fetch finishes some time after start returns, so waitFor polls for up to 10 000 ms
        // until one notification is posted.
        assertTrue(driver.waitFor(() -> shadowOf(notifications).size() == 1, 10_000));
        assertEquals(Collections.singletonList("/notify/ru"), requested);
        Notification notice = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Голоса птиц", notice.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Новые записи сов", notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(notice.getLargeIcon());
        assertEquals(2, notice.actions.length);
        // The actions come in a fixed order: dismiss first, then open.
        Notification.Action dismiss = notice.actions[0], open = notice.actions[1];
        assertEquals("Скрыть", dismiss.title.toString());
        assertEquals("Открыть", open.title.toString());
        assertTrue(shadowOf(dismiss.actionIntent).isImmutable());
        assertTrue(shadowOf(open.actionIntent).isImmutable());

        // The receiver MainActivity registered: DISMISS removes the notice, OPEN opens its link.
        dismiss.actionIntent.send();
        driver.settle(300);
        assertEquals(0, shadowOf(notifications).size());
        open.actionIntent.send();
        driver.settle(300);
        Intent opened = shadowOf(driver.app).getNextStartedActivity();
        assertEquals("https://example.com/owls", opened.getDataString());

        // Opened again within the period: no new request.
        new AppDriver().start().settle(1000);
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void aShortStoredPeriodStillWaitsFourHours() throws Exception {
        // The stored period is 1 h and the last update was 2 h ago. The wait is max(1 h, 4 h) = 4
        // h, and 2 h is less than that, so no fetch is made.
        driver.setting(R.string.notification_check_period_key, String.valueOf(HOUR_SECONDS))
                .setting(R.string.notification_last_update_key, secondsAgo(2 * HOUR_SECONDS));
        driver.start().settle(1000);
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void aStoredPeriodLongerThanFourHoursIsKept() throws Exception {
        // The stored period is 8 h and the last update was 5 h ago. Five hours passes the
        // four-hour floor but not the eight hours kept, so no fetch is made.
        driver.setting(R.string.notification_check_period_key, String.valueOf(8 * HOUR_SECONDS))
                .setting(R.string.notification_last_update_key, secondsAgo(5 * HOUR_SECONDS));
        driver.start().settle(1000);
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void theNoticeShownLastIsNotPostedAgain() throws Exception {
        // The last update was 5 h ago, so a request is made (checked next). The stored id 7 equals
        // the notice's id, so nothing is posted.
        driver.setting(R.string.notification_last_update_key, secondsAgo(5 * HOUR_SECONDS))
                .setting(R.string.notification_id_key, "7");
        driver.start();
        assertTrue(driver.waitFor(() -> server.getRequestCount() == 1, 10_000));
        // The extra settle after the request gives a post time to happen, so a count of zero means
        // it was skipped and not just late.
        driver.settle(1000);
        assertEquals(0, shadowOf(notifications).size());
    }

    private static String secondsAgo(long seconds) {
        // Current epoch seconds minus the given seconds, as a string because these settings are
        // stored as strings.
        return String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - seconds);
    }
}
