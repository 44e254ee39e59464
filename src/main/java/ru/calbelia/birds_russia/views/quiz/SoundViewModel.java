/*
 * Plays the bird sounds of the selected species and keeps a play/stop icon and an mm:ss position
 * text up to date. dispatch reads a deep link. spec_card loads the Spec from the repository on the
 * io scheduler, stops playback and selects the sound under key 0. quiz_card starts playback with a
 * fresh play counter. Button clicks toggle playback, and each start first asks MonetizingManager
 * whether the sound may play given the network state. Playback is a repeated Rx Completable that
 * plays one list entry per subscription, next to a one-second ticker. Both disposables go to the
 * shared DisposableManager, so playStopInterval ends them together.
 */
package ru.calbelia.birds_russia.views.quiz;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.repository.CacheRepository;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.DisposableManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.repository.model.Sound;
import ru.calbelia.birds_russia.repository.model.Spec;
import ru.calbelia.birds_russia.sound.SoundPlayer;
import ru.calbelia.birds_russia.views.assets.PlayAssetsViewModel;
import ru.calbelia.birds_russia.views.common.BaseViewModel;
import ru.calbelia.birds_russia.views.common.CardHolder;
import ru.calbelia.birds_russia.views.common.Utils;
import ru.calbelia.birds_russia.views.monetizing.MonetizingManager;

import timber.log.Timber;

public class SoundViewModel extends BaseViewModel {

    /**
     * pointer indexes the list being played and is moved by the playback callbacks. counter is how
     * many more plays are allowed while isPlayEnabled returns 2; the quiz_card route resets it.
     */
    private int pointer, counter;
    /**
     * Last state passed to setConnected and handed to isPlayEnabled; it is false until set.
     */
    private boolean isConnected;

    @Nullable
    private final CardHolder holder;

    @Nullable
    private final SoundPlayer player;

    @Nullable
    private final MonetizingManager monetizing;

    @NonNull
    private final MutableLiveData<String> textSoundTimeLiveData;

    @NonNull
    private final MutableLiveData<Integer> iconSoundPlayLiveData;

    /**
     * Sound that the play buttons start; chosen by setSelectedSound.
     */
    @Nullable
    private Sound selectedSound;

    /**
     * Spec for which counter was last reset. It is compared with selectedSpec by reference, not
     * with equals.
     */
    @Nullable
    private Spec currentSpec;

    /**
     * Spec being shown, replaced when the repository load in getSpec returns. Several methods
     * return early while it is null.
     */
    @Nullable
    private Spec selectedSpec;

    public SoundViewModel(@NonNull CacheRepository repository,
                          @NonNull DisposableManager manager,
                          @NonNull SchedulersProvider provider,
                          @NonNull PrefRepository prefs,
                          @NonNull SoundPlayer player,
                          @NonNull CardHolder holder,
                          @NonNull MonetizingManager monetizing) {
        super(repository, manager, provider, prefs);
        this.player = player;
        this.holder = holder;
        this.monetizing = monetizing;
        this.textSoundTimeLiveData = new MutableLiveData<>();
        this.iconSoundPlayLiveData = new MutableLiveData<>();
        // counter and isConnected keep the Java defaults 0 and false until they are set.
        this.pointer = 0;
    }

    @Override
    protected void onCleared() {
        // Stops the player and disposes the ticker and playlist before the base cleanup.
        playStopInterval(null); super.onCleared();
    }

    @Override
    public void clearObservers() {
        super.clearObservers();
    }

    @NonNull
    public LiveData<Integer> getIconSoundPlayLiveData() {
        return iconSoundPlayLiveData;
    }

    @NonNull
    public LiveData<String> getTextSoundTimeLiveData() {
        return textSoundTimeLiveData;
    }

    public void setBackground(@NonNull View view) {
        setBackground(view,
                R.string.spec_color_background_key,
                R.string.spec_color_background_default);
    }

    @Nullable
    public CardHolder getHolder() {
        return holder;
    }

    public void onLeave() {
        // Stops playback, then clears the time text and redraws the icon from the player's current
        // state.
        playStopInterval(null);
        updateSoundTime();
        updateSoundIcon();
    }

    public void onClick(@NonNull View view) {
        try {
            if (view == null) return;
            String tag = (String) view.getTag();
            if (tag == null) return;
            // Each known tag toggles playback through setSelectedButton with isPlay true. Other
            // tags are ignored, and any exception is only logged.
            switch (tag) {
                case "R.id.image_play_loop":
                    setSelectedButton("PLAY_MORE", true); break;
                case "R.id.image_play_loop_pause":
                    setSelectedButton("PLAY_PAUSE", true); break;
                case "R.id.image_play_loop_pause_all":
                    setSelectedButton("PLAY_PAUSE_20", true); break;
                case "R.id.image_play":
                    setSelectedButton("PLAY_ONE", true); break;
            }
        } catch (Exception ex) {
            Timber.d(ex);
        }
    }

