package ru.calbelia.birds_russia.views.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import ru.calbelia.birds_russia.AppDriver;
import ru.calbelia.birds_russia.R;

/** The guide page in a web view, its refresh and its close. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GuideTest {

    /** The guide link points at this machine; the web view under Robolectric fetches nothing. */
    private static final String GUIDE_LINK = "http://127.0.0.1/guide_%s.html";

    @Test
    public void guideLoadsTheLinkOfTheCurrentLanguageRefreshesAndCloses() {
        AppDriver driver = new AppDriver().setting(R.string.guide_link_key, GUIDE_LINK).start()
                .tap("image_info").tap("image_apps");
        WebView web = (WebView) driver.find("web_view");
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) driver.find("swipe_layout");
        assertNotNull(driver.findText("Our apps"));
        assertEquals("http://127.0.0.1/guide_en.html", shadowOf(web).getLastLoadedUrl());

        // The indicator stays until the page reports it has finished loading (the host's part:
        // the web view under Robolectric loads nothing, so the test tells the page has loaded).
        assertTrue(swipe.isRefreshing());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        driver.settle(800);
        assertFalse(swipe.isRefreshing());

        // A pull down loads the page again (a blank page first, so the new load shows); the
        // indicator hides once that load finishes.
        web.loadUrl("about:blank");
        pull(driver, swipe);
        assertTrue(swipe.isRefreshing());
        assertEquals("http://127.0.0.1/guide_en.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        driver.settle(800);
        assertFalse(swipe.isRefreshing());

        driver.tap("image_close");
        assertNotNull(driver.findText("About"));
    }

    @Test
    public void aLinkTappedInTheGuidePageOpensOutsideTheApp() {
        AppDriver driver = new AppDriver().setting(R.string.guide_link_key, GUIDE_LINK).start()
                .tap("image_info").tap("image_apps");
        WebView web = (WebView) driver.find("web_view");
        boolean handled = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                request("market://details?id=org.example.birds"));
        assertTrue(handled);
        Intent started = shadowOf(driver.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=org.example.birds", started.getDataString());
        assertEquals("http://127.0.0.1/guide_en.html", shadowOf(web).getLastLoadedUrl());
    }

    /** A tap on a link of the page, as the web view hands it to its client. */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /** A finger drags down from the top of the view by half the screen and lets go. */
    private static void pull(AppDriver driver, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + 10;
        View window = view.getRootView();
        long time = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + 16L * step, MotionEvent.ACTION_MOVE,
                    x, y + step * window.getHeight() / 20f, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP,
                x, y + window.getHeight() / 2f, 0));
        endAnimations(view);
        driver.settle(600);
    }

    /**
     * Host part: Robolectric draws no frames, so view animations never advance by themselves. Plays
     * each running one to its end and tells its view, as the frame that ends it on a device does
     * (the end of the spinner's animation starts the refresh).
     */
    private static void endAnimations(View view) {
        Animation animation = view.getAnimation();
        if (animation != null) {
            long now = AnimationUtils.currentAnimationTimeMillis();
            Transformation transformation = new Transformation();
            animation.getTransformation(now, transformation);
            animation.getTransformation(now + animation.computeDurationHint() + 1, transformation);
            if (!animation.getFillAfter()) view.clearAnimation();
            try {
                Method ended = View.class.getDeclaredMethod("onAnimationEnd");
                ended.setAccessible(true);
                ended.invoke(view);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) endAnimations(((ViewGroup) view).getChildAt(i));
        }
    }
}
