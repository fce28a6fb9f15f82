/*
 * Carries an activity's configuration, read from JSON keys with empty-string or zero defaults, and
 * passes between Android components as a Parcelable. Writing happens field by field in
 * writeToParcel, while reading is left to the shared creator factory in the companion rather than
 * to a constructor here.
 */
package com.melnelia.popcolor.bean

import parcel.ParcelableCreatorFactory

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import json.JsonKey

@Keep
data class ActivityConfigBean(
    @field:JsonKey("id") val id: String = "",
    @field:JsonKey("name") val name: String = "",
    @field:JsonKey("level_num") val levelNum: Int = 0,
    @field:JsonKey("image_url") val imageUrl: String = "",
    @field:JsonKey("thumb_url") val thumbUrl: String = "",
    @field:JsonKey("zip_url") val zipUrl: String = "",
    @field:JsonKey("icon") val icon: String? = null,
    @field:JsonKey("dialog_url") val dialogUrl: String = "",
    @field:JsonKey("dialog_title") val dialogTitle: String = "",
    @field:JsonKey("dialog_message") val dialogMessage: String = ""
) : Parcelable {

    companion object {
        // Shared creator; 23 selects this bean's variant
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityConfigBean> =
            ParcelableCreatorFactory(23) as Parcelable.Creator<ActivityConfigBean>
    }

    /**
     * Zero because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Declaration order here is the parcel layout, so any reader must take the fields in this same
     * sequence and types.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // The one int sits between strings, so its position matters to the reader.
        dest.writeInt(levelNum)
        dest.writeString(imageUrl)
        dest.writeString(thumbUrl)
        dest.writeString(zipUrl)
        // Only icon may be null; Parcel.writeString accepts a null value.
        dest.writeString(icon)
        dest.writeString(dialogUrl)
        dest.writeString(dialogTitle)
        dest.writeString(dialogMessage)
    }
}
