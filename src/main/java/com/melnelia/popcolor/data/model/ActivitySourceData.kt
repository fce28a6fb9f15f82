/*
 * Parcelable wrapper for the ActivitySourceType an activity came from.
 */
package com.melnelia.popcolor.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import source.ActivitySourceType

@Parcelize
data class ActivitySourceData(
    val type: ActivitySourceType
) : Parcelable
