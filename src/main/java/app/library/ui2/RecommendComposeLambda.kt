/*
 * Holds captured values in four untyped fields, and invoke casts them according to switchId to
 * render one of two composable bodies. Case 0 renders a pager page: it provides a
 * ViewConfiguration to the subtree and passes the pager state, page index, height state and guide
 * controller to ComposeLambdaWrapper. Any other switchId renders a related-recommendation item,
 * setting its source data before drawing it with RelatedItems. Each field's runtime type must
 * match its branch, or the cast throws ClassCastException.
 */
package app.library.ui2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Dp
import app.analytics.RecommendType
import app.billing.ui.ComposeLambdaWrapper
import app.data.color.ColorSourceData
import app.data.color.SourceType
import app.home.guide.HomeGuideController
import app.sheet.RelatedItems
import com.melnelia.shared.data.model.RelatedRecommendData

class RecommendComposeLambda(
    val switchId: Int,
    val viewConfigOrList: Any?,
    val pagerStateOrRect: Any?,
    val stateOrFunction: Any?,
    val extraCapture: Any?
) {
    // p1 is the scope receiver of the content lambda, p2 the page or item index.
    @Composable
    fun invoke(p1: Any?, p2: Any?) {
        when (switchId) {
            0 -> {
                val viewConfiguration = viewConfigOrList as ViewConfiguration
                val pagerState = pagerStateOrRect as PagerState
                val pageItemHeight = stateOrFunction as MutableState<Dp>
                val guideStateHolder = extraCapture as HomeGuideController
                val page = p2 as Int
                CompositionLocalProvider(
                    LocalViewConfiguration provides viewConfiguration,
                    content = ComposeLambdaWrapper(
                        pagerState,
                        page,
                        pageItemHeight,
                        guideStateHolder
                    )
                )
            }

            else -> {
                val relatedRecommendList = viewConfigOrList as List<RelatedRecommendData>
                val itemBounds = pagerStateOrRect as Rect
                val onPaintClick = stateOrFunction as (() -> Unit)
                val recommendType = extraCapture as RecommendType
                val index = p2 as Int
                // The index must lie within relatedRecommendList, or the lookup throws
                // IndexOutOfBoundsException.
                val item = relatedRecommendList[index]
                // This overwrites the item's source on every recomposition. Location is one-based,
                // so index 2 gives location 3 and category recommend_<paintId>_2.
                item.source = ColorSourceData(
                    type = if (recommendType == RecommendType.Result) SourceType.Result else SourceType.Similar,
                    location = index + 1,
                    category = "recommend_" + item.paintId + "_" + index
                )
                // Keyed on onPaintClick, remember keeps one adapter per callback that ignores its
                // argument, so RelatedItems receives the same handler until the callback changes.
                val onItemClick = remember(onPaintClick) { { _: Any? -> onPaintClick() } }
                RelatedItems(null, item, itemBounds, onItemClick)
            }
        }
    }
}
