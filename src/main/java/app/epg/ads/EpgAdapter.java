/*
 * Adapts ChannelEpg lists, diffed by ChannelDiffCallback, into two kinds of rows: data-bound
 * channel rows and native ad rows. getItemViewType picks the row kind from the item id, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder then either binds
 * the item and MainViewModel into the channel row or starts an ad load. For an ad row, a
 * NativeAdListener fills the holder's TemplateView once the ad arrives.
 */
package app.epg.ads;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.util.Objects;

import app.databinding.ChannelListItemBinding;
import app.databinding.NativeAdBinding;
import app.epg.model.ChannelEpg;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import ru.velraren.bonustv.R;
import ru.velraren.bonustv.fragments.main.MainViewModel;

public final class EpgAdapter extends ListAdapter<ChannelEpg, RecyclerView.ViewHolder> {
    public final MainViewModel viewModel;
    public final CoroutineScope coroutineScope;

    public EpgAdapter(MainViewModel viewModel) {
        super(new ChannelDiffCallback());
        this.viewModel = viewModel;
        coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    }

    // Items with id 0 are ad rows (view type 1), all others are channel rows (view type 0)
    @Override
    public int getItemViewType(int position) {
        return getItem(position).id == 0L ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentHolder = (ContentViewHolder) holder;
            ChannelEpg item = getItem(position);
            MainViewModel viewModel = this.viewModel;
            contentHolder.binding.setItem(item);
            contentHolder.binding.setViewModel(viewModel);
            // Applies the bindings now rather than on the next frame, so a recycled row never
            // shows the previous item's data.
            contentHolder.binding.executePendingBindings();
        } else if (holder instanceof AdViewHolder) {
            // Each bind of an ad row starts a fresh request, so a row scrolled out and back in
            // loads a new ad.
            AdViewHolder adHolder = (AdViewHolder) holder;
            Context context = adHolder.binding.rootLayout.getContext();
            // The listener keeps this holder, and the loaded ad goes into that holder's
            // TemplateView.
            NativeAdListener listener = new NativeAdListener(adHolder);
            new AdLoader.Builder(context, "YOUR_AD_UNIT_ID").forUnifiedNativeAd(listener).build()
                    .loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // viewType 0 builds a channel row and 1 builds an ad row. Any other value throws, and only
        // those two values come from getItemViewType.
        if (viewType != 0) {
            if (viewType != 1) {
                throw new ClassCastException("Unknown viewType " + viewType);
            }
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_main_epg_admob, parent, false);
            // The inflated root serves as both the root view and the layout field of the binding,
            // so the layout's root must be a ConstraintLayout or this cast fails.
            ConstraintLayout layout = (ConstraintLayout) view;
            TemplateView templateView = (TemplateView) view.findViewById(R.id.my_template);
            // If the layout lacks the my_template view, this fails at once with the view's
            // resource name instead of a null dereference later.
            if (templateView == null) {
                String resourceName = view.getResources().getResourceName(R.id.my_template);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            NativeAdBinding binding = new NativeAdBinding((ConstraintLayout) view, layout, templateView);
            holder = new AdViewHolder(binding);
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ChannelListItemBinding binding = (ChannelListItemBinding) DataBindingUtil.inflate(layoutInflater,
                    R.layout.fragment_main_epg_item, parent, false, null);
            holder = new ContentViewHolder(binding);
        }
        return holder;
    }

    /**
     * Holder for channel rows; it keeps the generated binding so onBindViewHolder can set item and
     * viewModel without looking up views.
     */
    public static final class ContentViewHolder extends RecyclerView.ViewHolder {
        public final ChannelListItemBinding binding;

        public ContentViewHolder(ChannelListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for ad rows. Its itemView is the binding's root layout, and NativeAdListener reaches
     * the TemplateView through this binding.
     */
    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        public final NativeAdBinding binding;

        public AdViewHolder(NativeAdBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }

}
