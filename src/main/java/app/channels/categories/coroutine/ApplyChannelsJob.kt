/*
 * Gives the channel list to the first item's adapter through initializeList, so items must not be
 * empty.
 */
package app.channels.categories.coroutine

import app.epg.adapter.item.AdapterItem
import app.entity.ChannelMainEntity

class ApplyChannelsJob(private val items: List<AdapterItem>, private val channels: List<ChannelMainEntity>) {
    operator fun invoke() {
        items[0].adapter.initializeList(channels)
    }
}
