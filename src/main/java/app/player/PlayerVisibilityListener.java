package app.player;

import androidx.recyclerview.widget.RecyclerView;

import ru.velraren.bonustv.fragments.player.PlayerFragment;

/**
 * Only ever hides the list; any other value leaves its visibility as it is.
 */
public final class PlayerVisibilityListener implements g.c.b.c.s2.l_2.d_2 {
    public final RecyclerView $recyclerView;

    @Override
    public final void l(int position) {
        RecyclerView recyclerView = this.$recyclerView;
        int selectedPos = PlayerFragment.DEFAULT_POSITION;
        // Hide the list together with the player controls (8 = View.GONE)
        if (position == 8) {
            recyclerView.setVisibility(8);
        }

    }

    /**
     * The listener holds this RecyclerView for as long as it is registered.
     */
    public PlayerVisibilityListener(RecyclerView recyclerView) {
        this.$recyclerView = recyclerView;
    }
}
