// Stand-in for Google Mobile Ads' AdListener (an ad service, not rebuilt): the callbacks PlayTv
// overrides, each doing nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
