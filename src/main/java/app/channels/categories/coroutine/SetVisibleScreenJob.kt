/*
 * Filters channels the same way as SetChannelsDataJob, but for a position passed in rather than
 * the adapter's current one, and applies them through ApplyVisibleScreenJob.
 */
package app.channels.categories.coroutine

import app.channels.categories.coroutine.ChannelsAdapter as CategoriesAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetVisibleScreenJob(private val categoriesAdapter: CategoriesAdapter, private val position: Int) {
    suspend operator fun invoke() {
        val items = categoriesAdapter.rowAdapters.filter { it.position == position }
        if (items.isNotEmpty()) {
            // The filtering runs in the caller's context; only the adapter update moves to Main.
            val filtered = categoriesAdapter.channels.filter { it.categories.contains(items[0].cat) }
            withContext(Dispatchers.Main) {
                ApplyVisibleScreenJob(items, filtered).invoke()
            }
        }
    }
}
