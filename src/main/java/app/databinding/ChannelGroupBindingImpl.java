/*
 * Binds a layout with no expressions: a ConstraintLayout root and one RecyclerView found by view
 * id. The constructor maps the views, tags the root with this binding and schedules one rebind.
 * executeBindings then only clears the dirty bits, because there is nothing to write into the
 * views. The class accepts no variables and observes no fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingComponent;
import ru.velraren.bonustv.R;

public class ChannelGroupBindingImpl extends ChannelGroupBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The view id maps to binding slot 1, which the private constructor casts to RecyclerView;
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channel_grouped_list, 1);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public ChannelGroupBindingImpl(@Nullable BindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 for the root and index 1 for the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings((DataBindingComponent) bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ChannelGroupBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The start bit makes hasPendingBindings() report pending work until the first executeBindings().
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }
}
