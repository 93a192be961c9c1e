/*
 * Checks the PlayTv activity under Robolectric, built by start from a camera index and an optional
 * extra, then inspected through private VideoView fields read by reflection. The ad and video
 * classes it links against load at once and reach no network, and each test builds its own
 * activity.
 */
package com.lanvovex.usatrafficcams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PlayTvTest {

    /**
     * A null state leaves the "eyaletposition" extra out entirely, so the activity finds no such
     * key at all.
     */
    private static PlayTv start(Integer state, int camera) {
        Intent intent = new Intent().putExtra("position", camera);
        if (state != null) {
            intent.putExtra("eyaletposition", state);
        }
        // setup() runs create, start and resume, so the stream is already requested when this
        // returns.
        return Robolectric.buildActivity(PlayTv.class, intent).setup().get();
    }

    private static VideoView videoView(PlayTv playTv) {
        return playTv.findViewById(R.id.videoView);
    }

    private static Map<String, String> options(PlayTv playTv) {
        // The options map passed with the URI is kept in VideoView's private headers field, so
        // reading it shows what the activity sent.
        return ReflectionHelpers.getField(videoView(playTv), "mHeaders");
    }

    @Test
    public void opensTheChosenCamera() {
        PlayTv playTv = start(0, 1);

        assertEquals("rtmp://video3.earthcam.com:1935/fecnetwork",
                ReflectionHelpers.getField(videoView(playTv), "mUri").toString());
        Map<String, String> options = options(playTv);
        assertEquals("arizona-2", options.get("rtmp_playpath"));
        assertEquals("http://www.earthcam.com/usa/arizona/camera-2", options.get("rtmp_pageurl"));
        assertEquals("1", options.get("rtmp_live"));
        assertTrue(options.get("rtmp_swfurl").startsWith("http://static.earthcamcdn.com/swf/"));
        assertNotNull(ReflectionHelpers.getField(videoView(playTv), "mMediaController"));
        assertTrue(videoView(playTv).isFocused());
        assertFalse(playTv.getSupportActionBar().isShowing());
        assertEquals(View.VISIBLE, playTv.findViewById(R.id.proBar).getVisibility());
        // Camera index 1 gives suffix 2, so indexes start at zero while stream names start at one.
        assertEquals("texas-2", options(start(27, 1)).get("rtmp_playpath"));
        assertEquals("georgia-1", options(start(4, 0)).get("rtmp_playpath"));
        // Leaving the state extra out gives the same stream as state 0.
        assertEquals("arizona-1", options(start(null, 0)).get("rtmp_playpath"));
    }

    @Test
    public void preparedStreamHidesTheSpinnerAndTellsHowToPlay() {
        PlayTv playTv = start(5, 0);

        // Calls the registered listener directly, since the shadow never prepares media; the
        // Android player is wrapped on the way in.
        shadowOf(videoView(playTv)).getOnPreparedListener().onPrepared(new MediaPlayer());

        assertEquals(View.GONE, playTv.findViewById(R.id.proBar).getVisibility());
        assertEquals("Tap the screen once then press PLAY!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerLoadsAtStart() {
        assertEquals("Ad", ((TextView) start(0, 0).findViewById(R.id.adView)).getText().toString());
    }

    @Test
    public void backShowsTheInterstitialLoadsTheNextAndCloses() {
        PlayTv playTv = start(0, 0);
        InterstitialAd interstitial = ReflectionHelpers.getField(playTv, "gecisReklam");

        // show() clears the loaded flag, so a true isLoaded afterwards means the activity loaded a
        // new interstitial when it closed.
        playTv.onBackPressed();

        // A dialog exists only because show() opened one.
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(interstitial.isLoaded());
        assertTrue(playTv.isFinishing());
    }
}
