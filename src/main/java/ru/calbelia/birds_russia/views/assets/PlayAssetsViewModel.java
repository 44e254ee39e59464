/*
 * Downloads the app's Play asset packs and reports their progress to the UI through three LiveData
 * streams: a progress Container, a completed group index and an error or message key. Pack names
 * come from the group_asset_packs resource, and each name's array index is its group number,
 * mapped both ways in setup(). processPacks picks the packs the user may access, drops those
 * already recorded as finished, asks AssetPackManager for their states, and fetches the rest. A
 * state listener, registered per Activity, turns status updates into LiveData values. All LiveData
 * writes use setValue, so they must run on the main thread.
 */
package ru.calbelia.birds_russia.views.assets;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;
import com.google.android.play.core.tasks.RuntimeExecutionException;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FilenameUtils;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.repository.PrefRepository;

import timber.log.Timber;

/*

 This class performs all actions with Play Asset Delivery.
 It provides an interaction with AssetPackManager and returns operation results as an LiveData.

 You can start downloading asset packs by using ViewModel's function <processPacks>.
 Packs already stored in preferences as downloaded are skipped.

*/

public class PlayAssetsViewModel extends AndroidViewModel {

    /**
     * Builds the ViewModel with its manager and preferences, since ViewModelProvider cannot pass
     * constructor arguments itself. Any requested class that PlayAssetsViewModel cannot be
     * assigned to throws IllegalArgumentException.
     */
    public static class Factory implements ViewModelProvider.Factory {

        private final Application application;
        private final AssetPackManager assetPackManager;
        private final PrefRepository prefs;

        public Factory(Application application, AssetPackManager assetPackManager, PrefRepository prefs) {
            this.application = application;
            this.assetPackManager = assetPackManager;
            this.prefs = prefs;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            if (!modelClass.isAssignableFrom(PlayAssetsViewModel.class))
                throw new IllegalArgumentException();
            @SuppressWarnings("unchecked") T viewModel = (T) new PlayAssetsViewModel(application, assetPackManager, prefs);
            return viewModel;
        }
    }

    private final AssetPackManager assetPackManager;
    private final PrefRepository prefs;

    private final MutableLiveData<Container> assetsLiveData;
    private final MutableLiveData<Integer> groupLiveData;
    private final MutableLiveData<String> translateKeyLiveData;

    /**
     * Pack name to group index, and the reverse in the next map, both filled once by setup() and
     * read by the listener and getAssetPath.
     */
    private final Map<String, Integer> assetsPackGroupMap;
    private final Map<Integer, String> groupAssetPackMap;

    /**
     * Kept only so the matching clear method can remove the observer that was set earlier.
     */
    private Observer<String> translateKeyObserver;
    private Observer<Container> assetsObserver;
    private Observer<Integer> groupObserver;

    private final PlayAssetsErrorParser parser;
    private boolean isError; // The visibility parameter for the asset pack state error message.
    private AssetPackStateUpdateListener assetPackStateUpdateListener;
    /**
     * Lets the cellular data confirmation dialog appear once per listener; it is reset each time a
     * listener is built.
     */
    private boolean waitForWifiConfirmationShown;

    /**
     * One progress snapshot for the UI; values out of range are forced to zero rather than
     * rejected.
     */
    public static class Container {
        private final String name;
        private final int group;
        private final int progress;
        private final int status;

        public Container(String name, int group, int progress, int status) {
            // For example, Container(2, 150, 3) stores progress 0, and a status of 11 or -1 is
            // stored as 0.
            if (progress < 0 || progress > 100) progress = 0;
            if (status < 0 || status > 10) status = 0;
            this.name = name != null ? name : "";
            this.group = group;
            this.progress = progress;
            this.status = status;
        }

        public Container(int group, int progress, int status) {
            this("", group, progress, status);
        }

        /**
         * Packs known only by name get group -1.
         */
        public Container(String name, int progress, int status) {
            this(name, -1, progress, status);
        }

        public String getName() {
            return name;
        }

        public int getGroup() {
            return group;
        }

        public int getProgress() {
            return progress;
        }

        public int getStatus() {
            return status;
        }
    }

    public PlayAssetsViewModel(Application application, AssetPackManager assetPackManager, PrefRepository prefs) {
        super(application);
        this.assetPackManager = assetPackManager;
        this.prefs = prefs;

        assetsLiveData = new MutableLiveData<>();
        groupLiveData = new MutableLiveData<>();
        translateKeyLiveData = new MutableLiveData<>();

        assetsPackGroupMap = new LinkedHashMap<>();
        groupAssetPackMap = new LinkedHashMap<>();

        parser = new PlayAssetsErrorParser();
        setup();
    }

