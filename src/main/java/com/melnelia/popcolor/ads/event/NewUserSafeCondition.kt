/*
 * Holds one JSON-mapped condition of four numeric fields; @Keep preserves it through code
 * shrinking.
 */
package com.melnelia.popcolor.ads.event

import androidx.annotation.Keep

import json.JsonKey

@Keep
data class NewUserSafeCondition(
    @field:JsonKey("action") val action: Int,
    @field:JsonKey("value") val value: Long,
    @field:JsonKey("equal") val equal: Int,
    @field:JsonKey("logic") val logic: Int
)
