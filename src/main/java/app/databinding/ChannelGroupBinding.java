/*
 * Holds the RecyclerView of a grouped channel list for a data-binding layout; the subclass maps
 * the views and passes the list in, and this class stores it unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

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

}
