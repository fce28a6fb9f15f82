/*
 * Shows a modal bottom sheet in the amber theme color with rounded top corners. Its drag handle is
 * CaseLambda, fed the sheet state, a coroutine scope, the dismiss callback and an animated arrow
 * angle. Its body is ColorPickerContent, fed the color source, the bean, the optional string, a
 * remembered grid scroll state and the same dismiss callback. The file-level opt-in permits the
 * experimental Material 3 APIs used here.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.sheet

import app.ui.unit.UnitConverter
import app.color.download.CaseLambda
import app.render.BottomSheetState
import app.render.ModalSheet
import app.data.color.ColorFrom
import app.theme.ThemeColors
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.melnelia.shared.bean.ColorBean
import kotlin.Unit
import app.theme.Dimens

@Composable
fun ColorPickerSheet(
    sheetState: BottomSheetState,
    onDismiss: () -> Unit,
    colorBean: ColorBean,
    s: String?,
    colorFrom: ColorFrom
) {
    // Remembered so the grid keeps its scroll position across recompositions; it starts at the
    // first item with zero offset.
    val state = remember { LazyGridState(0, 0) }

    LaunchedEffect(Unit) {

    }

    // Animates to 0 degrees while the sheet is expanded and to 180 in any other state, so the
    // handle's arrow flips as the sheet opens or collapses.
    val arrowDegree by animateFloatAsState(
        targetValue = if (sheetState.currentValue == SheetValue.Expanded) 0f else 180f
    )
    // Tied to this composition, so coroutines the drag handle starts with it are cancelled when
    // the sheet leaves the screen.
    val scope = rememberCoroutineScope()
    ModalSheet(onDismiss = onDismiss,
        sheetState = sheetState,
        dragHandle = {
            CaseLambda(sheetState, scope, onDismiss, arrowDegree)
        },
        shape = RoundedCornerShape(UnitConverter.toPixels(20f), UnitConverter.toPixels(20f)),
        containerColor = ThemeColors.colorAmber) { paddings ->

        ColorPickerContent(colorFrom, colorBean, s, state, onDismiss)
    }
}
