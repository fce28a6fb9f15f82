/*
 * Parcelable holder for one source string passed between Android components.
 */
package com.melnelia.popcolor.analysis

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivitySourceData(
    val source:        String
) : Parcelable