    public void setConnected(@Nullable Boolean connected) {
        // A null value counts as not connected.
        if (connected == null) isConnected = false; else isConnected = connected;
    }

    private int dpToPx(@NonNull View view, int resId) {
        try {
            return view.getContext().getResources().getDimensionPixelSize(resId);
        } catch (Exception ex) {
            Timber.d(ex);
        }
        return 0;
    }

    @SuppressLint("CheckResult")
    @MainThread
    private void playStop(@Nullable Utils.Action onStop) {
        if (player == null) return;
        player.stopAudio(onStop);
    }

    @MainThread
    private void playStart(@Nullable String url, boolean isLoop,
                           @Nullable Utils.Action onStart,
                           @Nullable Utils.Action onFinish,
                           @Nullable Utils.Action onStop,
                           @Nullable Utils.ActionInt onTime) {
        if (player == null) return;
        // The URL is set first so that playAudio starts the new sound; isLoop and the callbacks
        // pass through unchanged.
        player.setUrl(url);
        player.playAudio(onStart, onFinish, onStop, onTime, isLoop);
    }

    @MainThread
    private void playStopInterval() {
        // Disposes what was handed to manager.subscribe: the position ticker, the playlist, and
        // any getSpec load still pending.
        manager.dispose();
    }

    @MainThread
    private void playStopInterval(@Nullable Utils.Action onStop) {
        // The player is stopped first, with onStop as its callback, and then the Rx subscriptions
        // are disposed.
        playStop(onStop); playStopInterval();
    }

    @MainThread
    private void playStartTime() {
        if (player == null) return;
        // Each tick reads the player position in milliseconds and shows it as mm:ss.
        Action tick = () -> {
            int position = player.playPosition(); updateSoundTime(position);
        };
        // fromAction runs the tick on the ui scheduler, delay holds back its completion for 1000
        // ms, and repeat subscribes again without end. The tick therefore runs about once a second
        // until it is disposed. An error ends the ticker and is logged.
        Disposable disposable = Completable.fromAction(tick)
                .subscribeOn(provider.ui()).delay(1000, TimeUnit.MILLISECONDS)
                .observeOn(provider.ui()).repeat().subscribe(() -> {}, Timber::d);
        manager.subscribe(disposable);
    }

    @MainThread
    private String soundUrl(@NonNull Sound sound) {
        // Null without a MonetizingManager; otherwise the URL depends on both selectedSpec and the
        // sound.
        return (monetizing == null) ? null : monetizing.soundUrl(selectedSpec, sound);
    }

    @MainThread
    private void playStart(@NonNull List<Sound> list, boolean isLoop) {
        if ((list == null) || list.isEmpty()) return;
        pointer = 0; long repeatCount = 1;
        if (isLoop) repeatCount = Long.MAX_VALUE;
        Disposable disposable = Completable.create(emitter -> {
            if (emitter.isDisposed()) return;
            Utils.Action onFinish = () -> {
                if (emitter.isDisposed()) return; emitter.onComplete();
                // After completion is signalled the pointer advances and wraps; with three entries
                // it goes 0, 1, 2, 0.
                if (++pointer >= list.size()) pointer = 0;
            };
            Utils.Action onStop = () -> {
                // For a longer list, with five entries a stop at pointer 1 moves to 3, and a stop
                // at pointer 4 gives 6, which wraps to 0.
                if ((list.size() == 1) || (list.size() == 2)) { // stop playback
                    playStopInterval(this::updateSoundIcon); updateSoundTime();
                } else { // continue loop, skipping the next item
                    if (emitter.isDisposed()) return; emitter.onComplete();
                    pointer += 2;
                    if (pointer >= list.size()) pointer = 0;
                }
            };
            Utils.ActionInt onTime = this::updateSoundTime;
            // Starts one track. The start callback refreshes the icon, onTime pushes positions,
            // and onFinish or onStop ends this subscription.
            playStart(soundUrl(list.get(pointer)), isLoop, this::updateSoundIcon, onFinish, onStop, onTime);
        }).observeOn(provider.ui()).repeat(repeatCount).subscribe(() -> {
            playStopInterval(); updateSoundTime();
        }, Timber::d);
        manager.subscribe(disposable);
    }

