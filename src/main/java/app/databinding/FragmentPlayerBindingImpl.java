/*
 * Connects fragment_player to PlayerFragmentViewModel by handing the SimpleExoPlayer held in
 * playerStateLive to the PlayerView. The constructor schedules a full bind. After that,
 * setViewModel and the LiveData observer set bits in mDirtyFlags. executeBindings takes and clears
 * those bits under the lock, refreshes the LiveData observation in slot 0 and calls setPlayer with
 * the current value.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.velraren.bonustv.R;

public class FragmentPlayerBindingImpl extends FragmentPlayerBinding  {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPlayerBindingImpl(f.n.d_2 bindingComponent, View root) {
        // The layout has no id-only views, so no id map is passed; the 2 slots hold the root
        // layout at 0 and the PlayerView at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings((DataBindingComponent) bindingComponent, root, 2, null, null));
    }
    private FragmentPlayerBindingImpl(f.n.d_2 bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for playerStateLive.
        super(bindingComponent, root, 1
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only the invalidate-all bit 0x4 is set, so the first pass binds the player
                // whatever the view model state.
                mDirtyFlags = 0x4L;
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
    public void setViewModel(ru.velraren.bonustv.fragments.player.viewModel.PlayerFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; the rebind then re-reads playerStateLive from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the playerStateLive observation; a change reported with fieldId 0 sets bit 0x1
        // and returns true so the binding reschedules.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.LiveData viewModelPlayerStateLive = (androidx.lifecycle.LiveData) object;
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
        androidx.lifecycle.LiveData<com.google.android.exoplayer2.SimpleExoPlayer> viewModelPlayerStateLive = null;
        ru.velraren.bonustv.fragments.player.viewModel.PlayerFragmentViewModel viewModel = this.viewModel;
        com.google.android.exoplayer2.SimpleExoPlayer viewModelPlayerStateLiveGetValue = null;

        // Each of the bits 0x1, 0x2 and 0x4 lies inside 0x7, so any kind of change re-reads the
        // whole chain from the view model.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.playerStateLive
                    viewModelPlayerStateLive = viewModel.playerStateLive;
                }
                updateLiveDataRegistration(0, viewModelPlayerStateLive);


                if (viewModelPlayerStateLive != null) {
                    // read viewModel.playerStateLive.getValue()
                    viewModelPlayerStateLiveGetValue = viewModelPlayerStateLive.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model, LiveData or value passes null to setPlayer, detaching whatever
            // player the view showed before.
            this.playerView.setPlayer(viewModelPlayerStateLiveGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.playerStateLive
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resetting to 0x4 makes the next executeBindings treat everything as changed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 5 is the view model variable, the same id passed to notifyPropertyChanged in
        // setViewModel.
        if (variableId == 5) {
            setViewModel((ru.velraren.bonustv.fragments.player.viewModel.PlayerFragmentViewModel) variable);
            return true;
        }
        return false;
    }
}
