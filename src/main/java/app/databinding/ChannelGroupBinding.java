package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import ru.velraren.bonustv.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding that holds one RecyclerView and declares no variables.
 */
public abstract class ChannelGroupBinding extends ViewDataBinding {
    public static final int version = 0;

    @NonNull
    public final RecyclerView recyclerView;

    public ChannelGroupBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
    }


    /** Inflates fragment_main_channels_rw and returns its binding. */
    public static ChannelGroupBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_channels_rw, parent, attachToParent);
    }
}
