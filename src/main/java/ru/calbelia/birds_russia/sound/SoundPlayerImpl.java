/*
 * Plays one audio item at a time with a single MediaPlayer that is rebuilt on every playAudio
 * call. The url names either a path that PlayAssetsViewModel accepts, used as the data source
 * directly, or an asset resolved through AssetsManager. Preparation runs asynchronously. The
 * prepared, completion and error listeners update isPlaying, isError and duration and fire the
 * caller's actions. playPosition and playLength read those fields, so they report -1 until a
 * player exists without an error.
 */
package ru.calbelia.birds_russia.sound;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.text.TextUtils;

import ru.calbelia.birds_russia.repository.common.AssetsManager;
import ru.calbelia.birds_russia.repository.common.DisposableManager;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;
import ru.calbelia.birds_russia.views.assets.PlayAssetsViewModel;
import ru.calbelia.birds_russia.views.common.Utils;

import timber.log.Timber;

public class SoundPlayerImpl implements SoundPlayer {

    private SchedulersProvider provider;
    private AssetsManager assets;

    private boolean isPlaying;
    /**
     * Set by any failure in playAudio or by the error listener, and reset only when a new player
     * is built.
     */
    private boolean isError;
    private MediaPlayer player;
    private DisposableManager manager;
    private String url;

    private String mode;
    /**
     * Cached in the prepared listener. It stays 0 until then, which makes playPosition return -1.
     */
    private int duration;


    public SoundPlayerImpl(SchedulersProvider provider, AssetsManager assets) {

        this.provider = provider;
        this.assets = assets;

        this.mode = "PLAY_ONE";
    }

    @Override
    public boolean isPlaying() {
        return isPlaying;
    }

    @Override
    public void setPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The action runs only when a player was actually torn down, so calling this with no player
     * does nothing.
     */
    @Override
    public void stopAudio(Utils.Action action) {
        try {

            if (player != null) {

                try {
                    // stop can throw when the player was never prepared. Catching it here still
                    // lets reset and release run.
                    player.stop();
                } catch (IllegalStateException e) {
                    Timber.d(e);
                }
                player.reset();
                player.release();
                player = null;
                isPlaying = false;

                if (action != null)
                    action.apply();
            }

        } catch (Exception e) {

            Timber.d(e);
        }
    }

    @Override
    public void playAudio(Utils.Action stopAction, Utils.Action endAction, Utils.Action errorAction, Utils.ActionInt durationAction, boolean isSwitchPlay) {
        try {

            // Any earlier player is released first, with no stop action fired, so two players
            // never play at once.
            stopAudio(null);

            if (!TextUtils.isEmpty(url)) {

                player = new MediaPlayer();

                isError = false;
                duration = 0;

                if(PlayAssetsViewModel.isPlayAssetsPath(url)){

                    player.setDataSource(url);

                }else {

                    String path = AssetsManager.assetPath(url);
                    // An unresolvable asset path returns here, leaving a new player with no source
                    // and isError false.
                    if(path == null) return;
                    AssetFileDescriptor descriptor = assets.getAssetManager().openFd(path);
                    player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                    descriptor.close();
                }

                player.setOnCompletionListener(n -> execute(stopAction, endAction, isSwitchPlay));

                // Returning true keeps MediaPlayer from calling the completion listener as well,
                // so execute runs only once after an error.
                player.setOnErrorListener((player, what, extra) -> {
                    isError = true;
                    errorAction.apply();
                    execute(stopAction, endAction, isSwitchPlay);
                    return true;
                });

                // The lambda parameter hides the field, so the field is read through this.player.
                player.setOnPreparedListener(player -> {

                    durationAction.apply(duration = this.player.getDuration());

                    this.player.start();
                    isPlaying = true;
                    if (stopAction != null)
                        stopAction.apply();
                });

                // Returns at once. start, the duration callback and isPlaying = true all happen
                // later in the prepared listener.
                player.prepareAsync();

            }

        } catch (Exception e) {

            Timber.d("Error: %s", e.getMessage());

            isError = true;

            errorAction.apply();
        }
    }

    @Override
    public int playPosition() {
        // Returns the time remaining, not the time elapsed. With duration 10000 and position 3000
        // it returns 7000. A position past the duration also gives -1.
        if(player != null && !isError){

            int position = player.getCurrentPosition();
            int length = duration;

            // remaining time
            return (length>0 && length >= position) ? length - position : -1;
        }

        return -1;
    }

    @Override
    public int playLength() {
        if(player!=null && !isError) return player.getDuration();
        return -1;
    }

    /**
     * With isSwitchPlay true, isPlaying stays true and stopAction is not run, so only endAction
     * marks the end.
     */
    private void execute(Utils.Action stopAction, Utils.Action endAction, boolean isSwitchPlay){
        if (endAction != null)
            endAction.apply();

        if (!isSwitchPlay) {
            isPlaying = false;
            if (stopAction != null)
                stopAction.apply();
        }
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * Sleeps sec times for mls milliseconds each, for example 3 and 500 for 1.5 s. An interruption
     * ends the loop early.
     */
    private void sleep(int sec, int mls){
        for(int i=0; i<sec; i++) {
            try {
                Thread.sleep(mls);
            } catch (Exception e) {
                Timber.d(e);
                break;
            }
        }
    }

    /**
     * Leaves a fresh, unconfigured MediaPlayer in place of the released one, while isPlaying and
     * isError keep their values.
     */
    public void clear() {
        if(player != null) {

            player.stop();
            player.reset();
            player.release();

            player = null;
            player = new MediaPlayer();

        }
    }
}
