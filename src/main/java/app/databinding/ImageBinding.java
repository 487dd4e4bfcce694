package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.entity.ChannelFavoriteListEntity;
import ru.velraren.bonustv.fragments.main.MainViewModel;

/**
 * Abstract base for bindings that show an image view, keeping the view and the two layout
 * variables, viewModel and item, as public fields. Subclasses implement the setters so that each
 * assignment also marks the binding dirty.
 */
public abstract class ImageBinding extends ViewDataBinding {
    // Views
    public final ImageView imageView;
    // Data
    public MainViewModel viewModel;
    public ChannelFavoriteListEntity item;
    public static final int DEFAULT_FLAG = 0;

    public ImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setItem(ChannelFavoriteListEntity item);
    public abstract void setViewModel(MainViewModel viewModel);
}
