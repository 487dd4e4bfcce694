/*
 * Declares a layout with one RecyclerView and a MainViewModel variable. inflate builds
 * fragment_main_epg through DataBindingUtil, which returns the generated subclass. That subclass
 * implements setViewModel, and getViewModel returns the stored value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import ru.velraren.bonustv.R;
import androidx.recyclerview.widget.RecyclerView;

import ru.velraren.bonustv.fragments.main.MainViewModel;

public abstract class EpgBinding extends ViewDataBinding {
    public static final int version = 0;

    @NonNull
    public final RecyclerView recyclerView;

    public EpgBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
    }

    /**
     * The implementation must write the viewModel field, or getViewModel keeps returning null.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    /** Inflates fragment_main_epg and returns its binding. */
    public static EpgBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_epg, parent, attachToParent);
    }

    /** The view model given to setViewModel; the layout binds no expression to it. */
    protected MainViewModel viewModel;

    public MainViewModel getViewModel() {
        return viewModel;
    }
}
