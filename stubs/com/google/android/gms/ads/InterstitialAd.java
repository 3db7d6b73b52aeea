/*
 * Stand-in for Google's ads SDK (not served from Maven Central; ads are not rebuilt here).
 * Only the members MainActivity uses. No ad ever loads: every load is reported to the listener
 * as failed, so isLoaded() stays false and show() has nothing to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    /** The error code a failed load reports: no ad was available. */
    private static final int NO_FILL = 3;

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public boolean isLoaded() {
        return false;
    }

    public void loadAd(AdRequest request) {
        if (listener != null) {
            // Reports failure before loadAd returns; the real SDK reports later.
            listener.onAdFailedToLoad(NO_FILL);
        }
    }

    public void show() {
    }
}
