package app.billing.ui

import app.analytics.ColorSessionTracker
import app.colordetail.ColorGameStats
import app.flow.SplashViewModel
import app.ui.state2.ShowContinueGalleryDialog
import app.ui.state2.ShowRelatedRecommendDialog
import com.melnelia.shared.data.model.DailyData
import com.melnelia.shared.data.model.LibraryData
import com.melnelia.shared.data.model.MyGalleryData
import kotlin.Unit

/**
 * 这是一个适配器类，用于处理拼图相关数据点击事件到 SplashViewModel 事件的转换。
 *
 * 该类根据 `caseId` 的不同，执行不同的操作，包括展示 ShowRelatedRecommendDialog 事件、
 * 执行拼图点击操作以及埋点统计等。
 *
 * @param handler SplashViewModel - 处理事件的上下文。
 */
class DetailClickAdapter(private val handler: SplashViewModel, private val caseId: Int) : (Any?) -> Any? {

    /**
     * detail must match caseId: 0 and unknown ids take LibraryData, 1 to 3 take MyGalleryData, and
     * 4 and 5 take DailyData. A null or any other type throws at the cast before an event is sent.
     */
    override fun invoke(detail: Any?): Any? {
        // Every branch returns Unit. The Any? return type exists only to satisfy the (Any?) ->
        // Any? function type.
        when (caseId) {
            // 当 caseId 为 0 时，触发 LibraryData 的拼图相关推荐事件
            0 -> {
                this.handler.onEvent(ShowRelatedRecommendDialog(detail as LibraryData))
                return Unit
            }
            // 当 caseId 为 1 时，触发 MyGalleryData 的拼图相关推荐事件
            1 -> {
                this.handler.onEvent(ShowRelatedRecommendDialog(detail as MyGalleryData))
                return Unit
            }
            // 当 caseId 为 2 时，触发 MyGalleryData 的拼图相关推荐事件（与 case 1 相同）
            2 -> {
                this.handler.onEvent(ShowRelatedRecommendDialog(detail as MyGalleryData))
                return Unit
            }
            // 当 caseId 为 3 时，处理拼图点击事件并记录统计信息
            3 -> {
                // 拼图点击埋点
                ColorGameStats.recordPicPress(detail as MyGalleryData)
                // 记录图库点击
                ColorSessionTracker.logGalleryPress(detail as MyGalleryData)
                // 触发继续图库对话框事件
                this.handler.onEvent(ShowContinueGalleryDialog(detail as MyGalleryData))
                // This is the only case that records stats and opens the continue dialog instead
                // of the related-recommend dialog.
                return Unit
            }
            // 当 caseId 为 4 时，触发 DailyData 的拼图相关推荐事件
            4 -> {
                this.handler.onEvent(ShowRelatedRecommendDialog(detail as DailyData))
                return Unit
            }
            // 当 caseId 为 5 时，触发 DailyData 的拼图相关推荐事件（与 case 4 相同）
            5 -> {
                this.handler.onEvent(ShowRelatedRecommendDialog(detail as DailyData))
                return Unit
            }
            // 当 caseId 为 default 时，触发 LibraryData 的拼图相关推荐事件（默认处理）
            else -> {
                // Any unlisted caseId behaves exactly like case 0.
                this.handler.onEvent(ShowRelatedRecommendDialog(detail as LibraryData))

                return Unit // 默认返回 Unit
            }
        }
    }
}
