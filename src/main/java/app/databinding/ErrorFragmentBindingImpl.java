/*
 * Shows the two LiveData strings of an ErrorFragmentViewModel: errorDetails in titleView and
 * errorMessage in messageView. Each LiveData is registered as a local field, 0 for errorMessage
 * and 1 for errorDetails. When one of them changes, onFieldChange sets its dirty bit, and the next
 * executeBindings rewrites only the text view that reads it. A new view model, or the start bit,
 * refreshes both. The views mapped through sViewsWithIds bind nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingComponent;
import app.binding.adapters.BindingAdapters;
import ru.velraren.bonustv.R;
import ru.velraren.bonustv.fragments.error.ErrorFragmentViewModel;

public class ErrorFragmentBindingImpl extends FragmentErrorBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.errorMessage, 3);
        sViewsWithIds.put(R.id.button, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public ErrorFragmentBindingImpl(@Nullable BindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings((DataBindingComponent) bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ErrorFragmentBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per LiveData, match ids 0 and 1 used in executeBindings() and
        // onFieldChange().
        super(bindingComponent, root, 2
                , (Button) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The start bit 0x8 lies in both masks, 0xd and 0xe, so the first executeBindings() fills both text
            // views.
            dirtyFlags = 0x8L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<String> viewModelErrorMessage = null;
        String viewModelErrorMessageGetValue = null;
        androidx.lifecycle.LiveData<String> viewModelErrorDetails = null;
        ErrorFragmentViewModel viewModel = mViewModel;
        String viewModelErrorDetailsGetValue = null;

        // 0xd is errorMessage 0x1 plus viewModel 0x4 plus start 0x8; 0xe is errorDetails 0x2 plus
        // viewModel plus start. Example: errorDetails changes, dirtyFlags becomes 0x2, and 0x2 &
        // 0xd is 0, so only the 0xe branch runs and only titleView is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // With a null view model the LiveData stays null, its registration is cleared, and
                // the text view receives null.
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                // Local field id 0 must match case 0 in onFieldChange(). It is passed even when the LiveData
                // is null.
                updateLiveDataRegistration(0, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorDetails
                    viewModelErrorDetails = viewModel.errorDetails;
                }
                // Local field id 1 pairs with case 1 in onFieldChange().
                updateLiveDataRegistration(1, viewModelErrorDetails);
                if (viewModelErrorDetails != null) {
                    // read viewModel.errorDetails.getValue()
                    viewModelErrorDetailsGetValue = viewModelErrorDetails.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setText(this.titleView, viewModelErrorDetailsGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setText(this.messageView, viewModelErrorMessageGetValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 return false, which reports that nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorDetails((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<String> ViewModelErrorMessage, int fieldId) {
        // A LiveData change arrives with fieldId 0. That case sets the field's bit and returns
        // true so a rebind follows; any other id sets nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelErrorDetails(androidx.lifecycle.LiveData<String> ViewModelErrorDetails, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ErrorFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // LiveData. The id 5 sent here is the id setVariable maps to this setter.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): viewModel.errorDetails
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: any pending bits are replaced by the start bit alone,
            // which is enough to rebuild both texts.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 5) {
            setViewModel((ErrorFragmentViewModel) variable);
            return true;
        }
        return false;
    }
}
