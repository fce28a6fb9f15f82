/*
 * Holds one day's painting entry for a calendar view. The serialized fields are the paint id,
 * colour bean, attribute row and source; the date and layout fields are transient and are set
 * after construction. Equality and hashing use only paintId, so two entries with the same id match
 * in sets and maps.
 */
package com.melnelia.shared.data.model

import androidx.annotation.Keep
import app.data.color.ColorDetail
import app.data.color.ColorSourceData
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.db.entity.ColorAttributeEntity
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Keep
class DailyData(
    override var paintId: String,
    override val colorBean: ColorBean,
    override val colorAttribute: ColorAttributeEntity,
    override var source: ColorSourceData = ColorSourceData(),
): ColorDetail{
    @Transient
    var year = 0

    @Transient
    var month = 0

    @Transient
    var day = 0

    @Transient
    var isMonth = false

    @Transient
    var isToday = false

    @Transient
    var position = 0

    /**
     * These counters are shared by all instances rather than kept per day.
     */
    companion object{
        var lastMonth = -1
        var monthIndex = 0
        var dayIndex = 0
    }

    @Transient
    var dayInMonthIndex = 0

    /** The date's week of its month (Calendar.WEEK_OF_MONTH; 0 for days before the month's first full week). */
    @Transient
    var weekInMonth = 0

    override fun equals(other: Any?): Boolean {
        return if (other is DailyData){
            paintId == other.paintId
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return paintId.hashCode()
    }
}
