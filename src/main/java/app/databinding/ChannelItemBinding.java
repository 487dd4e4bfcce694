/*
 * Declares the views of one channel row: an icon, a title, a subtitle, a like image and the
 * ConstraintLayout around them. The implementing subclass hands the views to the constructor and
 * decides how a new channel or view model marks the binding dirty. inflate builds the row layout
 * through DataBindingUtil, which returns that subclass. The getters return whatever the setters
 * last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import ru.velraren.bonustv.R;

import app.entity.ChannelMainEntity;
import ru.velraren.bonustv.fragments.main.MainViewModel;

/**
 * Base binding for one channel row. channel and viewModel are fields assigned through the
 * abstract setters.
 */
public abstract class ChannelItemBinding extends ViewDataBinding {
    public static final int version = 0;

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView likeView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView subtitleView;

    /**
     * Read by the subclass when it binds the texts, the image and the like drawable, and again
     * when it handles clicks; it stays null until setChannel runs.
     */
    protected ChannelMainEntity channel;
    protected MainViewModel viewModel;

    public ChannelItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView, TextView titleView, ImageView likeView, ConstraintLayout rootLayout, TextView programView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.iconView = iconView;
        this.titleView = titleView;
        this.likeView = likeView;
        this.rootLayout = rootLayout;
        // The constructor's programView argument is kept as subtitleView.
        this.subtitleView = programView;
    }

    public abstract void setChannel(@Nullable ChannelMainEntity channel);

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    /** Inflates fragment_main_channels_item and returns its binding. */
    public static ChannelItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_channels_item, parent, attachToParent);
    }

    public ChannelMainEntity getChannel() {
        return channel;
    }

    public MainViewModel getViewModel() {
        return viewModel;
    }
}
