// Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads SDK).
package com.google.android.gms.ads;

public class AdError {
    /**
     * Both values are dropped; the SDK's AdError keeps them for getCode and getMessage.
     */
    public AdError(int code, String message) {
    }
}
