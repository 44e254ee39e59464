package ru.calbelia.birds_russia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ru.calbelia.birds_russia.views.main.MainActivity;
import ru.calbelia.birds_russia.views.splash.SplashActivity;

/**
 * Drives the app as a user does, from SplashActivity on, under Robolectric: taps views by id name or
 * text, types, presses back, waits, and prints what the screen shows. Used by the Start command and
 * by the tests. It also does the host's part: media info for the sound player, server settings.
 */
public class AppDriver {

    /** Every sound lasts this long for the media player shadow. */
    public static final int SOUND_MILLIS = 3000;

    public final Application app = RuntimeEnvironment.getApplication();
    public AppCompatActivity activity;
    private ActivityController<? extends Activity> controller;
    private String lastToast;

    /** Host part: the media player shadow plays every data source for SOUND_MILLIS. */
    public static void hostMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(
                (DataSource source) -> new ShadowMediaPlayer.MediaInfo(SOUND_MILLIS, 0));
    }

    /** Host part: points a server setting (a *_key string resource) at a server of this machine. */
    public AppDriver setting(int keyRes, String value) {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(keyRes), value).commit();
        return this;
    }

    /**
     * Starts the app at SplashActivity and waits until MainActivity shows Home. Server settings the
     * caller left unset point at a closed port of this machine, never at the address the code names.
     */
    public AppDriver start() {
        hostMedia();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        String nowhere = "http://127.0.0.1:9/";
        for (int key : new int[]{R.string.notification_base_url_key, R.string.spec_sound_demo_base_url_key}) {
            if (!prefs.contains(app.getString(key))) setting(key, nowhere);
        }
        if (!prefs.contains(app.getString(R.string.guide_link_key))) {
            setting(R.string.guide_link_key, nowhere + "guide_%s.html");
        }
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        controller = splash;
        Intent next = null;
        long deadline = System.currentTimeMillis() + 30_000;
        while (next == null && System.currentTimeMillis() < deadline && !splash.get().isFinishing()) {
            settle(50);
            next = shadowOf(app).getNextStartedActivity();
        }
        if (next == null) next = shadowOf(app).getNextStartedActivity();
        if (next == null) {
            throw new IllegalStateException("the splash closed without opening MainActivity");
        }
        splash.pause().stop().destroy();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        controller = main;
        activity = main.get();
        waitFor(() -> find("recycler") != null && ((ViewGroup) find("recycler")).getChildCount() > 0, 20_000);
        return this;
    }

    /** Host part: the device is online (Robolectric reports no default network by itself). */
    public AppDriver online() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(true);
        settle(100);
        return this;
    }

    /** Runs the main looper and lets background work finish for about the given time. */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Settles until the condition holds or the time runs out; returns the condition. */
    public boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            settle(50);
            if (condition.getAsBoolean()) return true;
        }
        return condition.getAsBoolean();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Root views on screen, the latest dialog first. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    /** The shown view with this id name, or null. */
    public View find(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) return null;
        for (View root : roots()) {
            View view = findShown(root, v -> v.getId() == id);
            if (view != null) return view;
        }
        return null;
    }

    /** The shown text view whose text is the given one (or, failing that, contains it), or null. */
    public TextView findText(String text) {
        for (boolean exact : new boolean[]{true, false}) {
            for (View root : roots()) {
                View view = findShown(root, v -> v instanceof TextView && (exact
                        ? text.contentEquals(((TextView) v).getText())
                        : ((TextView) v).getText().toString().contains(text)));
                if (view != null) return (TextView) view;
            }
        }
        return null;
    }

    private interface Match {
        boolean test(View view);
    }

    private static View findShown(View view, Match match) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findShown(group.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Taps a view found by id name, else by text, as a finger does: a touch down and up at its
     * centre, dispatched to its window, so whatever view lies on top there gets the tap. Text found
     * inside a longer text (a link in a description) is touched where it stands, scrolled into view.
     */
    public AppDriver tap(String idOrText) {
        View view = find(idOrText);
        if (view == null) view = findText(idOrText);
        if (view == null) throw new IllegalArgumentException("nothing to tap: " + idOrText);
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.performClick();
        } else {
            float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
            String whole = view instanceof TextView ? ((TextView) view).getText().toString() : "";
            Layout layout = view instanceof TextView ? ((TextView) view).getLayout() : null;
            if (layout != null && !whole.equals(idOrText) && whole.contains(idOrText)) {
                TextView text = (TextView) view;
                int at = whole.indexOf(idOrText) + idOrText.length() / 2;
                int line = layout.getLineForOffset(at);
                x = text.getTotalPaddingLeft() + layout.getPrimaryHorizontal(at);
                int top = text.getTotalPaddingTop() + layout.getLineTop(line);
                int bottom = text.getTotalPaddingTop() + layout.getLineBottom(line);
                text.requestRectangleOnScreen(new Rect((int) x, top, (int) x + 1, bottom), true);
                settle(100);
                y = (top + bottom) / 2f;
            }
            int[] at = new int[2];
            view.getLocationInWindow(at);
            x += at[0];
            y += at[1];
            View window = view.getRootView();
            long time = SystemClock.uptimeMillis();
            window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
        settle(600);
        return this;
    }

    /** Types into an edit field found by id name. */
    public AppDriver type(String idName, String text) {
        EditText edit = (EditText) find(idName);
        if (edit == null) throw new IllegalArgumentException("no field: " + idName);
        edit.requestFocus();
        edit.setText(text);
        settle(600);
        return this;
    }

    public AppDriver back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(600);
        return this;
    }

    /** The visible texts with their view ids, plus started intents, toasts, web pages, notices. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        for (View root : roots()) dump(root, out);
        Intent started;
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            out.append("started: ").append(started).append(started.getDataString() == null ? "" : " " + started.getDataString())
                    .append('\n');
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) out.append("toast: ").append(toast).append('\n');
        lastToast = toast;
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notice : shadowOf(manager).getAllNotifications()) {
            out.append("notification: ").append(notice.extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append(" / ").append(notice.extras.getCharSequence(Notification.EXTRA_TEXT));
            if (notice.actions != null) {
                for (Notification.Action action : notice.actions) out.append(" [").append(action.title).append(']');
            }
            out.append('\n');
        }
        return out.toString();
    }

    private void dump(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = idName(view);
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                out.append(id == null ? "-" : id).append(": ")
                        .append(shown.toString().replace('\n', ' ').trim()).append('\n');
            }
        } else if (view instanceof WebView) {
            out.append(id).append(": web page ").append(shadowOf((WebView) view).getLastLoadedUrl()).append('\n');
        } else if (id != null && view.isClickable() && !(view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0)) {
            out.append(id).append(": (button)").append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), out);
        }
    }

    private String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() == 0) return null;
        try {
            return app.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return null;
        }
    }

    /** Writes a PNG of the activity window (with the latest dialog drawn over it). */
    public File shot(File file) {
        try {
            View decor = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            decor.draw(canvas);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
                View dialogView = dialog.getWindow().getDecorView();
                canvas.save();
                canvas.translate((decor.getWidth() - dialogView.getWidth()) / 2f, (decor.getHeight() - dialogView.getHeight()) / 2f);
                dialogView.draw(canvas);
                canvas.restore();
            }
            file.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
        } catch (Exception e) {
            throw new IllegalStateException("screenshot failed: " + file, e);
        }
        return file;
    }
}
