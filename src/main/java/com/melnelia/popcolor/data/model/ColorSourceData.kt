/*
 * Parcelable record of where a picture was opened; defaults to Library at location 0.
 */
package com.melnelia.popcolor.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import source.ColorSourceType

@Parcelize
data class ColorSourceData(
    val type: ColorSourceType = ColorSourceType.Library,
    val location:Int = 0,
    val category:String = "",
    val shareSource:String = ""
) : Parcelable
