package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.velraren.bonustv.fragments.main.MainViewModel;

/**
 * Base binding for the programme guide list. It holds one RecyclerView.
 */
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
     * Implemented by the subclass. The view model is a nullable input.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

}
