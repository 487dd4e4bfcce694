package app.player;

import ru.velraren.bonustv.fragments.player.PlayerFragment;

/**
 * Injects the dependencies of a {@link PlayerFragment}.
 */
public interface PlayerFragmentInjector {
    /**
     * Called at most once per fragment instance, guarded by the injected flag in its base class.
     */
    void injectPlayerFragment(PlayerFragment fragment);
}
