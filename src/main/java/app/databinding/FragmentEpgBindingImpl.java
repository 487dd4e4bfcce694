/*
 * Binds the programme-guide layout to EpgFragmentViewModel by putting the name of the channel held
 * in channelLive into the toolbar title. The constructor maps the inflated views into an array,
 * hands three of them to the base class and schedules a first full bind. After that, setViewModel
 * and onFieldChange raise bits in mDirtyFlags and ask for a rebind. executeBindings takes and
 * clears those bits, re-reads the LiveData and updates the title. The methods touch mDirtyFlags
 * only inside synchronized(this).
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.velraren.bonustv.R;

public class FragmentEpgBindingImpl extends FragmentEpgBinding  {

    /**
     * Maps the layout ids of views without binding expressions to slots in the bindings array: the
     * tab strip goes to slot 2 and the pager to slot 3, while slot 0 is the root layout and slot 1
     * the toolbar.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dayTabs, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentEpgBindingImpl(f.n.d_2 bindingComponent, View root) {
        // Asks for 4 slots, one more than the highest index 3 used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings((DataBindingComponent) bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentEpgBindingImpl(f.n.d_2 bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; slot 0 is used for
        // channelLive in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Clearing the tags removes the markers the layout used to locate these views.
        this.toolbar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the binding be looked up from its view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Starts with only the invalidate-all bit 0x4, so the first executeBindings reads
                // everything.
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
    public void setViewModel(ru.velraren.bonustv.fragments.epg.EpgFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under id 5, the same id setVariable accepts for the view model,
        // before scheduling the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the channelLive observation, is known here; any other slot reports no
        // change, and within slot 0 only fieldId 0 sets bit 0x1.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.LiveData viewModelChannelLive = (androidx.lifecycle.LiveData) object;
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
        // Takes a snapshot of the flags and clears them in one locked step, so a change flagged
        // while the views are being updated sets bits anew and leads to another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<app.entity.ChannelEntity> viewModelChannelLive = null;
        java.lang.String viewModelChannelLiveGetValueName = null;
        app.entity.ChannelEntity viewModelChannelLiveGetValue = null;
        ru.velraren.bonustv.fragments.epg.EpgFragmentViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits, so a channelLive change, a new view model or a full
        // invalidation all lead to the same full re-read. Example: setViewModel sets 0x2, and 0x2
        // & 0x7 = 2, so the title is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.channelLive
                    viewModelChannelLive = viewModel.channelLive;
                }
                // Called even with null, so slot 0 follows whichever LiveData the current view
                // model holds.
                updateLiveDataRegistration(0, viewModelChannelLive);


                if (viewModelChannelLive != null) {
                    // read viewModel.channelLive.getValue()
                    viewModelChannelLiveGetValue = viewModelChannelLive.getValue();
                }


                if (viewModelChannelLiveGetValue != null) {
                    // read viewModel.channelLive.getValue().name
                    viewModelChannelLiveGetValueName = viewModelChannelLiveGetValue.name;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any missing link in the chain (a null view model, LiveData, value or name) leaves
            // the title set to null.
            this.toolbar.setTitle(viewModelChannelLiveGetValueName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.channelLive
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, since the invalidate-all bit alone makes
            // executeBindings re-read everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 5 is accepted; a value of another type fails the cast with ClassCastException,
        // and other ids return false so the caller knows the variable was not used.
        if (variableId == 5) {
            setViewModel((ru.velraren.bonustv.fragments.epg.EpgFragmentViewModel) variable);
            return true;
        }
        return false;
    }
}
