/*
 * Records which inner channels adapter and which view holder belong to a category row as it is
 * bound. Both are kept on the categories adapter so the data jobs can later find a row's adapter
 * by position. Adapters are keyed by category abbrev and holders by position; an existing entry is
 * updated in place, otherwise a new list with the entry appended replaces the old one.
 */
package app.channels.categories.coroutine

import app.channels.categories.coroutine.ChannelsAdapter as CategoriesAdapter
import app.epg.adapter.item.AdapterItem
import app.epg.adapter.item.ViewHolderItem

class OnBindViewHolderJob(private val categoriesAdapter: CategoriesAdapter, private val position: Int, private val holder: CategoriesAdapter.CategoryViewHolder) {
    operator fun invoke() {
        val categoryId = categoriesAdapter.categories[position].abbrev
        // The cast assumes every category row's RecyclerView holds a ChannelsAdapter2; any other
        // adapter throws ClassCastException.
        val adapter = (holder.binding.recyclerView.adapter as ChannelsAdapter2)
        // Remember the channels adapter of this category, or update the stored one
        if (categoriesAdapter.rowAdapters.none { it.cat == categoryId }) {
            categoriesAdapter.rowAdapters = categoriesAdapter.rowAdapters + listOf(AdapterItem(categoryId, position, adapter))
        } else {
            // The none check above guarantees a match here, so first does not throw.
            val item = categoriesAdapter.rowAdapters.first { it.cat == categoryId }
            item.adapter = adapter
        }
        // Remember the view holder bound at this position, or update the stored one
        if (categoriesAdapter.rowHolders.none { it.position == position }) {
            categoriesAdapter.rowHolders = categoriesAdapter.rowHolders + listOf(ViewHolderItem(position, holder))
        } else {
            val item = categoriesAdapter.rowHolders.first { it.position == position }
            item.viewHolder = holder
        }
    }
}
