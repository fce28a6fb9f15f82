package app.loading

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** A loading progress, 0 to 1, by which the loading indicator fades the splash logo in. */
class ProgressState(val progress: MutableFloatState = mutableFloatStateOf(0f))
