/*
 * Gives each tab the label of the day at its position.
 */
package epg.ui

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import epg.model.EpgDay

/**
 * Labels each day tab with the label of the day at the same position.
 */
class EpgTabConfigurationStrategy(
    private val epg: List<EpgDay>
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // A position at or past epg.size throws IndexOutOfBoundsException, so the tab count must
        // not exceed the list.
        tab.text = epg[position].label
    }
}
