/*
 * Binds the main screen's logo to the image of the view model's last channel. executeBindings
 * walks from viewModel to its lastChannel LiveData, then to that LiveData's value and then to the
 * entity's image. It stops at the first null and passes the result, possibly null, to loadImage.
 * The LiveData is registered as local field 0, so a new value sets bit 0x1 through onFieldChange
 * and causes a rebind. Setting the view model sets 0x2. The other views carry no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.binding.BindingComponent;
import app.binding.image.ImageBindingAdapters;
import ru.velraren.bonustv.R;
import ru.velraren.bonustv.fragments.main.MainViewModel;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by id and hold the toolbar layout, the tabs, the nested scroll
        // and the pager. Slot 0 is the root and slot 1 the logo image.
        sViewsWithIds.put(R.id.lastChannelLogoContainer, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.nestedScroll, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }

    public long dirtyFlags = -1;

    public FragmentMainBindingImpl(@Nullable BindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings((DataBindingComponent) bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentMainBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, lastChannel, is given id 0 and handled in onFieldChange().
        super(bindingComponent, root, 1
                , (CoordinatorLayout) bindings[0]
                , (ImageView) bindings[1]
                , (CollapsingToolbarLayout) bindings[2]
                , (NestedScrollView) bindings[4]
                , (ViewPager2) bindings[5]
                , (TabLayout) bindings[3]
        );
        // Only the root and the logo are mapped through layout tags, so only their tags are
        // cleared.
        this.coordinatorLayout.setTag(null);
        this.logoImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
        java.lang.String viewModelLastChannelImage = null;
        androidx.lifecycle.LiveData<app.entity.ChannelEntity> viewModelLastChannel = null;
        MainViewModel viewModel = this.viewModel;
        app.entity.ChannelEntity viewModelLastChannelGetValue = null;

        // The mask 0x7 covers every bit, so lastChannel 0x1, viewModel 0x2 or the start bit 0x4
        // each reload the logo. Example: a new lastChannel value sets 0x1, and the whole chain is
        // read again.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null viewModel leaves the LiveData null; registering null drops the earlier
                // observation, and the logo gets a null image.
                if (viewModel != null) {
                    // read viewModel.lastChannel
                    viewModelLastChannel = viewModel.getLastChannel();
                }
                // Local field id 0 must match case 0 in onFieldChange().
                updateLiveDataRegistration(0, viewModelLastChannel);


                if (viewModelLastChannel != null) {
                    // read viewModel.lastChannel.getValue()
                    viewModelLastChannelGetValue = viewModelLastChannel.getValue();
                }


                if (viewModelLastChannelGetValue != null) {
                    // read viewModel.lastChannel.getValue().image
                    viewModelLastChannelImage = viewModelLastChannelGetValue.image;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapters.loadImage(this.logoImage, viewModelLastChannelImage);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastChannel((androidx.lifecycle.LiveData<app.entity.ChannelEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastChannel(androidx.lifecycle.LiveData<app.entity.ChannelEntity> ViewModelLastChannel, int fieldId) {
        // A LiveData change arrives with fieldId 0. It sets 0x1 and returns true so a rebind
        // follows; other ids return false.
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
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 lies in 0x7, so a new view model re-reads lastChannel and registers its
            // LiveData in place of the old one. The id 5 here is the id setVariable maps to this
            // setter.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.lastChannel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: pending bits are replaced by the start bit, which the
            // single mask covers.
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
