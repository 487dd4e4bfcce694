/*
 * Keeps a Material switch in step with the view model's isLandscape LiveData. setViewModel stores
 * the view model and marks bit 2. A change of the observed LiveData arrives through onFieldChange
 * and marks bit 1, while construction and invalidateAll set bit 4. executeBindings then
 * re-registers the LiveData in observable slot 0, reads its value and sets the switch to match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.velraren.bonustv.R;
import ru.velraren.bonustv.fragments.main.MainViewModel;

public class SwitchTextBinding extends SwitchBinding {
    public static final SparseIntArray sViewsWithIds;
    // Views
    public final ConstraintLayout rootLayout;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two text views carry ids rather than binding tags, so this map places them at slots
        // 2 and 3; the tagged switch lands at slot 1.
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.textView2, 3);
    }
    // data
    public long dirtyFlags = -1L;

    public SwitchTextBinding(f.n.d_2 component, View root) {
        this(component, root, ViewDataBinding.mapBindings((DataBindingComponent) component, root, 4, null, sViewsWithIds));
    }

    // the view array is mapped once and shared by all views
    private SwitchTextBinding(f.n.d_2 component, View root, Object[] bindings) {
        // One local field reserves observable slot 0 for the isLandscape LiveData registered in
        // executeBindings.
        super(component, root, 1,
                (SwitchMaterial) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        switchView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean isOn = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainViewModel viewModel = this.viewModel;
        // Any of the three bits triggers the whole pass. Example: with a null view model, liveData
        // stays null, slot 0 is cleared, isOn stays false and the switch ends up unchecked.
        if ((dirtyFlags & 0x7) != 0) {
            LiveData<Boolean> liveData = null;
            if (viewModel != null) {
                liveData = viewModel.isLandscape();
            }
            // Registering on every pass replaces the LiveData observed before when the view model
            // has changed, so updates from an old view model no longer reach onFieldChange.
            updateLiveDataRegistration(0, liveData);
            Boolean liveDataBoolean = null;
            if (liveData != null) {
                liveDataBoolean = liveData.getValue();
            }
            // A LiveData with no value yet yields null, which is treated as false.
            if (liveDataBoolean != null) {
                isOn = liveDataBoolean;
            }
        }
        // bindView switchView
        if ((dirtyFlags & 0x7) != 0) {
            // Comparing first skips setChecked when the switch already shows the value.
            if (switchView.isChecked() != isOn) {
                switchView.setChecked(isOn);
            }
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
        // Returns true only for slot 0 with field id 0, the whole-object change a LiveData update
        // reports. Returning true makes the base class request a rebind, and bit 1 then drives the
        // refresh.
        if (index != 0) {
            return false;
        }
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
