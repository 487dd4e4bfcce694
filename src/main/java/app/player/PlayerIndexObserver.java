/*
 * Copies each value it receives, cast to Integer, into the fragment's requestedOrientation field,
 * so the latest value replaces any earlier one.
 */
package app.player;

import b.y.c.j_2;

import f.t.c0;

import ru.velraren.bonustv.fragments.player.PlayerFragment;

public final class PlayerIndexObserver implements c0 {
    public final PlayerFragment fragment;

    @Override
    public final void d(Object index) {
        PlayerFragment fragment = this.fragment;
        int selectedPos = PlayerFragment.DEFAULT_POSITION;
        j_2.e(fragment, "this$0");
        j_2.d(index, "it");
        // The cast requires each received value to be an Integer.
        fragment.requestedOrientation = (Integer)index;
    }

    public PlayerIndexObserver(PlayerFragment fragment) {
        this.fragment = fragment;
    }
}
