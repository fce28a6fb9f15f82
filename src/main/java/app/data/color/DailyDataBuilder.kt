package app.data.color

import app.audio.DateUtils
import app.db.coroutine.ColorGalleryRepository
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.model.DailyData
import java.util.Calendar

/**
 * The daily list: one DailyData per picture, dated by its online date (seconds) in the device's
 * time zone. Each month opens with its title entry (isMonth, the month's first picture's data under
 * its own id: the grid draws it as the title, not as a tile); dayInMonthIndex counts within the month. [refresh] starts a new list; otherwise the month count carries on from the
 * previous page through DailyData's shared counters.
 */
suspend fun DailyData.Companion.buildDailyList(colors: List<ColorBean>, refresh: Boolean): List<DailyData> {
    if (refresh) {
        lastMonth = -1
        monthIndex = 0
        dayIndex = 0
    }
    val calendar = Calendar.getInstance()
    val list = ArrayList<DailyData>()
    for (bean in colors) {
        val attribute = ColorGalleryRepository.getOrCreateAttribute(bean.paintId)
        calendar.timeInMillis = bean.onlineDate * 1000
        val year = calendar.get(Calendar.YEAR)
        // 0-based, as the month titles index their names
        val month = calendar.get(Calendar.MONTH)
        val monthKey = year * 12 + month
        if (monthKey != lastMonth) {
            lastMonth = monthKey
            monthIndex++
            dayIndex = 0
            list += DailyData("month_${year}_$month", bean, attribute, ColorSourceData(type = SourceType.Daily)).also {
                it.year = year; it.month = month; it.isMonth = true
            }
        }
        list += DailyData(bean.paintId, bean, attribute, ColorSourceData(type = SourceType.Daily)).apply {
            this.year = year
            this.month = month
            day = calendar.get(Calendar.DAY_OF_MONTH)
            weekInMonth = calendar.get(Calendar.WEEK_OF_MONTH)
            isToday = DateUtils.isToday(bean.onlineDate * 1000)
            dayInMonthIndex = dayIndex++
        }
    }
    list.forEachIndexed { index, data -> data.position = index }
    return list
}
