/*
 * Maps ArrayList<ChannelItemClass> to and from List so Moshi can read and write it.
 */
package ru.velraren.network.moshiAdapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import ru.velraren.models.ChannelItemClass

class ChannelArrayListMoshiAdapter {
    @ToJson
    fun arrayListToJson(list: ArrayList<ChannelItemClass>): List<ChannelItemClass> {
        // Returned as is, since an ArrayList already is a List for Moshi's writer.
        return list
    }

    @FromJson
    fun arrayListFromJson(list: List<ChannelItemClass>): ArrayList<ChannelItemClass> {
        return ArrayList(list)
    }
}
