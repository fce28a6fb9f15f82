package app.data.color

import app.audio.DateUtils
import app.db.coroutine.ColorGalleryRepository
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.model.DailyData
import java.util.Calendar

/**
 * The daily list: one DailyData per picture, dated by its online date (seconds) in the device's
 * time zone. The first picture of each month opens that month (isMonth); dayInMonthIndex counts
 * within the month. [refresh] starts a new list; otherwise the month count carries on from the
 * previous page through DailyData's shared counters.
 */
suspend fun DailyData.Companion.buildDailyList(colors: List<ColorBean>, refresh: Boolean): List<DailyData> {
    if (refresh) {
        lastMonth = -1
        monthIndex = 0
        dayIndex = 0
    }
    val calendar = Calendar.getInstance()
    return colors.mapIndexed { index, bean ->
        val attribute = ColorGalleryRepository.getOrCreateAttribute(bean.paintId)
        DailyData(bean.paintId, bean, attribute, ColorSourceData(type = SourceType.Daily)).apply {
            calendar.timeInMillis = bean.onlineDate * 1000
            year = calendar.get(Calendar.YEAR)
            // 0-based, as the month titles index their names
            month = calendar.get(Calendar.MONTH)
            day = calendar.get(Calendar.DAY_OF_MONTH)
            isToday = DateUtils.isToday(bean.onlineDate * 1000)
            val monthKey = year * 12 + month
            if (monthKey != lastMonth) {
                lastMonth = monthKey
                monthIndex++
                dayIndex = 0
                isMonth = true
            }
            dayInMonthIndex = dayIndex++
            position = index
        }
    }
}
