package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import ru.velraren.bonustv.fragments.player.viewModel.PlayerFragmentViewModel;

public abstract class FragmentPlayerBinding extends ViewDataBinding {
  /**
   * Always 0; it is assigned in the static block.
   */
  public static final int NONE;

  public final PlayerView playerView;

  /**
   * Assign it through setViewModel, which marks the binding dirty and requests a rebind; direct
   * assignment does neither.
   */
  public PlayerFragmentViewModel viewModel;

  static {
    NONE = 0;
  }

  public FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  public abstract void setViewModel(PlayerFragmentViewModel viewModel);
}
