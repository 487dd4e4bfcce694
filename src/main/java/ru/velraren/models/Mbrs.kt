/*
 * Moshi model of one stream variant: an integer bitrate, a link, and a size kept as a string.
 */
package ru.velraren.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Mbrs (
    @JvmField
    @Json(name = "bitrate") val bitrate: Int,
    @JvmField
    @Json(name = "link") val link: String,
    @JvmField
    @Json(name = "size") val size: String
)
