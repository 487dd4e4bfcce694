package ru.velraren.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing category or tags key throws, while an empty array parses fine. The stream object is
 * parsed as a Stream.
 */
@JsonClass(generateAdapter = true)
data class ChannelItemClass (
    @Json(name = "category") val category: List<String>,
    @Json(name = "epg") val epg: String,
    @Json(name = "id") val id: Long,
    @Json(name = "image") val image: String,
    @Json(name = "name") val name: String,
    @Json(name = "stream") val stream: Stream,
    @Json(name = "tags") val tags: List<String>
)
