/*
 * Parcelable record of a source string, with location defaulting to 0 and category to empty.
 */
package com.melnelia.popcolor.analysis

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ColorSourceData(
    val source:       String,
    val location:     Int    = 0,
    val category:     String = ""
) : Parcelable
