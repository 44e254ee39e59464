/*
 * Starts the app with a stored purchase of sound_group_01 and a local-testing pack sounds_01
 * holding two owl sounds. Lifecycle callbacks, registered before start, record every text set on
 * Home's progress row. The test then waits until the linear view is hidden and checks that the
 * owls' group title was among the recorded texts.
 */
package ru.calbelia.birds_russia.views.assets;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ru.calbelia.birds_russia.AppDriver;
import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.repository.PrefRepository;

/**
 * Sound packs: the states of a pack PlayAssetsViewModel fetches through the real Play Core
 * AssetPackManager (local-testing mode) for a stored purchase of the owls (group 1, pack sounds_01)
 * show as Home's progress row, which the completed state hides.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SoundPackTest {

    /**
     * Built at field initialisation so its app context is usable before start().
     */
    private final AppDriver driver = new AppDriver();
    /** Every text Home's pack progress row was given, in order. */
    private final List<String> homeProgress = new ArrayList<>();

    @Test
    public void packStatesOfAPaidGroupShowAsHomeProgressUntilTheyComplete() throws Exception {
        driver.setting(R.string.notification_base_url_key, "http://127.0.0.1:9/");
        // The purchase is stored before start so the app finds it at launch.
        new PrefRepository(driver.app).setPaymentAccess("sound_group_01");
        // The pack APK must be in place before Play Core first looks for it.
        LocalPacks.place(driver.app, "sounds_01", "001/sounds/001.mp3", "001/sounds/002.mp3");
        // Registered before start so the first Home view is already watched.
        recordHomeProgress();
        driver.start();
        // waitFor polls for up to 10 000 ms; the condition needs at least one recorded text and
        // the linear view GONE, which the completed state sets.
        assertTrue(driver.waitFor(() -> !homeProgress.isEmpty()
                && driver.activity.findViewById(R.id.linear).getVisibility() == View.GONE, 10_000));
        // The recorded list is the failure message; the expected title, with its double space,
        // must match exactly.
        assertTrue(homeProgress.toString(), homeProgress.contains("Order Strigiformes:  Owls"));
    }

    /** Watches the text of Home's progress row in every Home view the app creates. */
    private void recordHomeProgress() {
        // One watcher serves every progress view; afterTextChanged records the whole text after
        // each change.
        TextWatcher watcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                homeProgress.add(s.toString());
            }
        };
        // Views without text_progress are ignored, so only Home's layout adds the watcher.
        FragmentManager.FragmentLifecycleCallbacks views = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle state) {
                TextView progress = v.findViewById(R.id.text_progress);
                if (progress != null) progress.addTextChangedListener(watcher);
            }
        };
        // Fragment callbacks are registered recursively (true) on each FragmentActivity as it is
        // created, which includes nested fragments; other activities are passed over.
        driver.app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(@NonNull Activity activity, Bundle state) {
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(views, true);
                }
            }
            @Override public void onActivityStarted(@NonNull Activity activity) {}
            @Override public void onActivityResumed(@NonNull Activity activity) {}
            @Override public void onActivityPaused(@NonNull Activity activity) {}
            @Override public void onActivityStopped(@NonNull Activity activity) {}
            @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle state) {}
            @Override public void onActivityDestroyed(@NonNull Activity activity) {}
        });
    }
}
