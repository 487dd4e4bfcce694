package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.velraren.bonustv.fragments.main.MainViewModel;

/**
 * Base for a layout holding one RecyclerView. Subclasses supply the bindings and the view-model
 * setter.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
    // views
    public final RecyclerView recyclerView;
    public static final int DEFAULT_FLAG = 0;

    public RecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(MainViewModel viewModel);
}
