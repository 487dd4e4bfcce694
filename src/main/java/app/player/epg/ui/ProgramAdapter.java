/*
 * Shows a list of EpgEntity programs in a RecyclerView through data binding. The ListAdapter base
 * is fed a ProgramDiffCallback, keeps the current list and works out which rows changed.
 * onCreateViewHolder inflates one ItemProgramBinding per row and wraps it in a ProgramViewHolder,
 * and onBindViewHolder later puts the program at that position into the holder's binding.
 */
package app.player.epg.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemProgramBinding;
import app.entity.EpgEntity;

import b.y.c.f_2;
import b.y.c.j_2;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;

import ru.velraren.bonustv.R;

public final class ProgramAdapter extends ListAdapter<EpgEntity, RecyclerView.ViewHolder> {
    public ProgramAdapter() {
        // Both the row identity check and the row content check come from ProgramDiffCallback, so
        // that class alone decides how rows are matched when the list is updated.
        super(new ProgramDiffCallback());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        j_2.e(holder, "holder");
        // This cast holds because onCreateViewHolder creates every holder as a ProgramViewHolder.
        ProgramViewHolder viewHolder = (ProgramViewHolder) holder;
        // Элемент берётся из текущего списка адаптера
        Object item = getItem(position);
        j_2.d(item, "getItem(position)");
        EpgEntity program = (EpgEntity) item;
        j_2.e(program, "item");
        viewHolder.binding.setItem(program);
        // Runs the pending binding now instead of waiting for the next frame, so the row shows the
        // new program before it is measured and drawn.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j_2.e(parent, "parent");
        j_2.e(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ItemProgramBinding binding = (ItemProgramBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_player_epg, parent, false);
        j_2.d(binding, "inflate(layoutInflater, parent, false)");
        return new ProgramViewHolder(binding, null);
    }

    public static final class ProgramViewHolder extends RecyclerView.ViewHolder {
        public final ItemProgramBinding binding;

        /**
         * The marker argument is not used, and the adapter passes null for it.
         */
        public ProgramViewHolder(ItemProgramBinding binding, f_2 marker) {
            super(binding.getRoot());
            // The holder keeps the binding so onBindViewHolder can rebind a recycled holder without inflating a
            // new view.
            this.binding = binding;
        }
    }
}
