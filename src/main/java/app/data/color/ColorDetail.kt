package app.data.color

import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.db.entity.ColorAttributeEntity

/**
 * A picture as a screen shows it: the server's bean, this device's attributes and where it was
 * opened from. LibraryData, DailyData, MyGalleryData and RelatedRecommendData implement it.
 */
interface ColorDetail {

    val paintId:String

    val colorBean:ColorBean

    val colorAttribute:ColorAttributeEntity

    val source: ColorSourceData
}
