package app.epg.fragment

import androidx.lifecycle.Observer
import app.epg.ads.EpgAdapter
import app.epg.model.ChannelEpg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.velraren.bonustv.fragments.main.epg.EpgMainFragment

class EpgDataObserver(private val epgFragment: EpgMainFragment): Observer<Any?> {


    override fun onChanged(t: Any?) {
        // A null value is ignored and leaves the adapter's current list in place.
        val list  = t as List<ChannelEpg>?
        if(list != null ) {
            // Assumes the fragment's view exists, since a null binding throws here.
            val adapter = epgFragment.binding?.recyclerView!!.adapter as EpgAdapter
            // Id 0 marks the ad placeholder row.
            val ad = ChannelEpg(
                0, "Ad", "none", 0, emptyList()
            )
            adapter.coroutineScope.launch {
                // Prepare your list here
                val preparedList: List<ChannelEpg> = when {
                    list.isEmpty() -> {
                        // Handle empty list
                        // Add an ad to an empty list
                        listOf(ad)
                    }
                    list.size == 1 || list.size == 2 -> {
                        // Handle 1 or 2 elements
                        // Add an ad to the end of list
                        list + listOf(ad)
                    }
                    else -> {
                        // 3 or more elements - add an ad at index 2
                        val firstTwo = list.subList(0, 2)
                        val remaining = list.subList(2, list.size)
                        firstTwo + listOf(ad) + remaining
                    }
                }
                withContext(Dispatchers.Main) {
                    // Submit the prepared list to the adapter on the main thread
                    adapter.submitList(preparedList)
                }
            }

        }
    }

}