    /**
     * A null model makes this a no-op, so callers need not check it first; unregisterListener
     * ignores the activity.
     */
    public static void registerListener(Activity activity, PlayAssetsViewModel model) {
        if (model == null) return;
        model.registerListener(activity);
    }

    public static void unregisterListener(Activity activity, PlayAssetsViewModel model) {
        if (model == null) return;
        model.unregisterListener();
    }

    /**
     * True only for non-null strings longer than 30 characters.
     */
    public static boolean isPlayAssetsPath(String path) {
        if (path == null) return false;
        return path.length() > 30;
    }

    /**
     * Resolves group index to pack name, then to the pack's assets directory; returns null for an
     * unknown group or a pack with no location yet.
     */
    public static String getAssetPath(@Nullable PlayAssetsViewModel model, int group) {
        if (model == null || model.groupAssetPackMap == null) return null;
        String assetPackName = model.groupAssetPackMap.get(group);
        if (TextUtils.isEmpty(assetPackName)) return null;
        return model.getAbsoluteAssetPath(assetPackName, "");
    }

    public LiveData<Container> getAssetsLiveData() {
        return assetsLiveData;
    }

    public LiveData<Integer> getGroupLiveData() {
        return groupLiveData;
    }

    public LiveData<String> getTranslateKeyLiveData() {
        return translateKeyLiveData;
    }

    /**
     * setValue(null) clears the last value so a later observer does not receive a stale one.
     */
    public void clearAssetsObserver() {
        assetsLiveData.removeObserver(assetsObserver);
        assetsLiveData.setValue(null);
    }

    public void clearGroupObserver() {
        groupLiveData.removeObserver(groupObserver);
        groupLiveData.setValue(null);
    }

    public void clearMessageObserver() {
        translateKeyLiveData.removeObserver(translateKeyObserver);
        translateKeyLiveData.setValue(null);
    }

    /**
     * Store the observer for a later clear call and return it, so the caller can pass it straight
     * to observe().
     */
    public Observer<Container> setAssetsObserver(Observer<Container> assetsObserver) {
        this.assetsObserver = assetsObserver;
        return assetsObserver;
    }

    public Observer<Integer> setGroupObserver(Observer<Integer> groupObserver) {
        this.groupObserver = groupObserver;
        return groupObserver;
    }

    public Observer<String> setMessageObserver(Observer<String> translateKeyObserver) {
        this.translateKeyObserver = translateKeyObserver;
        return translateKeyObserver;
    }

    /**
     * A null entry is skipped but still takes up its index, so group numbers always match array
     * positions. For duplicate names the name-to-group map keeps the last index.
     */
    private void setup() {
        final Application application = getApplication();
        final String[] assetsPacks = application.getResources().getStringArray(R.array.group_asset_packs);

        if (assetsPacks == null || assetsPacks.length == 0) return;

        for (int i = 0; i < assetsPacks.length; i++) {
            final String assetPackName = assetsPacks[i];
            if (assetPackName == null) continue;
            assetsPackGroupMap.put(assetPackName, i);
            groupAssetPackMap.put(i, assetPackName);
        }
    }

