/*
 * Abstract data-binding class for the player error screen. It holds two text views and two buttons
 * from fragment_player_error, plus the PlayerErrorViewModel that setViewModel stores and
 * getViewModel returns. The static inflate method builds the layout through DataBindingUtil.
 * FragmentPlayerErrorBindingImpl decides which views receive the view model's texts.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import ru.velraren.bonustv.R;

import ru.velraren.bonustv.fragments.playerError.PlayerErrorViewModel;

public abstract class FragmentPlayerErrorBinding extends ViewDataBinding {
  public static final int NONE;

  public final TextView titleView;

  public final TextView messageView;

  public final Button mainButton;

  public final Button restartButton;

  /**
   * Set by the implementation's setViewModel and read in executeBindings to reach the error texts.
   */
  protected PlayerErrorViewModel viewModel;

  static {
    NONE = 0;
  }

  public FragmentPlayerErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView errorMessage, TextView messageView, Button mainButton,
      Button restartButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.messageView = messageView;
    this.mainButton = mainButton;
    this.restartButton = restartButton;
  }

  public abstract void setViewModel(PlayerErrorViewModel viewModel);

  /** Inflates fragment_player_error and returns its binding. */
  public static FragmentPlayerErrorBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the caller has to add the returned root view to a parent itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_player_error, parent, attachToParent);
  }

  public PlayerErrorViewModel getViewModel() {
    return viewModel;
  }
}
