package com.melnelia.popcolor.bean

import androidx.annotation.Keep
import ilIIlii1lilI.IIILLlIi1IilI_2

/**
 * Only criticalVersions is nullable; os is the only field reassignable after construction.
 */
@Keep
data class VersionBean(
    @IIILLlIi1IilI_2("os")
    var os: Int = 0,

    @IIILLlIi1IilI_2("level")
    val level: Int = 0,

    @IIILLlIi1IilI_2("latest_version")
    val latestVersion: String = "", // 版本号

    @IIILLlIi1IilI_2("critical_versions")
    val criticalVersions: String? = null
)
