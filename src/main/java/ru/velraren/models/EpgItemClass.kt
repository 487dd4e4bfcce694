package ru.velraren.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Moshi has no built-in Date adapter, so one must be registered before these parse.
 */
@JsonClass(generateAdapter = true)
data class EpgItemClass (
    @Json(name = "channelID") val channelID: String,
    @Json(name = "timeStart") val timeStart: Date,
    @Json(name = "timeStop") val timeStop: Date,
    @Json(name = "title") val title: String
)
