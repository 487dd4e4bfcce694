/*
 * Abstract data-binding class for the programme-guide screen. It holds final references to the
 * toolbar, tab strip and pager found in the inflated layout. It also holds the view model that a
 * subclass stores through setViewModel and getViewModel returns. FragmentEpgBindingImpl fills the
 * view fields through the constructor and decides what is bound.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.velraren.bonustv.fragments.epg.EpgFragmentViewModel;

public abstract class FragmentEpgBinding extends ViewDataBinding {
  public static final int NONE;

  public final Toolbar toolbar;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  /**
   * Null until setViewModel stores a view model; the subclass reads it whenever it rebinds.
   */
  protected EpgFragmentViewModel viewModel;

  static {
    NONE = 0;
  }

  public FragmentEpgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(EpgFragmentViewModel viewModel);


  public EpgFragmentViewModel getViewModel() {
    return viewModel;
  }
}
