package com.melnelia.popcolor.data.model

import android.os.Parcelable

import com.melnelia.popcolor.bean.ColorBean
import com.melnelia.popcolor.data.db.entity.ColorAttributeEntity

/**
 * Extends Parcelable, so each implementation can be passed through a Bundle.
 */
interface ColorDetail:Parcelable {

    val paintId:String

    val colorBean:ColorBean

    val colorAttribute:ColorAttributeEntity

    val source: ColorSourceData
}
