/*
 * Keeps a root ConstraintLayout and a RecyclerView, both passed in by the caller, as final public
 * fields that never change after construction.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder for a root layout and its RecyclerView; it does no view lookup itself.
 */
public final class FragmentEpgDayBinding {
  public final ConstraintLayout root;

  public final RecyclerView recycler;

  public FragmentEpgDayBinding(ConstraintLayout root, RecyclerView recycler) {
    this.root = root;
    this.recycler = recycler;
  }
}
