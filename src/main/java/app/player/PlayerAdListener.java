package app.player;

import g.c.b.d.a.k_2;

import ru.velraren.bonustv.fragments.player.PlayerFragment;

/**
 * Both callbacks call onAdFinished, so an ad error ends the ad just like normal completion.
 */
public final class PlayerAdListener extends k_2 {
    public final PlayerFragment fragment;

    @Override
    public void a() {
        PlayerFragment fragment = this.fragment;
        int selectedPos = PlayerFragment.DEFAULT_POSITION;
        fragment.getViewModel().onAdFinished();
    }

    @Override
     public void b(g.c.b.d.a.a adError) {
        PlayerFragment fragment = this.fragment;
        int selectedPos = PlayerFragment.DEFAULT_POSITION;
        fragment.getViewModel().onAdFinished();
    }

    public PlayerAdListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }


}
