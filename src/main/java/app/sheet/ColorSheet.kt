/*
 * Shows a color bottom sheet for a ColorBean, with the caller's body handed to ColorBottomSheet as
 * its trailing content. The collapsed height comes from the header height in pixels, while the
 * expanded height is bounded by the screen height and a scaled 620. The sheet's current value
 * drives an animated arrow rotation, and that rotation feeds the handle along with the shared
 * coroutine scope.
 */
package app.sheet

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.device.DeviceConfig
import app.render.ColorBottomSheet
import app.render.SheetHostState
import app.theme.ThemeColors
import app.ui.unit.scaledDp
import app.util.lesserOf
import com.melnelia.shared.bean.ColorBean

@Composable
fun ColorSheet(
    sheetState: SheetHostState,
    headerHeightPx: Int,
    colorBean: ColorBean,
    body: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()
    // The screen height and scaledDp(620) are both passed to lesserOf to get the expanded-height
    // bound.
    val sheetMaxHeight = lesserOf(DeviceConfig.screenHeight, scaledDp(620))

    // 折叠角度（用于箭头方向）
    val arrowRotate by animateFloatAsState(
        targetValue = if (sheetState.bottomSheetState.currentValue == SheetValue.Expanded) 0f else 180f
    )
    // The density is captured here so the pixel header height can be turned into Dp inside the
    // remember block below.
    val density = LocalDensity.current

    // 折叠时露出的高度：可用高度减去头部高度和顶部留白，且不低于最小值
    val sheetHeight = remember(headerHeightPx) {
        // This is keyed on headerHeightPx alone, so it is recomputed only when that key changes,
        // not when DeviceConfig values change while composed. For example, with content 700.dp,
        // header 100.dp and the scaled margin 40.dp in portrait, the result is 560.dp; a 680.dp
        // header gives -20.dp, which is raised to scaledDp(34).
        val headerHeight = with(density) { headerHeightPx.toDp() }
        (DeviceConfig.contentHeight - headerHeight - scaledDp(if (DeviceConfig.isLandscape) 56 else 40))
            .coerceAtLeast(scaledDp(34))
    }
    // Only the top corners are rounded; the bottom edge stays square.
    val sheetShape = RoundedCornerShape(topStart = scaledDp(20f), topEnd = scaledDp(20f))

    // The arguments are positional, so their order must match ColorBottomSheet's parameter list.
    // sheetHeight is passed before sheetMaxHeight.
    ColorBottomSheet(
        { ColorSheetContent(colorBean) },
        Modifier.fillMaxWidth(),
        sheetState,
        sheetHeight,
        sheetMaxHeight,
        sheetShape,
        ThemeColors.sheetBackground,
        Color.Transparent,
        0.dp,
        0.dp,
        { SheetArrowHandle(sheetState, scope, arrowRotate) },
        false,
        null,
        Color.Transparent,
        Color.Transparent
    ) {
        // The caller's body is the trailing lambda and is composed inside ColorBottomSheet.
        body()
    }
}
