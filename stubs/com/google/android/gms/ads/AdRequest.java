/*
 * Stand-in for Google's ads SDK (not served from Maven Central; ads are not rebuilt here).
 * Only the members MainActivity uses: a request carries nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
