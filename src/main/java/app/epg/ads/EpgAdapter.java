package app.epg.ads;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

import d.a.f0;
import d.a.p0;

import f.n.e_2;
import f.w.b.v;

import g.c.b.d.c.k_2;
import g.c.b.d.f.a.bu2;
import g.c.b.d.f.a.et2;
import g.c.b.d.f.a.hd;
import g.c.b.d.f.a.j1;
import g.c.b.d.f.a.k1;
import g.c.b.d.f.a.lg;
import g.c.b.d.f.a.q;
import g.c.b.d.f.a.wt2;
import g.c.b.d.f.a.y1;
import g.c.b.d.f.a.z1;
import g.c.b.d.f.a.zt2;

import java.util.Objects;

import app.core.ui.databinding.FragmentMainEpgItemBinding;
import app.databinding.NativeAdBinding;
import app.epg.model.ChannelEpg;

import ru.velraren.bonustv.R;
import ru.velraren.bonustv.fragments.main.MainViewModel;

/**
 * List adapter mixing channel rows and ad rows, diffed with ChannelDiffCallback.
 */
public final class EpgAdapter extends v<ChannelEpg, RecyclerView.b0> {
    public final MainViewModel viewModel;
    public final f0 coroutineScope;

    public EpgAdapter(MainViewModel viewModel) {
        super(new ChannelDiffCallback());
        this.viewModel = viewModel;
        p0 dispatchers = p0.c;
        coroutineScope = b.a.a.a.v0.m.j1.c.c(p0.a);
    }

    // Items with id 0 are ad rows (view type 1), all others are channel rows (view type 0)
    @Override
    public int c(int position) {
        return d_5.g.get(position).id == 0L ? 1 : 0;
    }

    @Override
    public void d(RecyclerView.b0 holder, int position) {
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentHolder = (ContentViewHolder) holder;
            ChannelEpg item = d_5.g.get(position);
            MainViewModel viewModel = this.viewModel;
            contentHolder.binding.setItem(item);
            contentHolder.binding.setViewModel(viewModel);
            contentHolder.binding.e();
        } else if (holder instanceof AdViewHolder) {
            AdViewHolder adHolder = (AdViewHolder) holder;
            // Each bind of an ad row starts a new ad load, including rebinds of a reused holder
            // after scrolling. The listener fills the template when the ad arrives.
            Context context = adHolder.binding.rootLayout.getContext();
            k_2.k(context, "context cannot be null");
            zt2 clientApi = bu2.a.c;
            hd adapterCreator = new hd();
            Objects.requireNonNull(clientApi);
            q adLoaderBuilder = (q) new wt2(clientApi, context, "YOUR_AD_UNIT_ID", adapterCreator).d(context, false);
            NativeAdListener listener = new NativeAdListener(adHolder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoaderBuilder.Y1(new lg(listener));
            } catch (RemoteException e) {
                // A registration failure is only logged and loading continues, so an ad may load
                // without ever being shown.
                k_2.O3("Failed to add google native ad listener", e);
            }
            g.c.b.d.a.d_2 adLoader;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader = new g.c.b.d.a.d_2(context, adLoaderBuilder.b(), et2.a);
            } catch (RemoteException e) {
                // If building fails, a fallback loader is used so the load step below still has a
                // loader to call.
                k_2.z3("Failed to build AdLoader.", e);
                z1 fallbackLoader = new z1();
                adLoader = new g.c.b.d.a.d_2(context, new y1(fallbackLoader), et2.a);
            }
            j1 requestBuilder = new j1();
            requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            k1 request = new k1(requestBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader.c.c1(adLoader.a.a(adLoader.b, request), 3);
            } catch (RemoteException e) {
                // Load failures are only logged, and the ad row stays empty.
                k_2.z3("Failed to load ads.", e);
            }
        }
    }

    @Override
    public RecyclerView.b0 e(ViewGroup parent, int viewType) {
        RecyclerView.b0 holder;
        // Type 0 is a channel row and type 1 an ad row. Any other value throws.
        if (viewType != 0) {
            if (viewType != 1) {
                throw new ClassCastException("Unknown viewType " + viewType);
            }
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_main_epg_admob, parent, false);
            ConstraintLayout layout = (ConstraintLayout) view;
            TemplateView templateView = (TemplateView) view.findViewById(R.id.my_template);
            // The ad layout must contain the template view. A missing id fails here at creation
            // instead of later at bind time.
            if (templateView == null) {
                String resourceName = view.getResources().getResourceName(R.id.my_template);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            NativeAdBinding binding = new NativeAdBinding((ConstraintLayout) view, layout, templateView);
            holder = new AdViewHolder(binding);
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            int sdkVersion = FragmentMainEpgItemBinding.t;
            f.n.c defaultComponent = e_2.a;
            FragmentMainEpgItemBinding binding = (FragmentMainEpgItemBinding) ViewDataBinding.h(layoutInflater,
                    R.layout.fragment_main_epg_item, parent, false, null);
            holder = new ContentViewHolder(binding);
        }
        return holder;
    }

    /**
     * Holds the data binding for a channel row. Its root view becomes the item view.
     */
    public static final class ContentViewHolder extends RecyclerView.b0 {
        public final FragmentMainEpgItemBinding binding;

        public ContentViewHolder(FragmentMainEpgItemBinding binding) {
            super(binding.k);
            this.binding = binding;
        }
    }

    /**
     * Holds the ad row binding. The root layout becomes the item view.
     */
    public static final class AdViewHolder extends RecyclerView.b0 {
        public final NativeAdBinding binding;

        public AdViewHolder(NativeAdBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }

}
