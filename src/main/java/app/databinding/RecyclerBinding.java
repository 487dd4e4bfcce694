/*
 * Abstract base for a layout that holds one recycler view. It adds a static inflate helper and
 * keeps the view model that its subclass stores in setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import ru.velraren.bonustv.R;
import androidx.recyclerview.widget.RecyclerView;

import ru.velraren.bonustv.fragments.main.MainViewModel;

public abstract class RecyclerBinding extends ViewDataBinding {
    // views
    public final RecyclerView recyclerView;
    public static final int DEFAULT_FLAG = 0;

    public RecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(MainViewModel viewModel);

    /** Inflates fragment_main_favorite and returns its binding. */
    public static RecyclerBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The generic return type of DataBindingUtil.inflate is inferred as RecyclerBinding. With
        // attachToParent true the inflated view is added to parent, following LayoutInflater's
        // rules.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_favorite, parent, attachToParent);
    }

    /** The view model given to setViewModel; the layout binds no expression to it. */
    protected MainViewModel viewModel;

    /**
     * Returns whatever setViewModel last stored; this is null before the first call.
     */
    public MainViewModel getViewModel() {
        return viewModel;
    }
}
