/*
 * Maps ArrayList<CategoryItemClass> to and from List so Moshi can read and write it.
 */
package ru.velraren.network.moshiAdapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import ru.velraren.models.CategoryItemClass

class CategoriesArrayListMoshiAdapter {
    @ToJson
    fun arrayListToJson(list: ArrayList<CategoryItemClass>): List<CategoryItemClass> {
        return list
    }

    @FromJson
    fun arrayListFromJson(list: List<CategoryItemClass>): ArrayList<CategoryItemClass> {
        // Copies the parsed list into a new ArrayList; an empty JSON array gives an empty one.
        return ArrayList(list)
    }
}
