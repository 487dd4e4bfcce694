/*
 * Binds one favorite-channel entity to an image view inside a constraint layout and turns taps on
 * the image into a channel selection. setItem and setViewModel store a variable, set a dirty bit
 * and request a rebind. executeBindings later snapshots and clears the bits under the object lock
 * and touches only the views those bits cover. Bit 1 marks the item, bit 2 the view model and bit
 * 4 a full rebind. The view model is read only when a click arrives, so it never causes view work.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.image.ImageBindingAdapters;
import app.click.ClickHandler;
import app.entity.ChannelFavoriteListEntity;
import ru.velraren.bonustv.R;
import ru.velraren.bonustv.fragments.main.MainViewModel;

public class ClickableImageBinding extends ImageBinding implements ClickHandler.ClickListener2 {
    // Views
    public final ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener clickListener;
    // data
    public long dirtyFlags = -1L;

    public ClickableImageBinding(f.n.d_2 component, View root) {
        // mapBindings with a count of 2 gathers the tagged root layout at index 0 and the image
        // view at index 1 into one array before the private constructor runs.
        this(component, root, ViewDataBinding.mapBindings((DataBindingComponent) component, root, 2, null, null));
    }

    // the view array is mapped once and shared by all views
    private ClickableImageBinding(f.n.d_2 component, View root, Object[] bindings) {
        super(component, root, 0,
                (ImageView) bindings[1]);
        // The tags mapBindings used to locate these views are cleared once the views are held in
        // fields.
        imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets data binding find this
        // binding again from the view.
        root.setTag(R.id.dataBinding, this);
        // The handler is given this binding and id 1; onItemClick ignores the id, since the image
        // is the only view that gets a listener.
        clickListener = new ClickHandler(this, 1);
        // The field initializer's -1 is replaced by bit 4 alone, so the first executeBindings
        // attaches the listener and loads the image, and hasPendingBindings stays true until then.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String image = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChannelFavoriteListEntity data = this.item;
        // 0x5 covers the item bit and the full-rebind bit. Example: after only setItem the flags
        // are 1, and 1 & 5 = 1, so the image reloads, while 1 & 4 = 0 skips the listener. After
        // only setViewModel the flags are 2 and nothing is bound. A null item leaves image null.
        if ((dirtyFlags & 0x5) != 0 && data != null) {
            image = data.image;
        }
        // callbacks
        if ((dirtyFlags & 0x4) != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5) != 0) {
            // bindView image
            ImageBindingAdapters.loadImage(imageView, image);
        }
    }

    @Override
    public final void onItemClick(int id, View v) {
        // Both variables must be set; a click before either setter has run does nothing.
        if (viewModel != null && item != null) {
            viewModel.selectChannel(item.id);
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
    public void setItem(ChannelFavoriteListEntity item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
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
        if (variableId == 2) {
            setItem((ChannelFavoriteListEntity) variable);
            return true;
        }
        if (variableId == 5) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }
}
