/*
 * Keeps the player fragment and asks it for its view model only when a callback fires, so
 * whichever view model the fragment holds at that moment gets the finish event.
 */
package app.player;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ru.velraren.bonustv.fragments.player.PlayerFragment;

/**
 * Both callbacks call onInterstitialFinished, so an ad error ends the ad just like normal completion.
 */
public final class PlayerAdListener extends FullScreenContentCallback {
    public final PlayerFragment fragment;

    @Override
    public void onAdDismissedFullScreenContent() {
        PlayerFragment fragment = this.fragment;
        int selectedPos = PlayerFragment.DEFAULT_POSITION;
        fragment.getViewModel().onInterstitialFinished();
    }

    @Override
     public void onAdFailedToShowFullScreenContent(AdError adError) {
        PlayerFragment fragment = this.fragment;
        int selectedPos = PlayerFragment.DEFAULT_POSITION;
        fragment.getViewModel().onInterstitialFinished();
    }

    public PlayerAdListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }


}
