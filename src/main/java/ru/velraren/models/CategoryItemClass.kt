package ru.velraren.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is non-null with no default, so a missing key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class CategoryItemClass (
    @Json(name = "abbrev") val abbrev: String,
    @Json(name = "logo") val logo: String,
    @Json(name = "name") val name: String,
    @Json(name = "priority") val priority: Int
)
