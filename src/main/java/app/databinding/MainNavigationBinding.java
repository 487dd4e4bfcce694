/*
 * Holds a screen's ConstraintLayout root and its BottomNavigationView as final fields, set once in
 * the constructor; getRoot returns that root. All parameters are marked @NonNull.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainNavigationBinding {
  @NonNull
  public final BottomNavigationView navigationView;

  @NonNull
  public final ConstraintLayout rootLayout;

  public MainNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView navigationView, @NonNull FragmentContainerView navigationHost) {
    this.rootLayout = rootView;
    this.navigationView = navigationView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
