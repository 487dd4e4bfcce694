/*
 * Ties a RecyclerView's visibility to the player controls: when the controls report View.GONE the
 * list is hidden too. Every other value leaves the list alone, so showing the controls does not
 * bring the list back.
 */
package app.player;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerControlView;

import ru.velraren.bonustv.fragments.player.PlayerFragment;

public final class PlayerVisibilityListener implements PlayerControlView.VisibilityListener {
    public final RecyclerView $recyclerView;

    @Override
    public final void onVisibilityChange(int position) {
        RecyclerView recyclerView = this.$recyclerView;
        int selectedPos = PlayerFragment.DEFAULT_POSITION;
        // Hide the list together with the player controls (8 = View.GONE)
        if (position == 8) {
            recyclerView.setVisibility(8);
        }

    }

    public PlayerVisibilityListener(RecyclerView recyclerView) {
        this.$recyclerView = recyclerView;
    }
}
