/*
 * Abstract data-binding class for the player screen. It holds the ExoPlayer PlayerView found in
 * fragment_player and the PlayerFragmentViewModel field that setViewModel fills and getViewModel
 * reads. inflate creates the layout through DataBindingUtil, while FragmentPlayerBindingImpl
 * supplies the view and the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import ru.velraren.bonustv.R;

import com.google.android.exoplayer2.ui.PlayerView;

import ru.velraren.bonustv.fragments.player.viewModel.PlayerFragmentViewModel;

public abstract class FragmentPlayerBinding extends ViewDataBinding {
  public static final int NONE;

  public final PlayerView playerView;

  /**
   * Protected so the implementation can assign it in setViewModel and read it in executeBindings.
   */
  protected PlayerFragmentViewModel viewModel;

  static {
    NONE = 0;
  }

  public FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  public abstract void setViewModel(PlayerFragmentViewModel viewModel);

  /** Inflates fragment_player and returns its binding. */
  public static FragmentPlayerBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_player, parent, attachToParent);
  }

  public PlayerFragmentViewModel getViewModel() {
    return viewModel;
  }
}
