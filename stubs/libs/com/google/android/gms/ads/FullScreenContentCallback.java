// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads SDK).
// Both methods do nothing unless overridden.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdShowedFullScreenContent callback.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
