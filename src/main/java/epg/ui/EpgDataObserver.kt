/*
 * Puts each new list of EPG days into the pager's DayAdapter and refreshes every page. It then
 * links the tab strip to the pager, with tab labels built from the same list.
 */
package epg.ui

import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import epg.model.EpgDay
import epg.ui.adapter.DayAdapter
import ru.velraren.bonustv.fragments.epg.EpgFragment

class EpgDataObserver(
    private val fragment: EpgFragment
): Observer<List<EpgDay>> {
    override fun onChanged(epg: List<EpgDay>) {
       fragment.binding!!.let {
           val adapter = it.viewPager.adapter as DayAdapter
           adapter.items = epg
           adapter.notifyDataSetChanged()
           TabLayoutMediator(
               it.tabLayout,
               it.viewPager,
               EpgTabConfigurationStrategy(epg)
           ).attach()
       }
    }
}
