package app.playererror;

import ru.velraren.bonustv.fragments.playerError.PlayerErrorFragment;

/** Injects the dependencies of a PlayerErrorFragment. */
public interface PlayerErrorFragment_GeneratedInjector {
  /**
   * Called from Hilt_PlayerErrorFragment.inject(), at most once per instance.
   */
  void injectPlayerErrorFragment(PlayerErrorFragment playerErrorFragment);
}
