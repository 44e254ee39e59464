/*
 * Drives one species card screen. It loads a Spec by the id in a deep link, publishes the spec's
 * image, name, synonyms, details, map images and the favorite, play and sound labels through
 * LiveData for the fragment to observe, and runs sound playback. Taps are routed by their string
 * view tag to setSelectedButton, which records a play mode, passes the monetizing checks and
 * builds a list of sounds that an Rx Completable replays through SoundPlayer. The selected spec,
 * sound and button are shared fields that the update methods read. Playback, the one-second time
 * ticker and the loading calls all register their subscriptions with the one DisposableManager, so
 * manager.dispose() ends them together, including when the ViewModel is cleared.
 */
package ru.calbelia.birds_russia.views.spec;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.github.chrisbanes.photoview.PhotoView;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ru.calbelia.birds_russia.R;
import ru.calbelia.birds_russia.databinding.FragmentSpecBinding;
import ru.calbelia.birds_russia.repository.CacheRepository;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.DisposableManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.repository.model.Sound;
import ru.calbelia.birds_russia.repository.model.Spec;
import ru.calbelia.birds_russia.sound.SoundPlayer;
import ru.calbelia.birds_russia.views.assets.PlayAssetsViewModel;
import ru.calbelia.birds_russia.views.common.BTextMovement;
import ru.calbelia.birds_russia.views.common.BaseViewModel;
import ru.calbelia.birds_russia.views.common.CardHolder;
import ru.calbelia.birds_russia.views.common.Utils;
import ru.calbelia.birds_russia.views.monetizing.MonetizingManager;
import ru.calbelia.birds_russia.views.spec.adapter.FlingAdapter;
import ru.calbelia.birds_russia.views.spec.helpers.AnimateDetailHelper;
import ru.calbelia.birds_russia.views.spec.helpers.AnimateQueueHelper;
import ru.calbelia.birds_russia.views.spec.helpers.AnimateSpecHelper;

import timber.log.Timber;

public class SpecViewModel extends BaseViewModel {
    /**
     * Pairs a text with a color and a paid flag: the color constructor is used for sound name
     * labels, and the paid constructor for map image links, where the color stays white.
     */
    public static class Container {
        private final String message;
        private final int color;
        private final boolean paid;

        public Container(String message, boolean paid) {
            this.message = message;
            this.color = Color.WHITE;
            this.paid = paid;
        }

        public Container(String message, int color) {
            this.message = message;
            this.color = color;
            this.paid = false;
        }

        public String getMessage() {
            return message;
        }

        public int getColor() {
            return color;
        }

        public boolean isPaid() {
            return paid;
        }
    }

    private final SoundPlayer player;
    private final CardHolder holder;
    private final MonetizingManager monetizing;
    private final AnimateDetailHelper animate;
    private final AnimateSpecHelper animateFling;
    private final MutableLiveData<String> imageSpecLiveData;
    private final MutableLiveData<String> textSpecLiveData;
    private final MutableLiveData<CharSequence> textDetailsLiveData;
    private final MutableLiveData<Container> textSoundNameLiveData;
    private final MutableLiveData<String> textSoundPlayLiveData;
    private final MutableLiveData<String> textSoundTimeLiveData;
    private final MutableLiveData<Integer> iconSoundPlayLiveData;
    private final MutableLiveData<Integer> iconFavoriteLiveData;
    private final MutableLiveData<Integer> animateLiveData;
    private final MutableLiveData<Float> specPaidAlphaLiveData;
    private final MutableLiveData<CharSequence> textSynonymsLiveData;
    private final MutableLiveData<List<Container>> imageMapLiveData;
    private int paidColor;
    private int freeColor;
    /**
     * Network state handed to monetizing.isPlayEnabled; a null input is stored as false.
     */
    private boolean isConnected;
    private Sound selectedSound;
    private Spec selectedSpec;
    private String selectedButton;
    private Observer<Spec> specObserver;
    private Observer<String> imageSpecObserver;
    /**
     * Looked up from CardHolder by fixed ids in getSpec; the pause play modes play one of these
     * after the selected sound.
     */
    private Sound pauseSound;
    private Sound pauseSoundExt;
    /**
     * Index of the next sound in the list being played; reset to 0 by each list playStart and
     * wrapped back to 0 when it runs past the end.
     */
    private int pointer = 0;
    private final AnimateQueueHelper animateQueue;