    @MainThread
    private void playStartInterval(@NonNull List<Sound> list, boolean isLoop) {
        // Earlier subscriptions must be disposed before the new ticker and playlist are
        // registered; otherwise the dispose would cancel the new ones too.
        playStopInterval(); playStartTime(); playStart(list, isLoop);
    }

    @MainThread
    private void playStartInterval(@Nullable Sound sound, @Nullable Sound second, boolean isLoop) {
        // Builds a list of one or two entries; a null first sound means nothing plays.
        if (sound == null) return; List<Sound> list = new ArrayList<>(); list.add(sound);
        if (second != null) list.add(second); playStartInterval(list, isLoop);
    }

    @MainThread
    private void playStartInterval(@Nullable Sound sound, @Nullable Sound second) {
        playStartInterval(sound, second, true);
    }

    @MainThread
    private void playStartIntervalMonetizing(@Nullable Sound sound) {
        if (monetizing == null) return;
        // isPlayEnabled returns a code computed from selectedSpec, the sound and the connection
        // state. This switch acts on 0, 2 and 3 and does nothing for any other value.
        int what = monetizing.isPlayEnabled(selectedSpec, sound, isConnected);
        switch (what) {
            // Code 0 plays the sound once without touching counter.
            case 0:
                playStartInterval(sound, null, false);
                break;
            case 2:
                // Code 2 plays only while counter is positive and uses up one each time. After
                // quiz_card sets it to 2, two starts play and the third shows the wait message.
                if (counter > 0) {
                    --counter; playStartInterval(sound, null, false);
                } else {
                    String text = CardHolder.getTranslate(holder, prefs, "DEMO_WAIT");
                    // The DEMO_WAIT translation is the format string and timeToPlay fills it.
                    // Locale.ENGLISH keeps the formatting the same whatever the device locale.
                    text = String.format(Locale.ENGLISH, text, monetizing.timeToPlay(sound));
                    setMessageLiveData(text);
                }
                break;
            case 3:
                // Code 3 only shows the DEMO_NO_NETWORK translation.
                String text = CardHolder.getTranslate(holder, prefs, "DEMO_NO_NETWORK");
                setMessageLiveData(text);
                break;
        }
    }

    @MainThread
    private List<Sound> combine(@Nullable Collection<Sound> collection, @Nullable Sound sound) {
        List<Sound> list = new ArrayList<>();
        if (collection == null) return list;
        for (Sound v : collection) {
            if (v == null) continue; list.add(v);
            if (sound == null) continue; list.add(sound);
        }
        return list;
    }

    @MainThread
    private void playStartInterval(@NonNull Spec spec, @Nullable Sound sound) {
        if (spec == null) return;
        if (spec.getSoundMap() == null) return;
        if (spec.getSoundMap().isEmpty()) return;
        List<Sound> list = combine(spec.getSoundMap().values(), sound);
        if (list.isEmpty()) return;
        playStartInterval(list, true);
    }

    @MainThread
    private void updateSoundIcon() {
        // Shows the stop icon while the player reports playing, and the play icon otherwise,
        // including when there is no player.
        boolean isPlay = (player == null) ? false : player.isPlaying();
        int id = (isPlay) ? R.drawable.ic_stop : R.drawable.ic_play;
        iconSoundPlayLiveData.setValue(id);
    }

    @MainThread
    private void updateSoundTime(int position) {
        String text = "";
        if (position >= 0) {
            int m = (position / 60000);
            int s = (position - m * 60000) / 1000;
            text = String.format(Locale.ENGLISH, "%02d:%02d", m, s);
        }
        textSoundTimeLiveData.setValue(text);
    }

    @MainThread
    private void updateSoundTime() {
        updateSoundTime(-1);
    }

    @MainThread
    private void setSelectedButton(@Nullable String name, boolean isPlay) {
        updateSoundTime();
        updateSoundIcon();
        if (!isPlay) {
            playStopInterval(this::updateSoundIcon);
            return;
        }
        if (player == null) return;
        if (player.isPlaying()) {
            // updateSoundIcon is passed as the stop callback so that the icon follows the stop.
            playStopInterval(this::updateSoundIcon);
        } else {
            playStartIntervalMonetizing(selectedSound);
        }
    }

    @MainThread
    private void setSelectedButton(@Nullable String button, int counter) {
        // counter is reset to the given value only when the selected spec differs from the one it
        // was last reset for, so repeated quiz_card dispatches for the same spec do not refill it.
        if (selectedSpec != currentSpec) {
            currentSpec = selectedSpec;
            this.counter = counter;
        }
        setSelectedButton(button, true);
    }

