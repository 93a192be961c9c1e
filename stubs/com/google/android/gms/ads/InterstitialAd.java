// Stand-in for Google Mobile Ads' InterstitialAd (an ad service, not rebuilt): no ad server is
// asked; a load succeeds at once, and show() shows a blank ad that is dismissed at once.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;

public class InterstitialAd {
    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Dialog ad = new Dialog(context);
        ad.show();
        ad.dismiss();
        listener.onAdClosed();
    }
}
