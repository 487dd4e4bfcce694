/*
 * Moshi model of an error body with a numeric statusCode plus error and message strings.
 */
package ru.velraren.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse (
    @Json(name = "statusCode") val statusCode: Int,
    @Json(name = "error") val error: String,
    @Json(name = "message") val message: String
)
