/*
 * DailyData holds one picture's ColorDetail values plus where it sits in a calendar list. It is
 * parceled through writeToParcel and the shared CREATOR. Only the four constructor values go into
 * the Parcel, so the date, position and flag fields are not written.
 */
package com.melnelia.popcolor.data.model

import parcel.ParcelableCreatorFactory
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melnelia.popcolor.bean.ColorBean
import com.melnelia.popcolor.data.db.entity.ColorAttributeEntity

@Keep
class DailyData(
    override var paintId: String,
    override val colorBean: ColorBean,
    override val colorAttribute: ColorAttributeEntity,
    override var source: ColorSourceData = ColorSourceData()
) : ColorDetail, Parcelable {

    var year: Int = 0          // 目标日期的年
    var month: Int = 0         // 目标日期的月
    var day: Int = 0           // 目标日期的日

    var isToday: Boolean = false // 是否是今天
    var isMonth: Boolean = false
    var position: Int = 0        // 在列表中的位置

    var dayInMonthIndex: Int = 0 // 在月份中的第几天

    /**
     * These fields belong to the class rather than to any one item, so every DailyData shares
     * them.
     */
    companion object {
        //最后一个月索引
        @JvmField
        var lastMonth = -1

        @JvmField
        var monthIndex = 0

        @JvmField
        var dayIndex = 0

        // Shared creator; the index selects which model it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DailyData> = ParcelableCreatorFactory(4) as Parcelable.Creator<DailyData>

        /**
         * This is read once, when the companion is first initialized, and stays fixed for the rest
         * of the process.
         */
        @JvmField
        val today = System.currentTimeMillis()
    }

    override fun describeContents(): Int = 0

    /**
     * The CREATOR must read the values back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paintId)
        colorBean.writeToParcel(dest, flags)
        colorAttribute.writeToParcel(dest, flags)
        source.writeToParcel(dest, flags)
    }
}
