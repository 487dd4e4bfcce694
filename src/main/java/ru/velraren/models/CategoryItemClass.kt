/*
 * Moshi model of a category entry; @JvmField exposes each property as a public Java field instead
 * of a getter.
 */
package ru.velraren.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter reads the keys abbrev, logo, name and priority; all four are non-null
 * without defaults, so a missing or null key makes parsing throw.
 */
@JsonClass(generateAdapter = true)
data class CategoryItemClass (
    @JvmField
    @Json(name = "abbrev") val abbrev: String,
    @JvmField
    @Json(name = "logo") val logo: String,
    @JvmField
    @Json(name = "name") val name: String,
    @JvmField
    @Json(name = "priority") val priority: Int
)
