/*
 * Shows or hides the player's program-guide panel from each EPG list update, using the first
 * entry's title as the heading and passing the whole list to the ProgramAdapter.
 */
package app.player

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.entity.EpgEntity
import app.player.epg.ui.ProgramAdapter

class EpgObserver(
    private val titleView: TextView,
    private val epgList: RecyclerView,
    private val epgContainer: ConstraintLayout
):Observer<List<EpgEntity>?> {
    override fun onChanged(value: List<EpgEntity>?) {
        // A null list and an empty list both hide the panel, so the title and adapter keep their
        // previous content while it is hidden.
        if (!value.isNullOrEmpty()) {
            titleView.text = value[0].title;
            (epgList.adapter as ProgramAdapter).submitList(
                value
            );
            if (epgContainer.visibility == View.GONE) {
                epgContainer.visibility = View.VISIBLE
            }
        } else {
            epgContainer.visibility = View.GONE
        }
    }
}
