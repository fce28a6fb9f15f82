@file:OptIn(ExperimentalMaterial3Api::class)

package app.render

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The modal sheet's state: Material3's sheet state, under the name the sheet's callers use. */
typealias BottomSheetState = androidx.compose.material3.SheetState

/**
 * Written from its caller ([app.sheet.ColorPickerSheet]): a modal bottom sheet (Material3's) with
 * the caller's drag handle, shape and colour; [content] gets the sheet's inner padding.
 */
@Composable
fun ModalSheet(
    onDismiss: () -> Unit,
    sheetState: BottomSheetState,
    dragHandle: @Composable () -> Unit,
    shape: Shape,
    containerColor: Color,
    content: @Composable (PaddingValues) -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState, shape = shape,
        containerColor = containerColor, dragHandle = dragHandle) { content(PaddingValues()) }
}
