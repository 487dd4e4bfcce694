package app.favorite.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import b.u.k_2;
import b.y.c.f_2;
import b.y.c.j_2;

import f.n.c;
import f.n.e_2;

import java.util.List;

import app.databinding.ImageBinding;
import app.entity.ChannelFavoriteListEntity;

import ru.velraren.bonustv.R;
import ru.velraren.bonustv.fragments.main.MainViewModel;

/**
 * Binds each favorite channel to a row layout and gives every row the same shared view model.
 */
public final class FavoriteMainAdapter extends RecyclerView.e_2<RecyclerView.b0>{
    public final MainViewModel viewModel;
    /**
     * Replaced as a whole from outside; the adapter itself never edits this list.
     */
    public List<ChannelFavoriteListEntity> items = k_2.o;
    @Override
    public int a() { return this.items.size(); }

    public FavoriteMainAdapter(MainViewModel viewModel) {
        j_2.e(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public RecyclerView.b0 e(ViewGroup parent, int viewType) {
        j_2.e(parent, "parent");
        j_2.e(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingConstant = ImageBinding.t;
        c defaultComponent = e_2.a;
        // attachToParent is false because the RecyclerView adds the row itself.
        ImageBinding binding = (ImageBinding) ViewDataBinding.h(inflater, R.layout.fragment_main_favorite_item, parent, false, null);
        j_2.d(binding, "inflate(layoutInflater, parent, false)");
        // The second argument is not read by the holder.
        return new FavoriteMainAdapter.FavoriteViewHolder(binding, null);
    }

    @Override
    public void d(RecyclerView.b0 holder, int position) {
        j_2.e(holder, "holder");
        FavoriteMainAdapter.FavoriteViewHolder viewHolder = (FavoriteMainAdapter.FavoriteViewHolder) holder;
        // Position must lie within items, otherwise get throws IndexOutOfBoundsException.
        ChannelFavoriteListEntity item = this.items.get(position);
        MainViewModel viewModel = this.viewModel;
        j_2.e(item, "item");
        j_2.e(viewModel, "viewModel");
        // Both values are set on every bind because holders are reused for other rows.
        viewHolder.binding.setItem(item);
        viewHolder.binding.setViewModel(viewModel);
        viewHolder.binding.e();
    }

    public static final class FavoriteViewHolder extends RecyclerView.b0 {
        public final ImageBinding binding;

        public FavoriteViewHolder(ImageBinding binding, f_2 marker) {
            super(binding.k);
            this.binding = binding;
        }
    }
}
