/*
 * Wraps a library color item in AnimatedVisibilityHost and forwards every argument, together with
 * the enclosing SharedTransitionScope, so the item can run shared-element transitions.
 */
package app.billing.ui

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import app.home.guide.HomeGuideController
import app.transition.AnimatedVisibilityHost
import com.melnelia.shared.data.model.LibraryData

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.LibraryTransitionContent(
    library: LibraryData,
    isSelected: Boolean,
    categoryRef: HomeGuideController?,
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
    onClick: (Any?) -> Any?,
    onLongClick: (Any?) -> Any?,
    bounds: Rect,
) {
    AnimatedVisibilityHost {
        // LibraryColorItem is called on the value the host passes to the lambda. The labelled this
        // supplies this function's SharedTransitionScope receiver explicitly.
        it.LibraryColorItem(
            this@LibraryTransitionContent,
            library,
            isSelected,
            categoryRef,
            modifier,
            interactionSource,
            onClick,
            onLongClick,
            bounds,
        )
    }
}
