/*
 * Plays one audio source at a time and reports playback state, position and length through
 * callbacks given per call.
 */
package ru.calbelia.birds_russia.sound;

import ru.calbelia.birds_russia.views.common.Utils;

public interface SoundPlayer {

    boolean isPlaying();
    void setPlaying(boolean playing);

    String getUrl();
    void setUrl(String url);

    void stopAudio(Utils.Action action);

    void playAudio(Utils.Action stopAction,
                   Utils.Action endAction,
                   Utils.Action errorAction,
                   Utils.ActionInt durationAction,
                   boolean isSwitchPlay);

    int playPosition();

    int playLength();
}
