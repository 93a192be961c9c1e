/*
 * Plays a live RTMP camera stream picked by two intent extras and shows ads around it. onCreate
 * uses the extra eyaletposition to choose a string-array resource and indexes it with the extra
 * position to get the stream play path. It then passes that path, with fixed RTMP options, to a
 * Vitamio VideoView. A progress bar stays visible until the player reports it is prepared. A
 * banner ad and an interstitial load at start; the interstitial is offered when the user presses
 * back and is reloaded after each close.
 */
package com.lanvovex.usatrafficcams;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.Vitamio;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

import java.util.HashMap;

@SuppressWarnings("ALL")
public class PlayTv extends AppCompatActivity {
    private static final String TAG = "PlayTv";
    /**
     * Index of the selected group of streams; it decides which link array onCreate reads.
     */
    int eyaletPosition;
    /**
     * vidAddress holds the RTMP play path; lastLink is appended to the page URL option and stays
     * empty unless case 0 sets it.
     */
    String vidAddress,lastLink = "";
    private VideoView mVideoView;
    private ProgressBar proBar;
    private String path;
    /**
     * Extra RTMP parameters passed along with the URI; the player reads them by key when it opens
     * the stream.
     */
    private HashMap<String, String> options;

    private AdView bannerReklam;
    private InterstitialAd gecisReklam;
    /**
     * One request object is reused for the banner and for every interstitial load.
     */
    private AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playtv);
        getSupportActionBar().hide();
        //noinspection deprecation
        Vitamio.isInitialized(getApplicationContext());
        mVideoView = findViewById(R.id.videoView);
        mVideoView.setVideoLayout(2, 0);
        // getExtras() must be non-null here; a missing key reads as 0 through Bundle.getInt, so
        // the first stream of the first group would play.
        eyaletPosition = getIntent().getExtras().getInt("eyaletposition");
        int kanalid = getIntent().getExtras().getInt("position");
        // Each case picks one array and indexes it with kanalid, which must be below that array's
        // length or the lookup throws ArrayIndexOutOfBoundsException. For example, eyaletPosition
        // 3 and kanalid 2 give the third entry of florida_link_list. A value outside 0 to 31
        // matches no case and leaves vidAddress null.
        switch (eyaletPosition) {
            case 0:
                vidAddress = getResources().getStringArray(R.array.arizona_link_list)[kanalid];
                // Only this group has a parallel list of page suffixes, read with the same index
                // so both entries belong to the same camera.
                lastLink  = getResources().getStringArray(R.array.arizona_last_list)[kanalid];
                break;
            case 1:
                vidAddress = getResources().getStringArray(R.array.california_link_list)[kanalid];
                break;
            case 2:
                vidAddress = getResources().getStringArray(R.array.district_link_list)[kanalid];
                break;
            case 3:
                vidAddress = getResources().getStringArray(R.array.florida_link_list)[kanalid];
                break;
            case 4:
                vidAddress = getResources().getStringArray(R.array.georgia_link_list)[kanalid];
                break;
            case 5:
                vidAddress = getResources().getStringArray(R.array.hawaii_link_list)[kanalid];
                break;
            case 6:
                vidAddress = getResources().getStringArray(R.array.illinois_link_list)[kanalid];
                break;
            case 7:
                vidAddress = getResources().getStringArray(R.array.indiana_link_list)[kanalid];
                break;
            case 8:
                vidAddress = getResources().getStringArray(R.array.louisiana_link_list)[kanalid];
                break;
            case 9:
                vidAddress = getResources().getStringArray(R.array.maryland_link_list)[kanalid];
                break;
            case 10:
                vidAddress = getResources().getStringArray(R.array.massachusetts_link_list)[kanalid];
                break;
            case 11:
                vidAddress = getResources().getStringArray(R.array.michigan_link_list)[kanalid];
                break;
            case 12:
                vidAddress = getResources().getStringArray(R.array.missouri_link_list)[kanalid];
                break;
            case 13:
                vidAddress = getResources().getStringArray(R.array.montana_link_list)[kanalid];
                break;
            case 14:
                vidAddress = getResources().getStringArray(R.array.nebraska_link_list)[kanalid];
                break;
            case 15:
                vidAddress = getResources().getStringArray(R.array.nebraska_link_list)[kanalid];
                break;
            case 16:
                vidAddress = getResources().getStringArray(R.array.nevada_link_list)[kanalid];
                break;
            case 17:
                vidAddress = getResources().getStringArray(R.array.hampshire_link_list)[kanalid];
                break;
            case 18:
                vidAddress = getResources().getStringArray(R.array.jersey_link_list)[kanalid];
                break;
            case 19:
                vidAddress = getResources().getStringArray(R.array.mexico_link_list)[kanalid];
                break;
            case 20:
                vidAddress = getResources().getStringArray(R.array.york_link_list)[kanalid];
                break;
            case 21:
                vidAddress = getResources().getStringArray(R.array.carolina_link_list)[kanalid];
                break;
            case 22:
                vidAddress = getResources().getStringArray(R.array.dakota_link_list)[kanalid];
                break;
            case 23:
                vidAddress = getResources().getStringArray(R.array.ohio_link_list)[kanalid];
                break;
            case 24:
                vidAddress = getResources().getStringArray(R.array.oklahoma_link_list)[kanalid];
                break;
            case 25:
                vidAddress = getResources().getStringArray(R.array.pennsylvania_link_list)[kanalid];
                break;
            case 26:
                vidAddress = getResources().getStringArray(R.array.s_carolina_link_list)[kanalid];
                break;
            case 27:
                vidAddress = getResources().getStringArray(R.array.texas_link_list)[kanalid];
                break;
            case 28:
                vidAddress = getResources().getStringArray(R.array.vermont_link_list)[kanalid];
                break;
            case 29:
                vidAddress = getResources().getStringArray(R.array.virginia_link_list)[kanalid];
                break;
            case 30:
                vidAddress = getResources().getStringArray(R.array.washington_link_list)[kanalid];
                break;
            case 31:
                vidAddress = getResources().getStringArray(R.array.wyoming_link_list)[kanalid];
                break;
        }
        proBar = findViewById(R.id.proBar);
        // The server application is fixed; only the play path changes from camera to camera.
        path = "rtmp://video3.earthcam.com:1935/fecnetwork";
        // RTMP stream parameters for the selected camera
        options = new HashMap<String, String>();
        options.put("rtmp_playpath", vidAddress);
        options.put("rtmp_swfurl", "http://static.earthcamcdn.com/swf/streaming/stream_viewer_v3.swf?20160822000000");
        // Flags the stream as live for the RTMP layer.
        options.put("rtmp_live", "1");
        // With lastLink empty, this is just the base page prefix.
        options.put("rtmp_pageurl", "http://www.earthcam.com/usa/"+ lastLink);
        // The options must be complete before this call, because they are handed over together
        // with the URI.
        mVideoView.setVideoURI(Uri.parse(path), options);
        mVideoView.setMediaController(new MediaController(this));
        mVideoView.requestFocus();
        // Runs once the stream is ready; until then proBar stays on screen to cover the loading
        // time.
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(final MediaPlayer mediaPlayer)
            {
                proBar.setVisibility(View.GONE);
                mediaPlayer.setPlaybackSpeed(1.0f);
                Toast.makeText(PlayTv.this, "Tap the screen once then press PLAY!", Toast.LENGTH_SHORT).show();

            }
        });
        adRequest = new AdRequest.Builder().build();
        bannerReklam = findViewById(R.id.adView);
        bannerReklam.loadAd(adRequest);
        gecisReklam = new InterstitialAd(this);
        // The ad unit must be set before the first loadAd call below, otherwise the interstitial
        // cannot load.
        gecisReklam.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        gecisReklam.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
                // Preload the next interstitial once the current one is dismissed
                loadGecisReklam();
            }
        });
        // Preloads the first interstitial so it can be ready by the time the user leaves.
        loadGecisReklam();
    }

    @Override
    public void onBackPressed() {
        // The ad is requested before super.onBackPressed finishes the activity; if no ad has
        // loaded yet, the user simply leaves.
        showGecisReklam();
        super.onBackPressed();
    }

    public void loadGecisReklam() {
        gecisReklam.loadAd(adRequest);
    }

    public void showGecisReklam() {
        // A failed or still pending load is skipped silently, so back navigation is never blocked
        // by the ad.
        if (gecisReklam.isLoaded()) {
            gecisReklam.show();
        }
    }
}
