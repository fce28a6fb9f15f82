package SyroRel

import app.db.coroutine.ColorGalleryRepository
import time.TimeSource

/** 按 stateIndex 分发：0、1 更新点赞状态，其他显示首页长按引导 */
class ColorLikeAction(val owner: Any, val stateIndex: Int) : suspend () -> Unit {
    /**
     * Owner's type depends on stateIndex: 0 and 1 need a ColorDetailViewModel and any other value
     * stands in ColorLikeActionUnbuiltCases. A mismatch throws ClassCastException.
     */
    override suspend fun invoke() {
        when (stateIndex) {
            0 -> {
                val ViewModel = owner as ColorDetailViewModel
                val ColorDetail = ViewModel.colorDetail
                // firstLikeTime is set only while it is not yet positive, so later likes keep the
                // first time. On a first like the attribute is saved twice.
                if (ColorDetail.colorAttribute.firstLikeTime <= 0) {
                    ColorDetail.colorAttribute.firstLikeTime = TimeSource.now().toEpochMilliseconds()
                    ColorGalleryRepository.saveColorAttribute(ColorDetail.colorAttribute)
                }
                // State 0 writes likeState 1 and sends update 2. State 1 writes likeState 2 and
                // sends update 6.
                ColorDetail.colorAttribute.likeState = 1
                ColorGalleryRepository.saveColorAttribute(ColorDetail.colorAttribute)
                ViewModel.updateState(LambdaDispatcher(2))
            }
            1 -> {
                val ViewModel = owner as ColorDetailViewModel
                val ColorDetail = ViewModel.colorDetail
                ColorDetail.colorAttribute.likeState = 2
                ColorGalleryRepository.saveColorAttribute(ColorDetail.colorAttribute)
                ViewModel.updateState(LambdaDispatcher(6))
            }
            // The home long-click guide (any other index; nothing in the app constructs it) stands in
            // ColorLikeActionUnbuiltCases, out of the build.
            else -> throw IllegalArgumentException("ColorLikeAction case $stateIndex is not built")
        }
    }
}
