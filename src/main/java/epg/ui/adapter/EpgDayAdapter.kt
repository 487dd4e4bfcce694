/*
 * A RecyclerView adapter over a replaceable list of programmes, binding one programme to each
 * ItemTimeBinding row.
 */
package epg.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTimeBinding
import app.entity.EpgEntity

/**
 * The programmes of one day tab, one fragment_epg_day_item row each.
 */
class EpgDayAdapter : RecyclerView.Adapter<EpgDayAdapter.TimeViewHolder>() {

    /**
     * Starts empty, so no rows show until setEntities is called.
     */
    private var entities: List<EpgEntity> = listOf()

    fun setEntities(entities: List<EpgEntity>) {
        this.entities = entities
        // The new list is not compared with the old one, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
        return TimeViewHolder(ItemTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
        holder.binding.setItem(entities[position])
        // Applies the new item during this bind instead of on the next frame, so a recycled row
        // never shows its previous programme.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = entities.size

    class TimeViewHolder(
        val binding: ItemTimeBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
