/*
 * Hands each clicked view straight to the callback supplied at construction; all behavior lives in
 * that callback.
 */
package app.player;

import android.view.View;

import b.y.b.l_2;
import b.y.c.j_2;

import ru.velraren.bonustv.fragments.player.PlayerFragment;

public final class PlayerNavClickListener implements View.OnClickListener {
    public final l_2 callback;

    @Override
    public final void onClick(View it) {
        l_2 callback = this.callback;
        int selectedPos = PlayerFragment.DEFAULT_POSITION;
        j_2.e(callback, "$tmp0");
        callback.e(it);

    }

    public PlayerNavClickListener(l_2 callback) {
        this.callback = callback;
    }
}