    @MainThread
    public void setSelectedAssetPath(@Nullable PlayAssetsViewModel viewModel) {
        // MonetizingManager sets the asset path from selectedSpec, the assets view model and
        // prefs.
        MonetizingManager.setAssetPath(monetizing, selectedSpec, viewModel, prefs);
    }

    @MainThread
    public void updateGroup(@Nullable PlayAssetsViewModel viewModel, @Nullable Integer selectedGroup) {
        // Refreshes the asset path only when the selected spec belongs to the given group; with no
        // spec or no group it returns.
        if ((selectedSpec == null) || (selectedGroup == null)) return;
        if (selectedSpec.getGroup() != selectedGroup) return;
        setSelectedAssetPath(viewModel);
    }

    @MainThread
    private boolean setSelectedSound(int soundId) {
        // Returns true when the entry under soundId is already selected, leaving the selection
        // unchanged. Otherwise it selects that entry, or the entry under key 0 when soundId is
        // missing, and returns false. If the entry and the current selection are both null, it
        // returns true without the fallback. Without a spec or a sound map it returns false.
        if ((selectedSpec == null) || (selectedSpec.getSoundMap() == null)) return false;
        Sound sound = selectedSpec.getSoundMap().get(soundId);
        if (sound == selectedSound) return true;
        selectedSound = (sound == null) ? selectedSpec.getSoundMap().get(0) : sound;
        return false;
    }

    @MainThread
    private void setSelectedSpec(@Nullable Spec spec) {
        selectedSpec = spec;
    }

    @MainThread
    private void updateSpec(@Nullable PlayAssetsViewModel viewModel) {
        try {
            setSelectedSpec(selectedSpec);
            setSelectedSound(0);
            setSelectedButton("PLAY_ONE", false);
            setSelectedAssetPath(viewModel);
        } catch (Exception ex) {
            Timber.d(ex);
        }
    }

    @MainThread
    private void getSpec(@NonNull String deepLink, @Nullable PlayAssetsViewModel viewModel) {
        // The spec id comes from the deep link; -1 is the default when it cannot be parsed, and it
        // ends the call.
        int specId = Utils.parseDeepLinkInt(deepLink, -1); if (specId == -1) return;
        // If that spec is already selected, the screen is reset at once; the repository load still
        // runs and resets it again with the loaded object.
        if ((selectedSpec != null) && (selectedSpec.getSpec() == specId)) updateSpec(viewModel);
        // Loads on the io scheduler and applies the result on the ui scheduler, replacing
        // selectedSpec; errors are only logged. The subscription sits in manager, so a
        // playStopInterval before the load returns cancels it.
        Disposable disposable = repository.getSpec(specId)
                .subscribeOn(provider.io()).observeOn(provider.ui())
                .subscribe(accessor -> {
                    selectedSpec = accessor.get(); updateSpec(viewModel);
                }, Timber::d);
        manager.subscribe(disposable);
    }

    public void dispatch(@NonNull String deepLink, @Nullable PlayAssetsViewModel viewModel) {
        // Only two hosts act: spec_card loads a spec, and quiz_card starts playback with a counter
        // of 2 for a new spec. Any other host is ignored.
        String host = Utils.parseDeepLink(deepLink);
        if ("spec_card".equals(host)) {
            getSpec(deepLink, viewModel);
        } else if ("quiz_card".equals(host)) {
            setSelectedButton("PLAY_ONE", 2);
        }
    }

    /**
     * Supplies SoundViewModel with the player, holder and monetizing manager in addition to the
     * base factory's four dependencies.
     */
    public static class Factory extends BaseViewModel.Factory {

        @Nullable
        private final CardHolder holder;

        @Nullable
        private final SoundPlayer player;

        @Nullable
        private final MonetizingManager monetizing;

        public Factory(@NonNull CacheRepository repository,
                       @NonNull DisposableManager manager,
                       @NonNull SchedulersProvider provider,
                       @NonNull PrefRepository prefs,
                       @Nullable SoundPlayer player,
                       @Nullable CardHolder holder,
                       @Nullable MonetizingManager monetizing) {
            super(repository, manager, provider, prefs);
            this.player = player;
            this.holder = holder;
            this.monetizing = monetizing;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // isAssignableFrom accepts SoundViewModel or any of its supertypes. Any other class
            // gets IllegalArgumentException.
            if (modelClass.isAssignableFrom(SoundViewModel.class)) {
                //noinspection unchecked
                return (T) new SoundViewModel(repository, manager, provider,
                        prefs, player, holder, monetizing);
            } else {
                throw new IllegalArgumentException();
            }
        }
    }
}
