/*
 * Binds a channel and its program guide entries to a card with a logo, title, like view, progress
 * bar and six text views, and routes taps on eight of those views to the shared view model. The
 * setters store the item or the view model, set a dirty bit and request a rebind. executeBindings
 * snapshots and clears the bits, pulls the channel fields and the first three guide entries, then
 * writes them to the views. Bit 1 marks the view model, bit 2 the item and bit 4 a full rebind.
 * Clicks arrive through ClickHandler instances carrying ids 1 to 8, and onItemClick uses the id to
 * choose the action.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.binding.adapters.BindingAdapters;
import app.binding.image.ImageBindingAdapters;
import app.click.ClickHandler;
import app.epg.model.ChannelEpg;
import app.entity.EpgEntity;
import ru.velraren.bonustv.R;
import ru.velraren.bonustv.fragments.main.MainViewModel;

public class MainCardBinding extends ChannelListItemBinding implements ClickHandler.ClickListener2 {

    public final android.view.View.OnClickListener callback7Listener;
    public final android.view.View.OnClickListener callback4Listener;
    public final android.view.View.OnClickListener callback2Listener;
    public final android.view.View.OnClickListener callback8Listener;
    public final android.view.View.OnClickListener callback6Listener;
    public final android.view.View.OnClickListener callback5Listener;
    public final android.view.View.OnClickListener callback3Listener;
    public final android.view.View.OnClickListener callback1Listener;

    public long dirtyFlags = -1;

    public MainCardBinding(f.n.d_2 component, View root) {
        // mapBindings with a count of 11 collects the root at index 0 and ten tagged child views
        // at indexes 1 to 10. The private constructor passes them to the base constructor in that
        // constructor's parameter order, which is not index order.
        this(component, root, ViewDataBinding.mapBindings((DataBindingComponent) component, root, 11, null, null));
    }

    // the view array is mapped once and shared by all views
    private MainCardBinding(f.n.d_2 component, View root, Object[] bindings) {
        super(component, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[0],
                (ProgressBar) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[9]);

        logoView.setTag(null);
        titleView.setTag(null);
        likeView.setTag(null);
        rootLayout.setTag(null);
        progressBar.setTag(null);
        timeView.setTag(null);
        nameView.setTag(null);
        descriptionView.setTag(null);
        genreView.setTag(null);
        ratingView.setTag(null);
        yearView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // listeners
        callback7Listener = new ClickHandler(this, 7);
        callback4Listener = new ClickHandler(this, 4);
        callback2Listener = new ClickHandler(this, 2);
        callback8Listener = new ClickHandler(this, 8);
        callback6Listener = new ClickHandler(this, 6);
        callback5Listener = new ClickHandler(this, 5);
        callback3Listener = new ClickHandler(this, 3);
        callback1Listener = new ClickHandler(this, 1);

        synchronized (this) {
            // Only bit 4 is set at construction, so the first executeBindings attaches all eight
            // listeners and binds every view, even before an item exists.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // channel
        String name = null;
        String imageUrl = null;
        int progress = 0;
        // epg
        String timeStartString = null;
        String program = null;
        String description = null;
        long startA = 0L;
        long genreA = 0L;
        long ageA = 0L;

        List<EpgEntity> channelEpg = null;
        ChannelEpg channel = item;
        // 6 covers the item bit and the full-rebind bit. The view-model bit 1 alone skips all view
        // work, because the view model is read only in onItemClick. With a null channel every
        // value keeps its default, so the logo loads null and the bar shows 0.
        if ((dirtyFlags & 6) != 0) {
            if (channel != null) {
                imageUrl = channel.image;
                name = channel.name;
                progress = channel.progress;
                channelEpg = channel.epg;
            }
            EpgEntity epg0 = null, epg1 = null, epg2 = null;
            if (channelEpg != null) {
                // getFromList returns null for an index past the end of the list. A channel with
                // two entries therefore leaves epg2 null, its title null and its start time 0.
                epg0 = getFromList(channelEpg, 0);
                epg1 = getFromList(channelEpg, 1);
                epg2 = getFromList(channelEpg, 2);
            }
            // Each of the three entries feeds one title and one start time, whatever the local
            // names suggest: entry 0 goes to timeView and genreView, entry 1 to nameView and
            // ratingView, and entry 2 to descriptionView and yearView.
            if (epg0 != null) {
                timeStartString = epg0.title;
                startA = epg0.timeStart;
            }
            if (epg1 != null) {
                program = epg1.title;
                genreA = epg1.timeStart;
            }
            if (epg2 != null) {
                description = epg2.title;
                ageA = epg2.timeStart;
            }
        }
        if ((dirtyFlags & 4) != 0) {
            // Listeners are attached only on a full rebind, since the handlers never change. Each
            // view gets the handler whose id onItemClick maps to its action; logoView, titleView
            // and the root get none.
            likeView.setOnClickListener(callback1Listener);
            progressBar.setOnClickListener(callback4Listener);
            timeView.setOnClickListener(callback3Listener);
            nameView.setOnClickListener(callback6Listener);
            descriptionView.setOnClickListener(callback8Listener);
            genreView.setOnClickListener(callback2Listener);
            ratingView.setOnClickListener(callback5Listener);
            yearView.setOnClickListener(callback7Listener);
        }
        if ((dirtyFlags & 6) != 0) {
            ImageBindingAdapters.loadImage(logoView, imageUrl);
            f.k.b.g_2.Y(titleView, name);
            progressBar.setProgress(progress);
            f.k.b.g_2.Y(timeView, timeStartString);
            f.k.b.g_2.Y(nameView, program);
            f.k.b.g_2.Y(descriptionView, description);
            // The start times are raw longs handed to BindingAdapters.setTime; a missing entry
            // passes 0.
            BindingAdapters.setTime(genreView, startA);
            BindingAdapters.setTime(ratingView, genreA);
            BindingAdapters.setTime(yearView, ageA);
        }
    }

    @Override
    public final void onItemClick(int id, View v) {
        // Id 1 (likeView) selects the channel, and ids 2 to 8 post the item id to guideChannelId.
        // Every case needs both a view model and an item, otherwise the click does nothing.
        switch (id) {
            case 1:
                if (viewModel != null && item != null) viewModel.selectChannel(item.id);
                break;
            case 2:
                if (viewModel != null && item != null) viewModel.getGuideChannelId().setValue(item.id);
                break;
            case 3:
                if (viewModel != null && item != null) viewModel.getGuideChannelId().setValue(item.id);
                break;
            case 4:
                if (viewModel != null && item != null) viewModel.getGuideChannelId().setValue(item.id);
                break;
            case 5:
                if (viewModel != null && item != null) viewModel.getGuideChannelId().setValue(item.id);
                break;
            case 6:
                if (viewModel != null && item != null) viewModel.getGuideChannelId().setValue(item.id);
                break;
            case 7:
                if (viewModel != null && item != null) viewModel.getGuideChannelId().setValue(item.id);
                break;
            case 8:
                if (viewModel != null && item != null) viewModel.getGuideChannelId().setValue(item.id);
                break;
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
    public void setItem(ChannelEpg item) {
        this.item = item;
        synchronized (this) {
            // Bit 2 makes the next executeBindings refresh every data view, while the listeners
            // stay as they are.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 triggers no view update in executeBindings, but it still makes
            // hasPendingBindings return true until the next pass clears it.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 1 and 5 are the same ids the setters pass to notifyPropertyChanged; any other id is
        // rejected with false.
        if (variableId == 1) {
            setItem((ChannelEpg) variable);
            return true;
        }
        if (variableId == 5) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }
}
