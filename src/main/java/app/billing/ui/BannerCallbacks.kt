/*
 * Groups two suspend helpers with no shared state: pager navigation that animates only moves to a
 * neighbouring page, and saving of a colour detail's progress through the gallery repository.
 */
package app.billing.ui

import androidx.compose.foundation.pager.PagerState
import app.data.color.ColorDetail
import app.data.color.DetailState
import app.data.color.DetailStateType
import app.db.coroutine.ColorGalleryRepository
import time.TimeSource
import com.melnelia.shared.data.db.entity.ColorProgressEntity
import kotlin.math.abs

/**
 * 处理页面滚动与颜色进度保存的挂起操作。
 * 颜色进度会写入数据库，随后通过状态流通知界面更新。
 */
class BannerCallbacks {

    suspend fun scrollToPage(state: PagerState, page: Int) {
        // Example: from page 3, a target of 2 or 4 animates, while a target of 6 jumps instantly.
        if (abs(state.currentPage - page) <= 1) {
            state.animateScrollToPage(page)
        } else {
            state.scrollToPage(page)
        }
    }

    /**
     * 保存颜色详情数据并更新数据库，随后通过事件流刷新界面状态。
     */
    suspend fun saveColorDetail(detail: ColorDetail, progress: Int) {
        // 1. 同步颜色属性
        ColorGalleryRepository.syncAttribute(detail.colorAttribute)

        // Progress of 100 or more marks the record finished, and the timestamp is the current time
        // in epoch milliseconds.
        val colorProgress = ColorProgressEntity(
            paintId = detail.colorBean.paintId,
            lastModified = TimeSource.now().toEpochMilliseconds(),
            finished = progress >= 100
        ).apply {
            this.colorBeanToJson(detail.colorBean)
        }

        // 2. 将进度写入数据库
        val dao = ColorGalleryRepository.getActiveSession()
        // With no active session the write is skipped, yet the Update state is still emitted.
        if (dao != null) {
            dao.upsert(colorProgress)
        }

        // 3. 发出更新状态以刷新界面
        ColorGalleryRepository.getGalleryState().emit(DetailState(DetailStateType.Update, detail))
    }
}
