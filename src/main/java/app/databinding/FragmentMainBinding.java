/*
 * Declares the main screen's views: a CoordinatorLayout root, a logo image, a collapsing toolbar,
 * a ViewPager2 and a TabLayout, plus a MainViewModel variable. inflate builds
 * fragment_main_channels through DataBindingUtil, which returns the generated subclass. That
 * subclass implements setViewModel and reads the stored view model when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import ru.velraren.bonustv.R;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import ru.velraren.bonustv.fragments.main.MainViewModel;

public abstract class FragmentMainBinding extends ViewDataBinding {
    public static final int version = 0;

    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Read by the subclass in executeBindings(). It is assigned through setViewModel.
     */
    protected MainViewModel viewModel;

    /**
     * Views arrive by position, so a subclass must pass them in exactly this order.
     */
    public FragmentMainBinding(Object bindingComponent, View root, int localFieldCount
            , CoordinatorLayout coordinatorLayout, ImageView logoImage, CollapsingToolbarLayout toolbarLayout, NestedScrollView nestedScroll, ViewPager2 pager, TabLayout tabs
    ) {
        super(bindingComponent, root, localFieldCount);

        this.coordinatorLayout = coordinatorLayout;
        this.logoImage = logoImage;

        this.toolbarLayout = toolbarLayout;
        this.pager = pager;
        this.tabs = tabs;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    /** Inflates fragment_main_channels and returns its binding. */
    public static FragmentMainBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_channels, parent, attachToParent);
    }

    /**
     * Returns null until setViewModel has been called, because the field has no initial value.
     */
    public MainViewModel getViewModel() {
        return viewModel;
    }
}
