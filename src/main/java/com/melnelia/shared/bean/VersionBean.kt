/*
 * Decodes version data, mapping the snake_case keys latest_version and critical_versions; every
 * field has a default, so missing keys give zero, an empty string or null.
 */
package com.melnelia.shared.bean

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class VersionBean(
    @SerialName("os")
    var os: Int = 0,

    @SerialName("level")
    val level: Int = 0,

    @SerialName("latest_version")
    val latestVersion: String = "", // 版本号

    @SerialName("critical_versions")
    val criticalVersions: String? = null
)
