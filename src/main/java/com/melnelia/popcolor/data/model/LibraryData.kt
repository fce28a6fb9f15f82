package com.melnelia.popcolor.data.model

import parcel.ParcelableCreatorFactory
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melnelia.popcolor.bean.ColorBean
import com.melnelia.popcolor.data.db.entity.ColorAttributeEntity

@Keep
class LibraryData(
    override var paintId: String,
    override var colorBean: ColorBean,
    override val colorAttribute: ColorAttributeEntity,
    override var source: ColorSourceData = ColorSourceData()
) : ColorDetail, Parcelable {

    /**
     * These three fields are not written to the parcel, so they do not travel with it.
     */
    var categoryName: String = ""
    var categoryId: Long = 0L
    var isForYou: Boolean = false

    companion object {
        // Shared creator; the index selects which model it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<LibraryData> = ParcelableCreatorFactory(5) as Parcelable.Creator<LibraryData>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel reads are positional: the creator must read these four values back in this order.
        dest.writeString(paintId)
        colorBean.writeToParcel(dest, flags)
        colorAttribute.writeToParcel(dest, flags)
        source.writeToParcel(dest, flags)
    }
}
