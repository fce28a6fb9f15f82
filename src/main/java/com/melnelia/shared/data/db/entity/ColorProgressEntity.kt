/*
 * Stores one painting's colouring progress as a Room row keyed by paintId, with the colour state
 * saved as JSON text in colorJson and mirrored in memory by the ignored colorBean field.
 */
package com.melnelia.shared.data.db.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.melnelia.shared.bean.ColorBean
import json.serialization.JsonCodec2

@Keep
@Entity
data class ColorProgressEntity(
    @PrimaryKey
    var paintId: String = "",
    var lastModified: Long = 0,
    var finished: Boolean = false,
    var colorJson: String = ""
) {
    @Ignore
    var colorBean: ColorBean = ColorBean()

    /**
     * Both converters set the two fields together so that they stay in step; any JsonCodec2 error
     * reaches the caller.
     */
    fun colorBeanToJson(colorBean: ColorBean): String {
        this.colorBean = colorBean
        colorJson = JsonCodec2.encode(ColorBean.serializer(), colorBean)
        return colorJson
    }

    fun jsonToColorBean(colorJson: String): ColorBean {
        this.colorJson = colorJson
        colorBean = JsonCodec2.decode(colorJson, ColorBean.serializer())
        return colorBean
    }
}
