package app.render

import androidx.compose.material3.SnackbarHostState

/**
 * Holds the bottom sheet state and the snackbar host state.
 */
class SheetHostState(
    val bottomSheetState: BottomSheetState,
    val snackbarHostState: SnackbarHostState,
)
