/*
 * Shows the host's bottom sheet for index 0 or 2 and hides it for 1 or any other value.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package SyroRel

import kotlinx.coroutines.CoroutineScope
import app.render.SheetHostState

/**
 * Job with bottomSheet
 */
class ColorDetailLoadJob(private val host: SheetHostState, private val i: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the index passed at construction picks the branch; the scope argument plays no
        // part.
        when (i) {
            0 -> {
                host.bottomSheetState.show()
            }

            1 -> {
                host.bottomSheetState.hide()
            }

            2 -> {
                host.bottomSheetState.show()
            }

            else -> {
                host.bottomSheetState.hide()
            }
        }
    }
}
