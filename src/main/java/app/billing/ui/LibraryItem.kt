package app.billing.ui

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import app.home.guide.HomeGuideController
import app.transition.SharedTransitionHost
import com.melnelia.shared.data.model.LibraryData

/**
 * 资料项的UI展示，包括转场效果和点击事件处理
 * 
 * 该组件负责展示单个资料项，包括转场效果和用户点击事件处理。
 * 
 * @param detail 资料数据对象，包含资料信息和样式
 * @param visibleRect 可见区域矩形，用于动画效果
 * @param modifier 组件修饰符，用于自定义布局和样式
 * @param isSelected 资料项是否被选中，默认为false
 * @param selectionState 首页指南控制器的状态，可选
 * @param interactionSource 交互源，用于处理点击手势，可选
 * @param onClick 点击事件处理回调
 * @param onClickItem 资料项点击事件处理回调
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun LibraryItem(
    // 资料数据对象，包含资料信息和样式
    detail: LibraryData,

    // 可见区域矩形，用于动画效果
    visibleRect: Rect,

    // 组件修饰符，用于自定义布局和样式
    modifier: Modifier,

    // 资料项是否被选中，默认为false
    isSelected: Boolean = false,

    // 首页指南控制器的状态，可选
    selectionState: HomeGuideController? = null,

    // 交互源，用于处理点击手势，可选
    interactionSource: MutableInteractionSource? = null,

    // 点击事件处理回调
    onClick: (Any?) -> Any?,

    // 资料项点击事件处理回调
    onClickItem: (Any?) -> Any?
) {
    // LibraryTransitionContent takes its arguments by position in this exact order. Reordering
    // them here would pass values into the wrong parameters without a compile error whenever the
    // types match.
    SharedTransitionHost {
        it.LibraryTransitionContent(
            detail, isSelected, selectionState, modifier, interactionSource ?: remember { MutableInteractionSource() }, onClick, onClickItem, visibleRect
        )
    }
}
