/*
 * Fills the player error screen from PlayerErrorViewModel, putting playerErrorMessage into
 * titleView and playerErrorDetails into messageView. Each of the two LiveData values gets its own
 * observation slot and dirty bit, so a change in one refreshes only its own view. A new view model
 * or a full invalidation refreshes both. The constructor schedules the first full pass,
 * setViewModel and onFieldChange raise bits, and executeBindings consumes them under the lock
 * before touching the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.velraren.bonustv.R;

public class FragmentPlayerErrorBindingImpl extends FragmentPlayerErrorBinding  {

    /**
     * Views without binding expressions are mapped by id: the errorMessage text view to slot 3 and
     * the two buttons to slots 4 and 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errorMessage, 3);
        sViewsWithIds.put(R.id.mainButton, 4);
        sViewsWithIds.put(R.id.restartButton, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPlayerErrorBindingImpl(f.n.d_2 bindingComponent, View root) {
        // 6 slots: 0 is the root layout, 1 and 2 are the bound text views, and 3 to 5 are the
        // views in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings((DataBindingComponent) bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentPlayerErrorBindingImpl(f.n.d_2 bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for playerErrorDetails and 1 for playerErrorMessage. The array
        // order differs from the parameter order: slot 2 becomes titleView, slot 3 errorMessage
        // and slot 1 messageView.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Here 0x8 is the invalidate-all bit, because the view model takes 0x4.
                mDirtyFlags = 0x8L;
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
    public void setViewModel(ru.velraren.bonustv.fragments.playerError.PlayerErrorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xd and the 0xe masks, so a new view model refreshes both
            // texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            // Slot 1 is the playerErrorMessage observation and sets bit 0x2; slot 0, handled after
            // this block, is playerErrorDetails and sets bit 0x1. Any other slot, or a fieldId
            // other than 0, returns false.
            if (localFieldId != 1) {
                return false;
            }
            androidx.lifecycle.LiveData viewModelPlayerErrorMessage = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                }
            }
            return changed;
        }
        androidx.lifecycle.LiveData viewModelPlayerErrorDetails = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlayerErrorMessage = null;
        java.lang.String viewModelPlayerErrorMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlayerErrorDetails = null;
        java.lang.String viewModelPlayerErrorDetailsGetValue = null;
        ru.velraren.bonustv.fragments.playerError.PlayerErrorViewModel viewModel = this.viewModel;

        // 0xf is the union of all four bits; it only guards the reads, while the two inner masks
        // decide which LiveData is actually read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is details 0x1, view model 0x4 and invalidate-all 0x8. Example: if only the
            // message changed, flags are 0x2 and 0x2 & 0xd = 0, so the details LiveData is neither
            // re-read nor re-registered and messageView keeps its text.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.playerErrorDetails
                    viewModelPlayerErrorDetails = viewModel.playerErrorDetails;
                }
                updateLiveDataRegistration(0, viewModelPlayerErrorDetails);


                if (viewModelPlayerErrorDetails != null) {
                    // read viewModel.playerErrorDetails.getValue()
                    viewModelPlayerErrorDetailsGetValue = viewModelPlayerErrorDetails.getValue();
                }
            }
            // 0xe is message 0x2, view model 0x4 and invalidate-all 0x8; with flags 0x2 this gives
            // 0x2, so only the message is re-read.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.playerErrorMessage
                    viewModelPlayerErrorMessage = viewModel.playerErrorMessage;
                }
                updateLiveDataRegistration(1, viewModelPlayerErrorMessage);


                if (viewModelPlayerErrorMessage != null) {
                    // read viewModel.playerErrorMessage.getValue()
                    viewModelPlayerErrorMessageGetValue = viewModelPlayerErrorMessage.getValue();
                }
            }
        }
        // The same masks gate the view updates, so a view is set only when its value was re-read
        // in this pass; a broken chain passes null to the setter.
        if ((dirtyFlags & 0xeL) != 0) {

            f.k.b.g_2.Y(this.titleView, viewModelPlayerErrorMessageGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            f.k.b.g_2.Y(this.messageView, viewModelPlayerErrorDetailsGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.playerErrorDetails
        flag 1 (0x2L): viewModel.playerErrorMessage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x8, which both masks include.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 5 is the one variable this binding accepts; a value of another type fails the cast.
        if (variableId == 5) {
            setViewModel((ru.velraren.bonustv.fragments.playerError.PlayerErrorViewModel) variable);
            return true;
        }
        return false;
    }
}
