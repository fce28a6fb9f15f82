/*
 * Carries one activity level's paint data (the ColorDetail values from the constructor) together
 * with mutable layout state: a level bean, five screen rectangles and an animation offset, all
 * starting at defaults and assigned later by callers. Parcelling goes through writeToParcel and
 * the CREATOR object.
 */
package com.melnelia.popcolor.activities.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect

import com.melnelia.popcolor.bean.ColorBean
import com.melnelia.popcolor.data.db.entity.ColorAttributeEntity
import com.melnelia.popcolor.data.model.ColorDetail
import com.melnelia.popcolor.data.model.ColorSourceData

@Keep
class ActivitiesLevelData(
    override var paintId: String,
    override var colorBean: ColorBean,
    override val colorAttribute: ColorAttributeEntity,
    override var source: ColorSourceData = ColorSourceData()
) : ColorDetail {

    var hadAnimImage: Boolean = false

    var levelBean: ActivitiesLevelBean = ActivitiesLevelBean()

    var bgImageRect: IntRect = IntRect.iilLiILi
    var imgBadRect: IntRect = IntRect.iilLiILi
    var imgGoodRect: IntRect = IntRect.iilLiILi
    var btnRect: IntRect = IntRect.iilLiILi
    var btnUnlockRect: IntRect = IntRect.iilLiILi

    var animPosition: IntOffset = IntOffset(0, 0)

    /**
     * Maps a color index to a count, e.g. 3 gives 5 and 8 gives 9; negatives and anything above 8
     * fall to 10.
     */
    private fun getUnlockNumber(color: Int): Int {
        return when (color) {
            0 -> 2
            1 -> 4
            2, 3 -> 5
            4 -> 6
            5 -> 7
            6 -> 8
            7, 8 -> 9
            else -> 10
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the four constructor values, in this order, which the reading side must follow;
     * the layout fields are not stored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paintId)
        colorBean.writeToParcel(parcel, flags)
        colorAttribute.writeToParcel(parcel, flags)
        source.writeToParcel(parcel, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ActivitiesLevelData> = i1ILILiL.i1iL1ILlll1lL_2(8)
    }
}
