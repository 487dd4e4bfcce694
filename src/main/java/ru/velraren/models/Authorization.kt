/*
 * Moshi model for a JSON object carrying a single token string.
 */
package ru.velraren.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Authorization (
    @Json(name = "token") val token:String
)
