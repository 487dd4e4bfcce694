/*
 * Abstract data-binding class for the splash screen, holding only its ProgressBar and an
 * mViewModel field for SplashViewModel. inflate builds fragment_splash through DataBindingUtil.
 * getViewModel returns whatever an implementation of setViewModel stored, or null before that.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import ru.velraren.bonustv.R;

import ru.velraren.bonustv.fragments.splash.SplashViewModel;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  public static final int NONE;

  public final ProgressBar progressBar;

  protected SplashViewModel mViewModel;

  static {
    NONE = 0;
  }

  public FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(SplashViewModel viewModel);

  /** Inflates fragment_splash and returns its binding. */
  public static FragmentSplashBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the inflated root is returned unattached, whatever attachToParent says.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_splash, parent, attachToParent);
  }

  public SplashViewModel getViewModel() {
    return mViewModel;
  }
}
