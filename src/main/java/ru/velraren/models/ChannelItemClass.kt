/*
 * Moshi model of one channel entry, nesting a Stream object that in turn lists its Mbrs variants.
 */
package ru.velraren.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null with no default, so a JSON null or absent key for any of them makes
 * the generated adapter throw.
 */
@JsonClass(generateAdapter = true)
data class ChannelItemClass (
    @JvmField
    @Json(name = "category") val category: List<String>,
    @JvmField
    @Json(name = "epg") val epg: String,
    @JvmField
    @Json(name = "id") val id: Long,
    @JvmField
    @Json(name = "image") val image: String,
    @JvmField
    @Json(name = "name") val name: String,
    @JvmField
    @Json(name = "stream") val stream: Stream,
    @JvmField
    @Json(name = "tags") val tags: List<String>
)
