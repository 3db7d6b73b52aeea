/*
 * Stand-in for Google's ads SDK (not served from Maven Central; ads are not rebuilt here).
 * Only the members MainActivity uses.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
