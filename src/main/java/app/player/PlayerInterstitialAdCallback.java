package app.player;

import b.y.c.j_2;

import g.c.b.d.a.l_2;
import g.c.b.d.a.y.b_2;

import ru.velraren.bonustv.fragments.player.PlayerFragment;

public final class PlayerInterstitialAdCallback extends b_2 {
    public final PlayerFragment fragment;

    @Override
    public void a(l_2 adError) {
        j_2.e(adError, "adError");
        // Cleared on failure so that no ad from an earlier load is kept.
        this.fragment.interstitialAd = null;
    }

    @Override
    public void b(Object loadedAd) {
        g.c.b.d.a.y.a interstitialAd = (g.c.b.d.a.y.a) loadedAd;
        j_2.e(interstitialAd, "interstitialAd");
        // Replaces any ad that was stored earlier.
        this.fragment.interstitialAd = interstitialAd;
    }

    public PlayerInterstitialAdCallback(PlayerFragment fragment) {
        this.fragment = fragment;
    }
}
