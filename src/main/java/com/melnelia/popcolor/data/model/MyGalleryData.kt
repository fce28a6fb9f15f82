package com.melnelia.popcolor.data.model

import parcel.ParcelableCreatorFactory
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melnelia.popcolor.bean.ColorBean
import com.melnelia.popcolor.data.db.entity.ColorAttributeEntity

/**
 * Writes the same four values in the same order as the other ColorDetail models; only the creator
 * index differs.
 */
@Keep
class MyGalleryData(
    override var paintId: String,
    override val colorBean: ColorBean,
    override val colorAttribute: ColorAttributeEntity,
    override var source: ColorSourceData = ColorSourceData()
) : ColorDetail, Parcelable {

    companion object {
        // Shared creator; the index selects which model it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MyGalleryData> = ParcelableCreatorFactory(6) as Parcelable.Creator<MyGalleryData>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel reads are positional: the creator must read paintId, colorBean, colorAttribute
        // and source back in exactly this order.
        dest.writeString(paintId)
        colorBean.writeToParcel(dest, flags)
        colorAttribute.writeToParcel(dest, flags)
        source.writeToParcel(dest, flags)
    }
}
