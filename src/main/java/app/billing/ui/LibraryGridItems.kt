/*
 * Renders one cell of a library grid. It looks up the item by index and attaches source
 * information for its library position and category. It then works out whether the cell is
 * highlighted and whether it should be hidden, and passes all of this with click handlers to
 * LibraryItem. Highlight and hide state come from Compose state objects, so the cell recomposes
 * when they change.
 */
package app.billing.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import parser.UiCallback
import app.continuation.AnimatedClipEffect
import app.flow.SplashViewModel
import app.home.guide.HomeGuideController
import app.data.color.ColorSourceData
import app.data.color.SourceType
import com.melnelia.shared.bean.CategoryBean
import com.melnelia.shared.data.model.LibraryData

/**
 * 一个类，用于展示图库条目列表的 UI 组件。
 *
 * 使用 Compose 构建 UI 组件并在网格中呈现项目。
 *
 * @param libraries 需要展示的图库项目列表。
 * @param selectionState 首页引导控制器。
 * @param highlighted 用于控制高亮状态的状态值。
 * @param selectedIndex 当前选择项的索引。
 * @param visibleRect 可见的区域边界。
 * @param clickHandler 点击事件处理器。
 * @param category 当前分类的相关信息。
 */
class LibraryGridItems(
    private val libraries: List<LibraryData>,
    private val selectionState: HomeGuideController?,
    private val highlighted: State<Boolean>,
    private val selectedIndex: MutableIntState,
    private val visibleRect: Rect,
    private val clickHandler: SplashViewModel,
    private val category: CategoryBean
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope, itemIndex: Int) {
        // Throws if itemIndex is outside libraries, so the grid's item count must match the list.
        val libraryData = libraries[itemIndex]

        // 包含数据项索引，构建可传递到组件的详细信息
        val detailWithIndex = remember(libraryData.paintId, itemIndex, category) {
            // apply mutates and returns the same LibraryData, so the list element itself gains the
            // source. Location is one-based (index 0 gives 1), and shareSource for category id 7
            // reads library_7_ followed by the paintId.
            libraryData.apply {
                this.source = ColorSourceData(
                    type = SourceType.Library,
                    location = itemIndex + 1,
                    category = category.categoryName ?: "",
                    shareSource = "library_${category.id}_${this.paintId}"
                )
            }
        }

        // 判断当前项是否被选中并显示高亮
        val isActive = highlighted.value && itemIndex == selectedIndex.intValue

        // 初始化为可见状态，只有 UiCallback 派生出的状态为 true 时才设为不可见。
        val hiddenCalculation = remember(itemIndex, selectionState) {
            UiCallback(itemIndex, 1, selectedIndex, highlighted, selectionState)
        }
        // When UiCallback returns true the alpha becomes 0, which hides the cell while it still
        // keeps its place in the layout.
        val targetVisible = if (derivedStateOf { hiddenCalculation.invoke() as Boolean }.value) 0.0f else 1.0f
        val itemModifier = Modifier.alpha(targetVisible)

        // 点击事件处理
        val handleClick = remember(clickHandler) { DetailClickAdapter(clickHandler, 0) }

        // 条目点击回调
        val handleItemClick = remember {
            AnimatedClipEffect(24)
        }

        // 渲染项目布局
        LibraryItem(
            detail = detailWithIndex,
            visibleRect = visibleRect,
            modifier = itemModifier,
            isSelected = isActive,
            selectionState = selectionState,
            onClick = handleClick,
            onClickItem = handleItemClick
        )
    }
}
