/*
 * Moshi model of one program guide entry: a title with start and stop times, tied to a channelID
 * string.
 */
package ru.velraren.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Moshi has no built-in Date adapter, so the Moshi instance parsing this type needs one registered
 * for timeStart and timeStop.
 */
@JsonClass(generateAdapter = true)
data class EpgItemClass (
    @JvmField
    @Json(name = "channelID") val channelID: String,
    @JvmField
    @Json(name = "timeStart") val timeStart: Date,
    @JvmField
    @Json(name = "timeStop") val timeStop: Date,
    @JvmField
    @Json(name = "title") val title: String
)
