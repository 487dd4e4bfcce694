/*
 * Shows favorite channels in a RecyclerView, with one data-bound row per entry in items. items is
 * public and starts empty, and getItemCount reads its size directly, so callers that assign a new
 * list must notify the adapter themselves. Each bind passes the row's entity and the shared
 * MainViewModel to the binding and applies them at once.
 */
package app.favorite.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import b.y.c.f_2;
import b.y.c.j_2;

import java.util.Collections;
import java.util.List;

import app.databinding.ImageBinding;
import app.entity.ChannelFavoriteListEntity;

import ru.velraren.bonustv.R;
import ru.velraren.bonustv.fragments.main.MainViewModel;

public final class FavoriteMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public final MainViewModel viewModel;
    /**
     * Starts as the immutable empty list, so the count is zero until a caller assigns a list.
     */
    public List<ChannelFavoriteListEntity> items = Collections.emptyList();
    @Override
    public int getItemCount() { return this.items.size(); }

    public FavoriteMainAdapter(MainViewModel viewModel) {
        j_2.e(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j_2.e(parent, "parent");
        j_2.e(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching to parent because RecyclerView attaches rows itself; the
        // layout must generate an ImageBinding, or the cast throws.
        ImageBinding binding = (ImageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_main_favorite_item, parent, false, null);
        j_2.d(binding, "inflate(layoutInflater, parent, false)");
        // The second argument is null; the holder's constructor does not use it.
        return new FavoriteMainAdapter.FavoriteViewHolder(binding, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        j_2.e(holder, "holder");
        FavoriteMainAdapter.FavoriteViewHolder viewHolder = (FavoriteMainAdapter.FavoriteViewHolder) holder;
        // position is valid only while items still matches the count last reported to
        // RecyclerView.
        ChannelFavoriteListEntity item = this.items.get(position);
        MainViewModel viewModel = this.viewModel;
        j_2.e(item, "item");
        j_2.e(viewModel, "viewModel");
        viewHolder.binding.setItem(item);
        viewHolder.binding.setViewModel(viewModel);
        // Pushes the bound values into the views now, so a recycled row does not briefly show the
        // previous entity.
        viewHolder.binding.executePendingBindings();
    }

    public static final class FavoriteViewHolder extends RecyclerView.ViewHolder {
        public final ImageBinding binding;

        public FavoriteViewHolder(ImageBinding binding, f_2 marker) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
