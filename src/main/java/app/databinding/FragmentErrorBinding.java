/*
 * Abstract data-binding class for the error screen that keeps references to its retry button and
 * two text views, plus the ErrorFragmentViewModel field returned by getViewModel. The static
 * inflate method is the entry point. DataBindingUtil inflates fragment_error and returns the
 * binding class registered for that layout, which must supply setViewModel.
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

import ru.velraren.bonustv.fragments.error.ErrorFragmentViewModel;

public abstract class FragmentErrorBinding extends ViewDataBinding {
  public static final int NONE;

  public final Button retryButton;

  public final TextView titleView;

  public final TextView messageView;

  /**
   * Stays null until a setViewModel implementation stores the view model here.
   */
  protected ErrorFragmentViewModel mViewModel;

  static {
    NONE = 0;
  }

  public FragmentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button retryButton, TextView titleView, TextView errorMessage, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  public abstract void setViewModel(ErrorFragmentViewModel viewModel);

  /** Inflates fragment_error and returns its binding. */
  public static FragmentErrorBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the inflated root is returned unattached, whatever attachToParent says;
    // with a parent, attachToParent decides whether the root is added to it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_error, parent, attachToParent);
  }

  public ErrorFragmentViewModel getViewModel() {
    return mViewModel;
  }
}
