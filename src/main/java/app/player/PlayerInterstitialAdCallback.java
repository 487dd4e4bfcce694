/*
 * Keeps the fragment's interstitialAd field in step with the latest load result: a loaded ad is
 * stored and a failed load sets the field to null.
 */
package app.player;

import b.y.c.j_2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ru.velraren.bonustv.fragments.player.PlayerFragment;

public final class PlayerInterstitialAdCallback extends InterstitialAdLoadCallback {
    public final PlayerFragment fragment;

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        j_2.e(adError, "adError");
        // Clearing on failure also drops any ad stored by an earlier successful load, so the field
        // never holds an ad older than the latest result.
        this.fragment.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        j_2.e(interstitialAd, "interstitialAd");
        this.fragment.interstitialAd = interstitialAd;
    }

    public PlayerInterstitialAdCallback(PlayerFragment fragment) {
        this.fragment = fragment;
    }
}
