/*
 * Fills one channel row from a ChannelMainEntity and routes the row's clicks to the view model.
 * setChannel marks bit 0x1 and requests a rebind. executeBindings then copies name, program, image
 * and favorite from the entity into the views, choosing between the liked and the plain like
 * drawable. The click listeners are attached only when the start bit 0x4 is set, which happens on
 * the first bind and after invalidateAll. onItemClick reads the current channel and view model at
 * click time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingComponent;
import app.binding.adapters.BindingAdapters;
import app.binding.image.ImageBindingAdapters;
import app.click.ClickHandler;
import app.entity.ChannelMainEntity;
import ru.velraren.bonustv.R;
import ru.velraren.bonustv.fragments.main.MainViewModel;

/**
 * Binds one ChannelMainEntity row. Clicks on the icon, the title and the subtitle all call
 * viewModel.selectChannel with the channel id.
 */
public class ChannelItemBindingImpl extends ChannelItemBinding implements ClickHandler.ClickListener2 {

    public final View.OnClickListener mListener;
    public final View.OnClickListener mListener_1;
    public final View.OnClickListener mListener_2;

    public long dirtyFlags = -1;

    public ChannelItemBindingImpl(@Nullable BindingComponent bindingComponent, @NonNull View root) {
        // Five slots, with no id map: 0 is the root, 1 the icon, 2 the title, 3 the subtitle and 4
        // the like view, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings((DataBindingComponent) bindingComponent, root, 5, null, null));
    }

    private ChannelItemBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, so onFieldChange() always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
        );
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.likeView.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 1, 2 and 3 given to each ClickHandler are the sourceId values onItemClick
        // switches on. mListener_1 goes on the icon, mListener_2 on the title and mListener on the
        // subtitle.
        mListener = new ClickHandler(this, 3);
        mListener_1 = new ClickHandler(this, 1);
        mListener_2 = new ClickHandler(this, 2);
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
        // Copies the dirty bits and clears them under the lock. A setter that runs while this pass
        // is binding sets fresh bits that remain for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String channelProgram = null;
        boolean channelFavoriteUnboxed = false;
        Drawable likeViewDrawable = null;
        java.lang.String channelName = null;
        java.lang.Boolean channelFavorite = null;
        java.lang.String channelImage = null;
        ChannelMainEntity channel = this.channel;

        // The mask 0x5 is the channel bit 0x1 plus the start bit 0x4; the viewModel bit 0x2 is
        // left out, since no bound view reads viewModel. Example: after setChannel, dirtyFlags is
        // 0x1, so this block runs and the 0x4 block below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null channel every value stays null or false. loadImage and setText then
                // receive null, and the like view gets the plain drawable.
                if (channel != null) {
                    // read channel.favorite
                    channelFavorite = channel.favorite;
                    // read channel.program
                    channelProgram = channel.program;
                    // read channel.image
                    channelImage = channel.image;
                    // read channel.name
                    channelName = channel.name;
                }


                // a missing favorite flag counts as false
                channelFavoriteUnboxed = channelFavorite != null && channelFavorite;
            if((dirtyFlags & 0x5L) != 0) {
                if(channelFavoriteUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // A favorite of true picks fragment_channel_liked_button; false or null picks
                // fragment_channel_like_button. Both drawables are loaded with the like view's own
                // context.
                if (channelFavoriteUnboxed) {
                    likeViewDrawable = AppCompatResources.getDrawable(likeView.getContext(), R.drawable.fragment_channel_liked_button);
                }
                else {
                    likeViewDrawable = AppCompatResources.getDrawable(likeView.getContext(), R.drawable.fragment_channel_like_button);
                }
        }
        // Neither setter sets the start bit, so listeners attached on the first bind stay in place
        // across later channel changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iconView.setOnClickListener(mListener_1);
            this.titleView.setOnClickListener(mListener_2);
            this.subtitleView.setOnClickListener(mListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapters.loadImage(this.iconView, channelImage);
            BindingAdapters.setText(this.titleView, channelName);
            this.likeView.setImageDrawable(likeViewDrawable);
            BindingAdapters.setText(this.subtitleView, channelProgram);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setChannel(@Nullable ChannelMainEntity Channel) {
        // The bit is set under the lock before the rebind is requested, so the pending pass sees
        // the new channel. The id 2 sent to notifyPropertyChanged is the id setVariable maps to
        // this setter.
        this.channel = Channel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 lies outside both masks in executeBindings(), so the rebind requested here
            // changes no view. The new view model takes effect on the next click.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): channel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): channel.favorite is false
        flag 4 (0x10L): channel.favorite is true
    flag mapping end*/
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        MainViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // channel
        ChannelMainEntity channel = this.channel;
        // channel != null
        boolean channelJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // channel != null
        channelJavaLangObjectNull = (channel) != (null);
        // A click while either channel or viewModel is null does nothing. Because both fields are
        // read at click time, a row rebound to another channel reports the new channel's id.
        if (viewModelJavaLangObjectNull && channelJavaLangObjectNull) {
                switch (sourceId) {
                case 1: {
                    viewModel.selectChannel(channel.id);
                    break;
                }
                case 2: {
                    viewModel.selectChannel(channel.id);
                    break;
                }
                case 3: {
                    viewModel.selectChannel(channel.id);
                    break;
                }
            }
        }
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
        // Ids 2 and 5 are the ones the setters pass to notifyPropertyChanged; any other id returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (variableId == 2) {
            setChannel((ChannelMainEntity) variable);
            return true;
        }
        if (variableId == 5) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }
}
