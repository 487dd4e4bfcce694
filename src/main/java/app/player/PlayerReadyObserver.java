/*
 * Reacts to each channel value by moving the player's playback state from idle to a
 * READY_FOR_PLAYING custom signal. It reads the state through getPlaybackStateLive but writes it
 * through getPlaybackState.
 */
package app.player;

import b.y.c.j_2;

import androidx.lifecycle.MutableLiveData;
import f.t.c0;

import app.player.state.PlaybackSignal;
import app.player.state.PlayerState;

import ru.velraren.bonustv.fragments.player.PlayerFragment;

public final class PlayerReadyObserver implements c0 {
    public final PlayerFragment fragment;

    @Override
    public final void d(Object channel) {
        PlayerFragment fragment = this.fragment;
        int selectedPos = PlayerFragment.DEFAULT_POSITION;
        j_2.e(fragment, "this$0");

        // getValue is null before any state has been set; that case and a null channel both leave
        // the state unchanged.
        PlayerState ps = fragment.getViewModel().getPlaybackStateLive().getValue();

        // Signal readiness once a channel arrives while the player is idle
        if (ps != null && channel != null && j_2.a(ps, PlayerState.IdleState.INSTANCE)) {
            MutableLiveData<PlayerState> mutableState = fragment.getViewModel().getPlaybackState();
            PlaybackSignal signal = PlaybackSignal.READY_FOR_PLAYING;
            j_2.e(signal, "signal");
            // MutableLiveData.setValue must run on the main thread and notifies observers before
            // it returns.
            mutableState.setValue(new PlayerState.CustomSignal(signal));

        }
    }

    public PlayerReadyObserver(PlayerFragment fragment) {
        this.fragment = fragment;
    }
}
