/*
 * Passes the channels to the first entry's adapter via initializeList; later entries are ignored.
 */
package app.channels.categories.coroutine

import app.epg.adapter.item.AdapterItem
import app.entity.ChannelMainEntity

class ApplyVisibleScreenJob(private val items: List<AdapterItem>, private val channels: List<ChannelMainEntity>) {
    operator fun invoke() {
        items[0].adapter.initializeList(channels)
    }
}
