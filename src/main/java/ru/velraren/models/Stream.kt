/*
 * Moshi model grouping a stream's Mbrs variants with a separately sent numBitrates count.
 */
package ru.velraren.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * numBitrates is parsed on its own, so nothing here checks it against mbrs.size.
 */
@JsonClass(generateAdapter = true)
data class Stream (
    @JvmField
    @Json(name = "mbrs") val mbrs: List<Mbrs>,
    @JvmField
    @Json(name = "numBitrates") val numBitrates: Int
)
