// Stand-in for Vitamio's MediaPlayer: only the members PlayTv calls, handed on to Android's own
// android.media.MediaPlayer, which the host reports prepared.
package io.vov.vitamio;

import android.media.PlaybackParams;

public class MediaPlayer {
    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mediaPlayer);
    }

    private final android.media.MediaPlayer player;

    public MediaPlayer(android.media.MediaPlayer player) {
        this.player = player;
    }

    public void setPlaybackSpeed(float speed) {
        player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
    }
}
