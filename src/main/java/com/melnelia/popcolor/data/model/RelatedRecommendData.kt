package com.melnelia.popcolor.data.model

import parcel.ParcelableCreatorFactory
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melnelia.popcolor.bean.ColorBean
import com.melnelia.popcolor.data.db.entity.ColorAttributeEntity

@Keep
class RelatedRecommendData(
    override var paintId: String,
    override val colorBean: ColorBean,
    override val colorAttribute: ColorAttributeEntity,
    override var source: ColorSourceData = ColorSourceData()
) : ColorDetail, Parcelable {

    companion object {
        // Shared creator; the index selects which model it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<RelatedRecommendData> =
            ParcelableCreatorFactory(7) as Parcelable.Creator<RelatedRecommendData>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel reads are positional, so the creator must read these four values back in this
        // exact order.
        dest.writeString(paintId)
        colorBean.writeToParcel(dest, flags)
        colorAttribute.writeToParcel(dest, flags)
        source.writeToParcel(dest, flags)
    }
}