    /**
     * Posts the group index only for COMPLETED states; a name missing from the map posts null, and
     * any exception is only logged.
     */
    private void updateGroup(@Nullable AssetPackState state) {
        try {
            if (state == null) return;
            if (state.status() == AssetPackStatus.COMPLETED) {
                if (assetsPackGroupMap == null) return;
                groupLiveData.setValue(assetsPackGroupMap.get(state.name()));
            }
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Multiplies by 100 before dividing to stay in integer math: 30 of 120 bytes gives 3000 / 120
     * = 25.
     */
    private int percent(@Nullable AssetPackState state) {
        if (state == null) return 0;
        return (int) ((state.bytesDownloaded() * 100L) / state.totalBytesToDownload());
    }

    /**
     * Returns null for a null state, an unknown pack name or any exception, so observers must
     * accept null.
     */
    @Nullable
    private Container getContainer(@Nullable AssetPackState state) {
        if (state == null) return null;
        try {
            final Integer group = assetsPackGroupMap.get(state.name());
            if (group == null) return null;
            return new Container(group, percent(state), state.status());
        } catch (Exception e) {
            Timber.d(e);
            return null;
        }
    }

    private void updateProgress(@Nullable AssetPackState state) {
        final Container container = getContainer(state);
        assetsLiveData.setValue(container);
    }

    @VisibleForTesting
    public AssetPackStateUpdateListener assetPackStateUpdateListener(Activity activity) {
        // Each new listener may show the cellular data confirmation again.
        waitForWifiConfirmationShown = false;
        return state -> {
            // DOWNLOADING publishes progress, while COMPLETED, FAILED, CANCELED and
            // WAITING_FOR_WIFI publish a null Container to end it. COMPLETED also posts the group
            // and FAILED posts an error key.
            switch (state.status()) {
                case AssetPackStatus.PENDING: {
                    Timber.tag("TIME").i("Pending");
                    break;
                }
                case AssetPackStatus.DOWNLOADING: {
                    Timber.tag("TIME").i("UPD: name: %s %d%%", state.name(), percent(state));
                    updateProgress(state);
                    break;
                }
                case AssetPackStatus.TRANSFERRING: {
                    Timber.tag("TIME").i("UPDT: name: %s %d%%", state.name(), percent(state));
                    break;
                }
                case AssetPackStatus.COMPLETED: {
                    Timber.tag("TIME").i("UPDC: name %s", state.name());
                    updateProgress(null);
                    updateGroup(state);
                    break;
                }
                case AssetPackStatus.FAILED: {
                    Timber.tag("TIME").e("FAILED: error: %d", state.errorCode());
                    updateProgress(null);
                    showError(state.errorCode());
                    break;
                }
                case AssetPackStatus.CANCELED: {
                    updateProgress(null);
                    Timber.tag("TIME").d("CANCELLED: %d", state.bytesDownloaded());
                    break;
                }
                case AssetPackStatus.WAITING_FOR_WIFI: {
                    updateProgress(null);
                    // The first wait shows the Play confirmation dialog, whose result is only
                    // logged; later waits post the WIFI_WAIT message key.
                    if (!waitForWifiConfirmationShown) {
                        final Task<Integer> task = assetPackManager.showCellularDataConfirmation(activity);
                        task.addOnSuccessListener(result -> {
                            if (result == Activity.RESULT_OK) {
                                Timber.tag("TIME").d("LTE >150MB ACCEPTED");
                            } else if (result == Activity.RESULT_CANCELED) {
                                Timber.tag("TIME").d("LTE >150MB CANCELLED");
                            }
                        });
                        waitForWifiConfirmationShown = true;
                    } else {
                        if (state.status() == AssetPackStatus.WAITING_FOR_WIFI) {
                            showErrorMessage("WIFI_WAIT");
                        }
                    }
                    break;
                }
                case AssetPackStatus.NOT_INSTALLED: {
                    Timber.tag("TIME").i("NOT_INSTALLED %s", state.name());
                    break;
                }
                case AssetPackStatus.UNKNOWN: {
                    Timber.tag("TIME").i("UNKNOWN %s", state.name());
                    break;
                }
            }
        };
    }

    /**
     * The listener is kept in a field so unregisterListener can remove this same instance; a null
     * activity registers nothing.
     */
    private void registerListener(Activity activity) {
        if (activity == null) return;
        try {
            assetPackStateUpdateListener = assetPackStateUpdateListener(activity);
            assetPackManager.registerListener(assetPackStateUpdateListener);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    private void unregisterListener() {
        try {
            if (assetPackStateUpdateListener == null) return;
            assetPackManager.unregisterListener(assetPackStateUpdateListener);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    private void showErrorMessage(String key) {
        translateKeyLiveData.setValue(key);
    }

    /**
     * The first call sets the flag and returns false, and later calls return true. Nothing in this
     * class clears it, so one ViewModel shows at most one error.
     */
    private boolean isErrorShowed() {
        if (isError) return true;
        isError = true;
        return false;
    }

    /**
     * The numeric error code is turned into a string before the parser maps it to a message key.
     */
    private void showError(int errorCode) {
        if (isErrorShowed()) return;
        showErrorMessage(parser.extractKey(String.valueOf(errorCode)));
    }

    private void showError(Exception e) {
        if (isErrorShowed()) return;
        if (e == null) return;
        showErrorMessage(parser.extractKey(e));
    }

    /**
     * Records only packs whose status is COMPLETED; null states are skipped.
     */
    private void processFinishedPreference(List<AssetPackState> packStates) {
        final List<String> completed = new ArrayList<>();
        for (AssetPackState state : packStates) {
            if (state == null) continue;
            if (state.status() != AssetPackStatus.COMPLETED) continue;
            completed.add(state.name());
        }
        PrefRepository.updatePlayAssetsFinished(completed, prefs);
        Timber.tag("TIME").d("PlayAssets: downloaded packs preference update %s", completed);
    }

    /**
     * Takes the states in the same order as the requested names and removes completed packs from
     * the caller's list, so the caller sees the change.
     */
    private void requestAssetPackFetch(List<AssetPackState> packStates, List<String> requested) {
        if (requested == null) return;
        if (requested.isEmpty()) return;

        final List<String> completed = new ArrayList<>();

        for (AssetPackState state : packStates) {
            if (state == null) continue;
            if (state.status() != AssetPackStatus.COMPLETED) continue;
            if (state.name() == null) continue;
            completed.add(state.name());
        }

        Timber.tag("TIME2").d("PlayAssets: fetch request %s", requested);
        Timber.tag("TIME2").d("PlayAssets: fetch found %s", completed);

        // For example, if packs a, b and c are requested and b is COMPLETED, only a and c are
        // fetched.
        requested.removeAll(completed);
        // When nothing is left to fetch, the finished packs are saved to preferences so
        // processPacks skips them next time.
        if (requested.isEmpty()) {
            processFinishedPreference(packStates);
            return;
        }

        assetPackManager.fetch(requested);
        Timber.tag("TIME2").i("Asset Pack Fetch: started %s", requested);
    }

    /**
     * Does nothing for a null or empty list. Otherwise the action runs later, in the Task's
     * completion listener.
     */
    private void requestAssetPackInfo(List<String> assetsPack, Action<AssetPackState> action) {
        if (assetsPack == null || assetsPack.isEmpty()) return;

        assetPackManager.getPackStates(assetsPack).addOnCompleteListener(task -> {
            try {
                final AssetPackStates states = task.getResult();
                final Map<String, AssetPackState> packStates = states.packStates();

                final List<AssetPackState> data = new ArrayList<>();
                // Follows the order of the requested names; a name missing from the result adds
                // null, which later steps skip.
                for (String name : assetsPack) {
                    final AssetPackState state = packStates.get(name);
                    data.add(state);
                }

                if (action != null) action.apply(data);

            } catch (RuntimeExecutionException e) {
                Timber.d("%s", e.getMessage());
                showError(e);
            }
        });
    }

    /**
     * Returns null while the pack has no location on the device, such as before it has been
     * downloaded.
     */
    public String getAbsoluteAssetPath(@NonNull String assetsPack, @NonNull String path) {
        final AssetPackLocation location = assetPackManager.getPackLocation(assetsPack);
        if (location == null) return null;
        return FilenameUtils.concat(location.assetsPath(), path);
    }

    /**
     * Index 0 of both resource arrays is never used. The all-access branch needs at least 12 pack
     * names; the other branch needs at least 17 entries in both arrays.
     */
    @NonNull
    public List<String> requestPacks(@NonNull Context context) {
        final List<String> data = new ArrayList<>();

        final String[] assetsPacks = context.getResources().getStringArray(R.array.group_asset_packs);
        final String[] paymentIds = context.getResources().getStringArray(R.array.payment_access_ids);
        if (assetsPacks == null) return data;
        if (paymentIds == null) return data;
        if (prefs == null) return data;

        int i;
        final boolean all = prefs.getPaymentAccessAll();
        if (all) {
            // With full access, packs 1 through 11 are requested without checking payment IDs.
            for (i = 1; i < 12; i++) {
                final String assetPack = assetsPacks[i];
                data.add(assetPack);
            }
        } else {
            // Otherwise pack i is added only when the payment ID at the same index i is enabled in
            // preferences.
            for (i = 1; i < 17; i++) {
                final String id = paymentIds[i];
                final boolean enabled = prefs.getPaymentAccess(id);
                if (!enabled) continue;
                final String assetPack = assetsPacks[i];
                data.add(assetPack);
            }
        }

        return data;
    }

    /**
     * Sends a request only when at least one accessible pack is not yet recorded as finished, and
     * fetches only the packs Play does not report as COMPLETED.
     */
    public void processPacks(@NonNull Context context) {
        final List<String> requestedPacks = requestPacks(context);
        List<String> locallyFinishedPacks = PrefRepository.getPlayAssetsFinished(requestedPacks, prefs);
        if (requestedPacks == null) return;
        requestedPacks.removeAll(locallyFinishedPacks);
        if (requestedPacks.isEmpty()) {
            Timber.tag("TIME").d("PlayAssets: exit without processing");
            return;
        }
        Timber.tag("TIME").d("PlayAssets: request %s", requestedPacks);
        // requestAssetPackFetch changes requestedPacks, so the response log shows only the packs
        // left to fetch.
        requestAssetPackInfo(requestedPacks, states -> {
            requestAssetPackFetch(states, requestedPacks);
            Timber.tag("TIME").d("PlayAssets: response %s", requestedPacks);
        });
    }

    /**
     * Callback that receives the list of pack states once the Play query has finished.
     */
    public interface Action<T> {
        void apply(List<T> data);
    }
}
