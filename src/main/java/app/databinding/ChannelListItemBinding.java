/*
 * Declares the views of a row that shows a ChannelEpg item: a logo, a title, a like image, a
 * progress bar, and text views for time, name, description, genre, rating and year, inside a
 * ConstraintLayout. The subclass passes the views to the constructor and implements setItem and
 * setViewModel. item and viewModel are public fields that the subclass can read when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.epg.model.ChannelEpg;
import ru.velraren.bonustv.fragments.main.MainViewModel;

public abstract class ChannelListItemBinding extends ViewDataBinding {
    public static final int version = 0;

    @NonNull
    public final ImageView logoView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView likeView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView genreView;
    @NonNull
    public final TextView ratingView;
    @NonNull
    public final TextView yearView;

    /**
     * Both fields are plain public fields with no change tracking here; marking the binding dirty
     * is left to the subclass's setters.
     */
    public ChannelEpg item;
    public MainViewModel viewModel;

    /**
     * Views arrive by position, so a subclass must pass them in exactly this order. Swapping two
     * of the TextViews would still compile but would show text in the wrong place.
     */
    public ChannelListItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView logoView, TextView titleView, ImageView likeView, ConstraintLayout rootLayout, ProgressBar progressBar, TextView timeView, TextView nameView, TextView descriptionView, TextView genreView, TextView ratingView, TextView yearView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.logoView = logoView;
        this.titleView = titleView;
        this.likeView = likeView;
        this.rootLayout = rootLayout;

        this.progressBar = progressBar;
        this.timeView = timeView;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
        this.genreView = genreView;
        this.ratingView = ratingView;
        this.yearView = yearView;
    }

    public abstract void setItem(@Nullable ChannelEpg item);

    public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
