@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.render

import androidx.compose.material3.SheetState as BottomSheetState
import androidx.compose.material3.SnackbarHostState

/**
 * Holds the bottom sheet state and the snackbar host state.
 */
class SheetHostState(
    val bottomSheetState: BottomSheetState,
    val snackbarHostState: SnackbarHostState,
)
