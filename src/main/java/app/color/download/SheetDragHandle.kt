@file:OptIn(ExperimentalMaterial3Api::class)

package app.color.download

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.render.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Written from its caller ([app.sheet.ColorPickerSheet]'s drag handle): an arrow turned by
 * [arrowDegree]; a tap on an expanded sheet hides it and dismisses, otherwise expands it.
 */
@Composable
fun CaseLambda(sheetState: BottomSheetState, scope: CoroutineScope, onDismiss: () -> Unit, arrowDegree: Float) {
    Text("\u25BC", Modifier.fillMaxWidth().padding(8.dp).rotate(arrowDegree).clickable {
        scope.launch {
            if (sheetState.currentValue == SheetValue.Expanded) { sheetState.hide(); onDismiss() } else sheetState.expand()
        }
    }, textAlign = TextAlign.Center)
}
