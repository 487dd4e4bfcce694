/*
 * Drives a splash screen's ProgressBar from the view model's retryCountLive LiveData. The LiveData
 * is registered as local field 0, so each new value sets bit 0x1 through onFieldChange. The next
 * executeBindings then sets the progress to that count, or to 0 when the view model, the LiveData
 * or its value is null. setViewModel sets 0x2, and setVariable accepts id 4 for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingComponent;
import ru.velraren.bonustv.R;
import ru.velraren.bonustv.fragments.splash.SplashViewModel;

public class SplashFragmentBindingImpl extends FragmentSplashBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public SplashFragmentBindingImpl(@Nullable BindingComponent bindingComponent, @NonNull View root) {
        // Two slots, index 0 the root and index 1 the progress bar; no view is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings((DataBindingComponent) bindingComponent, root, 2, null, null));
    }

    private SplashFragmentBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for retryCountLive, matching id 0 in executeBindings() and
        // onFieldChange().
        super(bindingComponent, root, 1
                , (ProgressBar) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The start bit 0x4 lies inside the mask 0x7, so the first executeBindings() sets the progress.
            dirtyFlags = 0x4L;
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
        androidx.lifecycle.LiveData<Integer> viewModelRetryCountLive = null;
        SplashViewModel viewModel = mViewModel;
        int progress = 0;
        Integer viewModelRetryCountLiveGetValue = null;

        // 0x7 covers all three bits, so any change re-reads the whole chain. Example:
        // retryCountLive holds 3, so progress becomes 3 and setProgress(3) runs; if it holds null,
        // progress stays 0.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.retryCountLive
                    viewModelRetryCountLive = viewModel.getRetryCountLive();
                }
                updateLiveDataRegistration(0, viewModelRetryCountLive);
                if (viewModelRetryCountLive != null) {
                    // read viewModel.retryCountLive.getValue()
                    viewModelRetryCountLiveGetValue = viewModelRetryCountLive.getValue();
                }
                // The null check keeps the unboxing on the next line from throwing
                // NullPointerException.
                if (viewModelRetryCountLiveGetValue != null) {
                    progress = viewModelRetryCountLiveGetValue;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setProgress(progress);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRetryCountLive((androidx.lifecycle.LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRetryCountLive(androidx.lifecycle.LiveData<Integer> ViewModelRetryCountLive, int fieldId) {
        // A LiveData change arrives with fieldId 0. It sets 0x1 and returns true so a rebind
        // follows; other ids set nothing.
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

    @Override
    public void setViewModel(@Nullable SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Id 4 here is the id setVariable maps to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.retryCountLive
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the start bit, which the 0x7 mask covers, so the next
            // pass re-reads everything.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 4) {
            setViewModel((SplashViewModel) variable);
            return true;
        }
        return false;
    }
}
