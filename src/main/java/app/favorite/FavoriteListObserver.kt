/*
 * Pushes each new favorite-channel list from the database into the fragment's recycler adapter and
 * redraws every row, since notifyDataSetChanged does no per-item diffing.
 */
package app.favorite

import androidx.lifecycle.Observer
import app.entity.ChannelFavoriteListEntity as FavoriteDbEntity
import app.favorite.adapter.FavoriteMainAdapter
import ru.velraren.bonustv.fragments.main.favorite.FavoriteMainFragment

class FavoriteListObserver(private val fragment: FavoriteMainFragment) : Observer<List<FavoriteDbEntity>> {
    override fun onChanged(value: List<FavoriteDbEntity>) {
        with(fragment.binding!!.recyclerView.adapter as FavoriteMainAdapter) {
            items = value
            notifyDataSetChanged()
        }
    }
}
