/*
 * Holds the favorite-channel list layout: a root constraint layout and a recycler view located by
 * its id rather than by a binding tag. The layout binds no expressions, so executeBindings only
 * clears the dirty flags. The view model is stored for other code to read through getViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.velraren.bonustv.R;
import ru.velraren.bonustv.fragments.main.MainViewModel;

public class FavoriteChannelListBinding extends RecyclerBinding {
    /**
     * Maps R.id.favoriteChannelList to slot 1, so mapBindings places the recycler view at
     * bindings[1], next to the root at slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    // views
    public final ConstraintLayout rootLayout;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favoriteChannelList, 1);
    }
    public long dirtyFlags = -1L;

    public FavoriteChannelListBinding(f.n.d_2 component, View root) {
        this(component, root, ViewDataBinding.mapBindings((DataBindingComponent) component, root, 2, null, sViewsWithIds));
    }

    // the view array is mapped once and shared by all views
    private FavoriteChannelListBinding(f.n.d_2 component, View root, Object[] bindings) {
        super(component, root, 0,
                (RecyclerView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 is the only flag this binding uses; it is set here and by invalidateAll.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flags under the lock is the whole rebind, and
        // hasPendingBindings returns false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object o, int i) {
        return false;
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        // No dirty bit is set and no rebind is requested, since no expression in this binding
        // reads the view model.
        this.viewModel = viewModel;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 5) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }
}
