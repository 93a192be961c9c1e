// Stand-in for Vitamio's VideoView: Android's own VideoView, which takes the URI with its options
// and the media controller as they are, and reports the stream prepared.
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends android.widget.VideoView {
    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Vitamio's layout modes (origin, scale, stretch, zoom) and aspect ratio have no counterpart
    // in Android's VideoView, which sizes the video itself.
    public void setVideoLayout(int layout, float aspectRatio) {
    }

    public void setOnPreparedListener(final MediaPlayer.OnPreparedListener listener) {
        super.setOnPreparedListener(player -> listener.onPrepared(new MediaPlayer(player)));
    }
}