    public SpecViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider,
                         PrefRepository prefs, SoundPlayer player, CardHolder holder, MonetizingManager monetizing,
                         AnimateDetailHelper animate, AnimateSpecHelper animateFling) {
        super(repository, manager, provider, prefs);
        this.player = player;
        this.holder = holder;
        this.monetizing = monetizing;
        this.animate = animate;
        this.animateFling = animateFling;
        imageSpecLiveData = new MutableLiveData<>();
        textSpecLiveData = new MutableLiveData<>();
        textDetailsLiveData = new MutableLiveData<>();
        textSoundNameLiveData = new MutableLiveData<>();
        textSoundPlayLiveData = new MutableLiveData<>();
        textSoundTimeLiveData = new MutableLiveData<>();
        iconSoundPlayLiveData = new MutableLiveData<>();
        iconFavoriteLiveData = new MutableLiveData<>();
        animateLiveData = new MutableLiveData<>();
        specPaidAlphaLiveData = new MutableLiveData<>();
        textSynonymsLiveData = new MutableLiveData<>();
        imageMapLiveData = new MutableLiveData<>();
        animateQueue = new AnimateQueueHelper();
    }

    /**
     * Stops the audio and disposes every registered subscription before the base class clears, so
     * no callback writes LiveData after clearing.
     */
    @Override
    protected void onCleared() {
        playStopInterval(null);
        super.onCleared();
    }

    @Override
    public void clearObservers() {
        super.clearObservers();
    }

    public LiveData<List<Container>> getImageMapLiveData() {
        return imageMapLiveData;
    }

    public LiveData<CharSequence> getTextSynonymsLiveData() {
        return textSynonymsLiveData;
    }

    public LiveData<Float> getSpecPaidAlphaLiveData() {
        return specPaidAlphaLiveData;
    }

    public LiveData<Integer> getAnimateLiveData() {
        return animateLiveData;
    }

    public LiveData<Integer> getIconFavoriteLiveData() {
        return iconFavoriteLiveData;
    }

    public LiveData<Integer> getIconSoundPlayLiveData() {
        return iconSoundPlayLiveData;
    }

    public LiveData<String> getTextSoundTimeLiveData() {
        return textSoundTimeLiveData;
    }

    public LiveData<Container> getTextSoundNameLiveData() {
        return textSoundNameLiveData;
    }

    public LiveData<String> getTextSoundPlayLiveData() {
        return textSoundPlayLiveData;
    }

    public LiveData<String> getImageSpecLiveData() {
        return imageSpecLiveData;
    }

    public LiveData<CharSequence> getTextDetailsLiveData() {
        return textDetailsLiveData;
    }

    public LiveData<String> getTextSpecLiveData() {
        return textSpecLiveData;
    }

    public void setBackground(View view) {
        setBackground(view, R.string.spec_color_background_key, R.string.spec_color_background_default);
    }

    public CardHolder getHolder() {
        return this.holder;
    }

    /**
     * Stops audio and subscriptions, then refreshes the labels: the time text becomes empty and
     * the icon follows the player's playing state.
     */
    public void onLeave() {
        playStopInterval(null);
        updateSoundNames();
        updateSoundIcon();
    }

    /**
     * A different sound (or the fallback to key 0, or no loaded spec) yields false, which resets
     * the button to PLAY_ONE without playing and stops any running playback; tapping the sound
     * that is already selected leaves playback running.
     */
    public void onClick(int id) {
        if (!setSelectedSound(id)) {
            setSelectedButton("PLAY_ONE", false);
        }

        waitMessageProcessing();
    }


    public void onClick(View view) {
        try {
            // A view without a tag is ignored; a tag that is not a String throws
            // ClassCastException, which the catch below logs and swallows.
            if (view == null || view.getTag() == null) {
                return;
            }

            // The tags are strings spelled like resource ids, so a layout must set exactly these
            // tag texts for the buttons to react.
            switch ((String) view.getTag()) {
                case "R.id.image_close":
                    Utils.navigateBack(view);
                    break;
                case "R.id.image_play":
                    setSelectedButton("PLAY_ONE", true);
                    break;
                case "R.id.image_play_loop":
                    setSelectedButton("PLAY_MORE", true);
                    break;
                case "R.id.image_play_loop_pause":
                    setSelectedButton("PLAY_PAUSE", true);
                    break;
                case "R.id.image_play_loop_pause_all":
                    setSelectedButton("PLAY_PAUSE_20", true);
                    break;
                case "R.id.image_favorite":
                    setFavorite(selectedSpec);
                    break;
                case "R.id.image_info":
                // These two tags are accepted without action so they don't reach the logging
                // default branch.
                case "R.id.image_spec":
                    break;
                default:
                    // Only logging; getResourceName can throw for a view with no id, which the
                    // catch also absorbs.
                    Timber.d("Home: %s", view.getResources().getResourceName(view.getId()));
                    break;
            }
        } catch (Exception ex) {
            Timber.d(ex);
        }
    }

    public void setConnected(Boolean isConnected) {
        if (isConnected == null) {
            this.isConnected = false;
            return;
        }
        this.isConnected = isConnected;
    }

    /**
     * The toggle is applied right away and reverted if the repository reports false or fails, so
     * the icon always ends up matching what was stored.
     */
    private void setFavorite(Spec spec) {
        if (spec == null) {
            return;
        }

        // The toggle and icon change happen before the repository write, so the screen reacts at
        // once; the callbacks run on the ui scheduler where LiveData.setValue is allowed.
        spec.setFavorite(!spec.getFavorite());
        updateIconFavorite(spec);

        Disposable subscribe = repository.updateSpec(spec)
            .subscribeOn(provider.io())
            .observeOn(provider.ui())
            .subscribe(result -> {
                if (!result) {
                    spec.setFavorite(!spec.getFavorite());
                    updateIconFavorite(spec);
                }
            }, throwable -> {
                spec.setFavorite(!spec.getFavorite());
                updateIconFavorite(spec);
                Timber.d(throwable);
            });

        // This subscription shares the manager with playback, so whatever manager.dispose() does
        // to playback subscriptions it also does to a pending favorite write, including skipping
        // its revert.
        manager.subscribe(subscribe);
    }

    /**
     * Does nothing without a player; onComplete is handed to stopAudio to run when the stop
     * finishes.
     */
    private void playStop(Utils.Action onComplete) {
        if (player == null) {
            return;
        }

        player.stopAudio(onComplete);
    }

    /**
     * The url must be set before playAudio, since playAudio takes no url; a null url from soundUrl
     * is passed on as is.
     */
    private void playStart(String url,
                           boolean isInfinite,
                           Utils.Action onStart,
                           Utils.Action onComplete,
                           Utils.Action onError,
                           Utils.ActionInt onTime) {
        if (player == null) {
            return;
        }

        player.setUrl(url);
        player.playAudio(onStart, onComplete, onError, onTime, isInfinite);
    }

    /**
     * Disposes everything registered with the manager: the time ticker, the playback chain and any
     * pending repository calls, but does not stop the audio itself.
     */
    private void playStopInterval() {
        manager.dispose();
    }

    /**
     * Audio is stopped first and the subscriptions second; onComplete runs per the player's
     * stopAudio.
     */
    private void playStopInterval(Utils.Action onComplete) {
        playStop(onComplete);
        playStopInterval();
    }

    /**
     * The action publishes the player position at once, then waits one second, and repeat()
     * resubscribes without limit, so the time label updates about every second until the manager
     * is disposed.
     */
    private void playStartTime() {
        if (player == null) {
            return;
        }

        Disposable disposed = Completable.fromAction(() -> updateSoundTime(player.playPosition()))
            .subscribeOn(provider.ui())
            .delay(1000L, TimeUnit.MILLISECONDS)
            .observeOn(provider.ui())
            .repeat()
            .subscribe(() -> {
            }, Timber::d);

        manager.subscribe(disposed);
    }

    /**
     * The playable URL for a sound comes from the monetizing manager for the selected spec;
     * without one the result is null.
     */
    private String soundUrl(Sound sound) {
        if (monetizing == null) {
            return null;
        }

        return monetizing.soundUrl(selectedSpec, sound);
    }

    /**
     * Each subscription to the Completable plays sounds[pointer]; the player's completion callback
     * completes the emitter and advances pointer, and repeat(count) then resubscribes so the next
     * sound starts. A count of 1 plays once, Long.MAX_VALUE loops practically forever; when the
     * count runs out, the success callback stops every subscription and clears the time.
     */
    private void playStart(List<Sound> sounds, boolean isInfinity) {
        if (sounds == null || sounds.isEmpty()) {
            return;
        }

        pointer = 0;
        long count = isInfinity ? Long.MAX_VALUE : 1L;

        Disposable disposed = Completable.create(emitter ->
                {
                    // A resubscription that arrives after disposal must not start another sound.
                    if (emitter.isDisposed()) {
                        return;
                    }

                    // For PLAY_PAUSE the list is [sound, pause]: pointer 0 plays the sound,
                    // completion moves to 1, the pause plays, completion wraps back to 0.
                    Sound sound = sounds.get(pointer);
                    updateSoundName(sound);

                    String url = soundUrl(sound);
                    // updateSoundIcon on start switches the icon to stop once the player reports
                    // playing.
                    playStart(url,
                            isInfinity,
                            () -> updateSoundIcon(),
                            () -> {
                                // A late completion after disposal must not complete the emitter
                                // or move the pointer.
                                if (emitter.isDisposed()) {
                                    return;
                                }

                                emitter.onComplete();

                                if (++pointer >= sounds.size()) {
                                    pointer = 0;
                                }
                            },
                            () -> {
                                // With one or two entries (a sound alone or a sound and its pause)
                                // an error ends the whole playback and clears the time instead of
                                // retrying the same failing sound.
                                if (sounds.size() == 1 || sounds.size() == 2) {
                                    playStopInterval(() -> updateSoundIcon());
                                    updateSoundTime();
                                }
                                else {
                                    if (emitter.isDisposed()) {
                                        return;
                                    }

                                    emitter.onComplete();
                                    // skip the failed sound together with the one following it
                                    pointer += 2;
                                    // With six sounds and a failure at index 4, pointer becomes 6
                                    // and wraps to 0; with five sounds and a failure at 3 it
                                    // becomes 5 and also wraps to 0.
                                    if (pointer >= sounds.size()) {
                                        pointer = 0;
                                    }
                                }
                            },
                            time -> updateSoundTime(time)
                    );
                }
            )
            .observeOn(provider.ui())
            .repeat(count)
            .subscribe(() -> {
                playStopInterval();
                updateSoundTime();
            }, Timber::d);

        manager.subscribe(disposed);
    }

    /**
     * Disposes the previous chain and ticker first so only one playback loop and one ticker are
     * alive, then starts the ticker, then playback.
     */
    private void playStartInterval(List<Sound> sounds, boolean isInfinity) {
        playStopInterval();
        playStartTime();
        playStart(sounds, isInfinity);
    }

    /**
     * Builds [sound] or [sound, second]; a null first sound starts nothing.
     */
    private void playStartInterval(Sound sound, Sound second, boolean isInfinity) {
        if (sound == null) {
            return;
        }

        List<Sound> sounds = new ArrayList<>();
        sounds.add(sound);

        if (second != null) {
            sounds.add(second);
        }

        playStartInterval(sounds, isInfinity);
    }

    /**
     * A present second sound means looping the pair; without one the single sound plays once.
     */
    private void playStartInterval(Sound sound, Sound second) {
        if (second != null) {
            playStartInterval(sound, second, true);
        }
        else {
            playStartInterval(sound, null, false);
        }
    }

    /**
     * Looping modes on a spec that MonetizingManager.isPaid rejects show the DEMO message and
     * block playback; a single play is let through to the play check.
     */
    private boolean checkForceToDemo(Spec spec, boolean isInfinity) {
        if (isInfinity && (MonetizingManager.isPaid(spec, prefs) == false)) {
            setMessageLiveData(CardHolder.getTranslate(holder, prefs, "DEMO"));
            return true;
        }

        return false;
    }

    private void playStartIntervalMonetizing(Sound sound, Sound second, boolean isInfinity) {
        if (monetizing == null) {
            return;
        }

        if (checkForceToDemo(selectedSpec, isInfinity)) {
            return;
        }

        // The switch maps the result to the message keys below; only 0 starts playback, and any
        // value not listed does nothing.
        int result = monetizing.isPlayEnabled(selectedSpec, sound, isConnected);

        switch (result) {
            case 3:
                setMessageLiveData(CardHolder.getTranslate(holder, prefs, "DEMO_NO_NETWORK"));
                break;
            case 2:
                String message = CardHolder.getTranslate(holder, prefs, "DEMO_WAIT");
                // The translated DEMO_WAIT text is the format pattern, so it must hold a
                // placeholder matching the value timeToPlay returns; Locale.ENGLISH keeps the
                // number format independent of the device locale.
                message = String.format(Locale.ENGLISH, message, monetizing.timeToPlay(sound));
                setMessageLiveData(message);
                break;
            case 0:
                playStartInterval(sound, second, isInfinity);
                break;
            case 4:
                setMessageLiveData(CardHolder.getTranslate(holder, prefs, "DOWNLOADING"));
                break;
        }
    }

    /**
     * Interleaves the second sound after each entry: [A, B] with P gives [A, P, B, P]; null
     * entries are skipped, a null second gives just the non-null entries, and a null source gives
     * an empty list.
     */
    private List<Sound> combine(Collection<Sound> source, Sound second) {
        List<Sound> sounds = new ArrayList<>();
        if (source == null) {
            return sounds;
        }

        for (Sound s : source) {
            if (s == null) {
                continue;
            }

            sounds.add(s);
            if (second == null) {
                continue;
            }

            sounds.add(second);
        }

        return sounds;
    }

    /**
     * Plays every sound in the spec's map, each followed by the given sound, in a loop; a missing
     * or empty map, or one holding only nulls, starts nothing.
     */
    private void playStartInterval(Spec spec, Sound sound) {
        if (spec == null || spec.getSoundMap() == null || spec.getSoundMap().isEmpty()) {
            return;
        }

        Collection<Sound> soundSet = spec.getSoundMap().values();
        List<Sound> sounds = combine(soundSet, sound);
        if (sounds.isEmpty()) {
            return;
        }

        playStartInterval(sounds, true);
    }

    private void updateIconFavorite(Spec spec) {
        int id = (spec != null) && spec.getFavorite() ? R.drawable.ic_favorite : R.drawable.ic_favorite_outline;
        iconFavoriteLiveData.setValue(id);
    }

    private void updateSoundIcon() {
        // With no player the icon is always play.
        int id = (player != null) && player.isPlaying() ? R.drawable.ic_stop : R.drawable.ic_play;
        iconSoundPlayLiveData.setValue(id);
    }

    /**
     * 125300 ms gives min 2 and sec 5, so "02:05"; minutes are not capped, so 3600000 ms gives
     * "60:00"; any negative value clears the label to an empty string.
     */
    private void updateSoundTime(int msec) {
        String msecTime = "";
        if (msec >= 0) {
            int min = msec / 1000 / 60;
            int sec = (msec - min * 1000 * 60) / 1000;
            msecTime = String.format(Locale.ENGLISH, "%02d:%02d", min, sec);
        }

        textSoundTimeLiveData.setValue(msecTime);
    }

    private void updateSoundTime() {
        updateSoundTime(-1);
    }

    private void updateSoundPlay() {
        Spec spec = selectedSpec;
        Sound sound = selectedSound;
        String playKey = selectedButton;

        // Without both a spec and a sound the previous label stays as it was.
        if ((spec != null) && (sound != null)) {
            // play one, play loop, play-pause, play-pause-20
            String message = CardHolder.getTranslate(holder, prefs, playKey);
            textSoundPlayLiveData.setValue(message);
        }
    }

    /**
     * The parameter shadows the field, so playback can label each list entry it plays, pause
     * sounds included, without changing the selection.
     */
    private void updateSoundName(Sound selectedSound) {
        if ((selectedSpec == null) || (selectedSound == null) || (prefs == null)) {
            return;
        }

        String message = Sound.getDetail(selectedSound, prefs.getCurrentLanguage());
        // The label color is read from prefs according to the spec's paid state.
        int color = MonetizingManager.isPaid(selectedSpec, prefs) ? prefs.getSpecFreeColor() : prefs.getSpecPaidColor();
        Container container = new Container(message, color);
        textSoundNameLiveData.setValue(container);
    }

    private void updateSoundNames() {
        updateSoundName(selectedSound);
        updateSoundPlay();
        updateSoundTime();
    }

    /**
     * The key and labels are updated before any play check, so the label shows the chosen mode
     * even when monetizing blocks it; isPlay false only stops playback.
     */
    private void setSelectedButton(String playKey, boolean isPlay) {
        selectedButton = playKey;
        updateSoundNames();
        updateSoundIcon();

        if (!isPlay) {
            playStopInterval(() -> updateSoundIcon());
            return;
        }

        if (player == null) {
            return;
        }

        // PLAY_ONE toggles between stop and a single play; the looping modes always restart
        // through the monetizing check, and playStartInterval disposes any earlier chain before
        // starting.
        switch (selectedButton) {
            case "PLAY_ONE":
                if (player.isPlaying()) {
                    playStopInterval(() -> updateSoundIcon());
                }
                else {
                    playStartIntervalMonetizing(selectedSound, null, false);
                }
                break;
            case "PLAY_MORE":
                playStartIntervalMonetizing(selectedSound, null, true);
                break;
            case "PLAY_PAUSE":
                playStartIntervalMonetizing(selectedSound, pauseSound, true);
                break;
            case "PLAY_PAUSE_20":
                playStartIntervalMonetizing(selectedSound, pauseSoundExt, true);
                break;
        }
    }

    public void setSelectedAssetPath(PlayAssetsViewModel assets) {
        MonetizingManager.setAssetPath(monetizing, selectedSpec, assets, prefs);
    }

    /**
     * Ignores a null group and any group other than the selected spec's group.
     */
    public void updateGroup(PlayAssetsViewModel assets, Integer group) {
        if (selectedSpec == null || group == null) {
            return;
        }

        if (selectedSpec.getGroup() != group) {
            return;
        }

        setSelectedAssetPath(assets);
    }

    /**
     * While no asset path is set for a spec that counts as paid, the user is told the content is
     * still downloading.
     */
    private void waitMessageProcessing() {
        String assetPath = MonetizingManager.getAssetPath(monetizing);
        if (assetPath != null) {
            return;
        }

        if (MonetizingManager.isPaid(selectedSpec, prefs) == true) {
            setMessageLiveData(CardHolder.getTranslate(holder, prefs, "DOWNLOADING"));
        }
    }

    /**
     * Both helpers must build their animator sets; if either returns false nothing is queued. The
     * first finger animation scrolls the recycler to position 1 and back to 0, the second fires
     * onFling in both directions, and both are queued in that order.
     */
    public void introAnimatorStart(FragmentSpecBinding binding, boolean isPermissionError) {
        if (animate == null || animateFling == null || isPermissionError) {
            return;
        }

        if (!animate.createAnimatorSet(binding.imageFinger,
                () -> binding.recycler.smoothScrollToPosition(1),
                () -> binding.recycler.smoothScrollToPosition(0))) {
            return;
        }

        if (!animateFling.createAnimatorSet(binding.imageFingerFling, () -> onFling(true), () -> onFling(false))) {
            return;
        }

        animateQueue.add(animate);
        animateQueue.add(animateFling);
        animateQueue.start();
    }

    /**
     * Publishes the right or left offset stored in the detail helper for the view to animate by.
     */
    private void onFling(boolean isRight) {
        if (isRight) {
            animateLiveData.setValue(animate.getOffsetAnimateRight());
        }
        else {
            animateLiveData.setValue(animate.getOffsetAnimateLeft());
        }
    }

    /**
     * Stores the right offset measured from the photo view, then installs a fling adapter that
     * maps the two fling directions to onFling.
     */
    public void registerFlingListener(PhotoView photo) {
        if (photo == null) {
            return;
        }

        animate.setOffsetAnimateRight(photo);
        photo.setOnSingleFlingListener(new FlingAdapter(() -> onFling(true), () -> onFling(false)));
    }

    public void startAnimator(View fingerView, int duration, boolean isRight) {
        if (animate == null) {
            return;
        }

        animate.startAnimator(fingerView, duration, isRight);
    }

    private List<Container> detailContainerList(Spec spec) {
        List<Container> containers = new ArrayList<>();

        // Five map images, indexes 0 to 4: index 0 is always marked paid, the rest follow the
        // spec's paid state.
        for (int child = 0; child < 5; ++child) {
            boolean isPaid = (child == 0) || MonetizingManager.isPaid(spec, prefs);
            String message = Utils.imageMapLink(spec, child);
            containers.add(new Container(message, isPaid));
        }

        return containers;
    }

    public void setupTextLinks(TextView view, BTextMovement movement) {
        if (view == null || movement == null) {
            return;
        }

        // Movement and clickable links are set even without prefs, so links work with the default
        // color.
        view.setMovementMethod(movement);
        view.setLinksClickable(true);

        if (prefs == null) {
            return;
        }

        String color = prefs.getCommonLinkColor();
        int linkColor = Utils.toHex(color, 16, Color.TRANSPARENT);
        // When toHex yields Color.TRANSPARENT the view keeps its default link color.
        if (linkColor == Color.TRANSPARENT) {
            return;
        }

        view.setLinkTextColor(linkColor);
    }

    /**
     * Returns true only when the sound found for the id is the one already selected; otherwise a
     * missing id falls back to key 0, that sound is selected and false is returned. Without a spec
     * or a map, nothing changes and false is returned.
     */
    private boolean setSelectedSound(int id) {
        Sound sound = null;
        if (selectedSpec != null && selectedSpec.getSoundMap() != null) {
            sound = selectedSpec.getSoundMap().get(id);
            if (sound == selectedSound) {
                return true;
            }

            if (sound == null) {
                sound = selectedSpec.getSoundMap().get(0);
            }

            selectedSound = sound;
        }

        return false;
    }

    private void setSelectedSpec(Spec spec) {
        selectedSpec = spec;
    }

    /**
     * Joins the synonym in the current language with the "LAT" synonym: " Foo " and "Bar" give
     * "Foo, Bar"; only one present gives that one trimmed, neither gives "", and any exception
     * also gives "".
     */
    private String combineSynonyms(Spec spec) {
        try {
            if (spec == null || prefs == null) {
                return "";
            }

            String syn = spec.getSynonym(prefs.getCurrentLanguage());
            String lat = spec.getSynonym("LAT");

            if (TextUtils.isEmpty(syn)) {
                syn = "";
            }

            if (TextUtils.isEmpty(lat)) {
                lat = "";
            }
            else {
                lat = lat.trim();
            }

            if (TextUtils.isEmpty(syn) && TextUtils.isEmpty(lat)) {
                return "";
            }

            syn = syn.trim();
            if (TextUtils.isEmpty(syn)) {
                return lat;
            }

            if (TextUtils.isEmpty(lat)) {
                return syn;
            }

            return syn + ", " + lat;
        } catch (Exception e) {
            Timber.d(e);
        }

        return "";
    }

    private void updateSpecSynonyms(Spec spec) {
        String synonyms = combineSynonyms(spec);
        // No synonyms sets null so the view can hide the line.
        if (TextUtils.isEmpty(synonyms) == true) {
            textSynonymsLiveData.setValue(null);
            return;
        }

        String synonymsTitle = CardHolder.getTranslate(holder, prefs, "SYNONYMS");
        synonyms = String.format("%s  %s", synonymsTitle, synonyms);
        Spannable spannable = new SpannableString(synonyms);
        // The bold span covers the title and the two spaces after it: a title of length 8 gives a
        // span from 0 to 10.
        int endIndex = synonymsTitle.length() + 2;
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, endIndex, 0);
        textSynonymsLiveData.setValue(spannable);
    }

    private void updateSpecDetails(Spec spec) {
        if (spec == null) {
            return;
        }

        // The details text is loaded through onLoad and converted from HTML before it reaches the
        // view.
        onLoad(Utils.textLink(spec, prefs), html -> {
            CharSequence details = BTextMovement.toCharSequence(html);
            textDetailsLiveData.setValue(details);
        });
    }

    private void updatePaidButtons() {
        // Specs that do not count as paid get their paid buttons dimmed to 0.7 alpha.
        float alpha = MonetizingManager.isPaid(selectedSpec, prefs) ? 1f : 0.7f;
        specPaidAlphaLiveData.setValue(alpha);
    }

    /**
     * selectedSpec must already be set; a null spec throws at getName and the catch stops the
     * remaining steps. setSelectedSound(0) selects the first sound, and setSelectedButton with
     * false stops any running playback and resets the labels before the icons, assets, synonyms,
     * details and alpha are refreshed.
     */
    private void updateSpec(PlayAssetsViewModel assets) {
        try {
            imageSpecLiveData.setValue(Utils.imageLink(selectedSpec));
            textSpecLiveData.setValue(selectedSpec.getName(prefs.getCurrentLanguage()));
            imageMapLiveData.setValue(detailContainerList(selectedSpec));

            setSelectedSpec(selectedSpec);
            setSelectedSound(0);
            setSelectedButton("PLAY_ONE", false);

            updateIconFavorite(selectedSpec);
            setSelectedAssetPath(assets);
            updateSpecSynonyms(selectedSpec);
            updateSpecDetails(selectedSpec);
            updatePaidButtons();
        } catch (Exception ex) {
            Timber.d(ex);
        }
    }

    public void getSpec(String deepLink, PlayAssetsViewModel assets) {
        // Loads only once per ViewModel: after a spec has been set, later calls return at once.
        if (selectedSpec != null) {
            return;
        }

        // A deep link that doesn't yield an id parses to -1 and is ignored.
        int id = Utils.parseDeepLinkInt(deepLink, -1);
        if (id == -1) {
            return;
        }

        // Pause sounds are looked up before the spec loads so they are ready for the pause play
        // modes.
        pauseSound = CardHolder.getSound(holder, 9997);
        pauseSoundExt = CardHolder.getSound(holder, 9998);

        if (selectedSpec != null && selectedSpec.getSpec() == id) {
            updateSpec(assets);
        }

        Disposable subscribe = repository.getSpec(id)
            .subscribeOn(provider.io())
            .observeOn(provider.ui())
            .subscribe(accessor -> {
                // The spec is set on the ui scheduler before updateSpec reads it.
                selectedSpec = accessor.get();
                updateSpec(assets);
            }, Timber::d);

        manager.subscribe(subscribe);
    }

    public void navigate(View view, String path, Utils.Animate animate) {
        // A failed navigation posts an error message naming the source view's resource.
        Utils.navigate(view, path, animate, () -> {
            String resourceName = view.getResources().getResourceName(view.getId());
            messageLiveData.setValue("Error: navigation from " + resourceName);
        });
    }

    public void navigate(View view, String path) {
        navigate(view, path, Utils.Animate.NONE);
    }

    public void navigate(View view, String path, Spec spec, Utils.Animate animate) {
        if (spec == null) {
            return;
        }

        // The deep link is built from the path and the spec's id; a null spec does nothing.
        navigate(view, Utils.formatDeepLink(path, spec.getId()), animate);
    }

    /**
     * Carries the same dependencies as the ViewModel so the lifecycle provider can create it.
     */
    public static class Factory extends BaseViewModel.Factory {
        private final SoundPlayer player;
        private final CardHolder holder;
        private final MonetizingManager monetizing;
        private final AnimateDetailHelper animate;
        private final AnimateSpecHelper animateFling;

        public Factory(CacheRepository repository,
                       DisposableManager manager,
                       SchedulersProvider provider,
                       PrefRepository prefs,
                       SoundPlayer player,
                       CardHolder holder,
                       MonetizingManager monetizing,
                       AnimateDetailHelper animate,
                       AnimateSpecHelper animateFling) {
            super(repository, manager, provider, prefs);
            this.player = player;
            this.holder = holder;
            this.monetizing = monetizing;
            this.animate = animate;
            this.animateFling = animateFling;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Accepts SpecViewModel or any supertype of it; every other class gets
            // IllegalArgumentException.
            if (modelClass.isAssignableFrom(SpecViewModel.class)) {
                return (T) new SpecViewModel(repository, manager, provider, prefs, player, holder, monetizing, animate, animateFling);
            }

            throw new IllegalArgumentException();
        }
    }
}
