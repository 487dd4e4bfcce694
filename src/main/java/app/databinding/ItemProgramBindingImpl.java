/*
 * Shows one EpgEntity in a programme row: its title goes to titleView through f.k.b.g_2.Y and its
 * start time goes to timeView through BindingAdapters.setTime. Only the item variable is bound and
 * nothing is observed. Updates therefore come from setItem or invalidateAll, each followed by
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.BindingAdapters;
import ru.velraren.bonustv.R;

public class ItemProgramBindingImpl extends ItemProgramBinding  {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemProgramBindingImpl(f.n.d_2 bindingComponent, View root) {
        // 3 slots with no id map: root layout at 0, timeView at 1, titleView at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings((DataBindingComponent) bindingComponent, root, 3, null, null));
    }
    private ItemProgramBindingImpl(f.n.d_2 bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Starts with the invalidate-all bit 0x2, so the first pass runs even before
                // setItem.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(app.entity.EpgEntity Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 3 is the item variable, matching setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.entity.EpgEntity item = this.item;
        java.lang.String itemTitle = null;
        long itemTimeStart = 0;

        // 0x3 covers the item bit 0x1 and invalidate-all 0x2, so either one leads to reading title
        // and timeStart.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.timeStart
                    itemTimeStart = item.timeStart;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, both setters are still called, with a null title and a time of 0.
            f.k.b.g_2.Y(this.titleView, itemTitle);
            BindingAdapters.setTime(this.timeView, itemTimeStart);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x2 is enough, because 0x2 alone passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setItem((app.entity.EpgEntity) variable);
            return true;
        }
        return false;
    }
}
