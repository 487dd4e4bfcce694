/*
 * Maps ArrayList<EpgItemClass> to and from List so Moshi can read and write it.
 */
package ru.velraren.network.moshiAdapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import ru.velraren.models.EpgItemClass

class EpgArrayListMoshiAdapter {
    @ToJson
    fun arrayListToJson(list: ArrayList<EpgItemClass>): List<EpgItemClass> {
        return list
    }

    @FromJson
    fun arrayListFromJson(list: List<EpgItemClass>): ArrayList<EpgItemClass> {
        // Copies the parsed list so callers get a mutable ArrayList.
        return ArrayList(list)
    }
}
