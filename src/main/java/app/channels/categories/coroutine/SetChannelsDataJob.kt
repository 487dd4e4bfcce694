/*
 * Takes the row adapter registered at the categories adapter's current position, keeps only the
 * channels whose categories include that row's category, and applies them on the main thread.
 */
package app.channels.categories.coroutine

import app.channels.categories.coroutine.ChannelsAdapter as CategoriesAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetChannelsDataJob(private val categoriesAdapter: CategoriesAdapter) {
    suspend operator fun invoke() {
        val items = categoriesAdapter.rowAdapters.filter { it.position == categoriesAdapter.position }
        // If no row adapter is registered at that position, nothing is applied.
        if (items.isNotEmpty()) {
            val filtered = categoriesAdapter.channels.filter { it.categories.contains(items[0].cat) }
            withContext(Dispatchers.Main) {
                ApplyChannelsJob(items, filtered).invoke()
            }
        }
    }
}
