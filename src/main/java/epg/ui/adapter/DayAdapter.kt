/*
 * Supplies pager pages, one per EPG day: each page inflates the day layout, and binding gives it a
 * fresh EpgDayAdapter filled with that day's entities. The page count is fixed at five, and items
 * is set from outside before a data refresh.
 */
package epg.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.FragmentEpgDayBinding
import epg.model.EpgDay
import ru.velraren.bonustv.R

class DayAdapter : RecyclerView.Adapter<ViewHolder>() {

    var items: List<EpgDay> = listOf()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // While items is still empty, pages are created but left without a list adapter.
        if(items.isNotEmpty()) {
            items[position].entities.let {
                (holder as DayViewHolder).binding.recycler.adapter = EpgDayAdapter()
                (holder.binding.recycler.adapter as EpgDayAdapter).setEntities(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return LayoutInflater.from(parent.context).inflate(
            R.layout.fragment_epg_day,
            parent,
            false
        ).let {
            // The binding is built by hand, so a layout without dayEpg fails here with the
            // resource name in the message.
            val recycler = it.findViewById<RecyclerView>(R.id.dayEpg)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + it.resources.getResourceName(R.id.dayEpg)
                )
            DayViewHolder(
                FragmentEpgDayBinding(
                    it as ConstraintLayout,
                    recycler
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return 5
    }

    class DayViewHolder(
        val binding: FragmentEpgDayBinding
    ): ViewHolder(binding.root)
}
