/*
 * Draws an animated dialog card inside an AnimatedVisibilityScope and shares its bounds with a
 * matching element through a shared transition. The card's padding, width, shadow and corner
 * radius use one of two dimension sets, picked by LayoutFlags.isLarge. Inside the card, a render
 * surface fed by the cache editor's dialog content and frame source sits under an animated text
 * label. A full-size spacer on top takes the clicks. Three State values are read during
 * composition, so any change to the render view, its load state or the visibility flag recomposes
 * the card.
 */
package app.color.download

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.DpOffset
import app.data.color.ColorDetail
import app.draw.boxShadow
import app.draw.clickableDefaults
import app.env.TaskDispatcher
import app.gesture.zoom.DelegatingGestureListener
import app.gesture.zoom.RenderSurface
import app.render.ItemListState
import app.ui.state.LoadState
import app.render.state.RenderStateHolder
import app.settings.toggle.WinterSettings
import app.theme.ThemeColors
import app.theme.Typography
import app.ui.compose.AnimatedContentFunction
import app.device.LayoutFlags
import app.ui.unit.toPixels

class ContinueDialogAnimatedContent @OptIn(ExperimentalSharedTransitionApi::class) constructor(
    private val sharedTransitionScope: SharedTransitionScope,
    private val dialogHolder: ColorDetail,
    private val cacheEditor: CacheEditor,
    private val contentLayout: DelegatingGestureListener,
    private val renderViewState: State<ItemListState?>,
    private val renderStateFlow: State<RenderStateHolder>,
    private val visibleState: State<Boolean>
) : AnimatedContentFunction {

    @OptIn(ExperimentalSharedTransitionApi::class)
    @Composable
    override fun AnimatedVisibilityScope.invoke() {
        // The key is the source prefix plus "continueDialog". Any element elsewhere that remembers
        // shared content state with the same key is treated as the same shared element, so its
        // bounds animate into this card.
        val sharedContentState = sharedTransitionScope.rememberSharedContentState(key = dialogHolder.source.prefix + "continueDialog")
        val isLarge = LayoutFlags.isLarge
        // The same white fills the card background and the render surface background, so the
        // surface blends into the card behind it.
        val renderSurfaceColor = ThemeColors.colorWhite
        Box(modifier = with(sharedTransitionScope) {
            // On large layouts this gives top padding 32, width 492, shadow blur 15.5, shadow
            // offset 6.25 and corner radius 23.5. Otherwise it gives 20, 300, 10, 4 and 15. The
            // shadow is applied before the background with the same radius, so it sits under the
            // rounded fill and follows its corners.
            Modifier
                .sharedBounds(sharedContentState, this@invoke, resizeMode = androidx.compose.animation.i1iL1ILlll1lL_2(2))
                   .padding(top = (if (isLarge) 32f else 20f).toPixels()).width((if (isLarge) 492f else 300f).toPixels())
                   .boxShadow(blurRadius = (if (isLarge) 15.5f else 10f).toPixels(),
                       offset = DpOffset(0f.toPixels(), (if (isLarge) 6.25f else 4f).toPixels()),
                       color = ThemeColors.colorBlack.copy(alpha = 0.1.toFloat()), shape =
                           RoundedCornerShape((if (isLarge) 23.5f else 15f).toPixels())).background(
                           renderSurfaceColor, RoundedCornerShape((if (isLarge) 23.5f else 15f).toPixels())) })
        {
            // The render view is drawn only while it exists, is not released and not in preview
            var flag2 = renderViewState.value != null && (renderStateFlow.value.loadState != LoadState.ReleaseRenderView)
            // LocalInspectionMode is true under preview tooling, which keeps the surface out of
            // previews.
            if (flag2 && !LocalInspectionMode.current) {
                contentLayout.RenderSurface(
                    renderState = renderViewState.value,
                    backgroundColor = renderSurfaceColor,
                    clipChildren = true,
                    frameContent = cacheEditor.dialogContent,
                    activationFlow = cacheEditor.frameSource,
                    modifier = Modifier.fillMaxSize(),
                    selectionMode = WinterSettings.shadowAreaType
                )
            }
            // The text fades in over 500 ms. When the load state is ReleaseRenderView it appears
            // at once instead. Exit has no transition, so hiding is always immediate.
            AnimatedVisibility(visible = visibleState.value, modifier = Modifier.fillMaxSize(), enter =
                if (renderStateFlow.value.loadState == LoadState.ReleaseRenderView)
                    EnterTransition.None else fadeIn(animationSpec = tween(500)), exit = ExitTransition.None) {
                Text(text = dialogHolder.source.validation, style = Typography.bodyLarge22, modifier = Modifier)
            }
            // The spacer is composed last, so it is drawn above the surface and the text and
            // receives clicks anywhere on the card. remember keyed on cacheEditor keeps the same
            // click handler across recompositions and rebuilds it only when cacheEditor changes.
            Spacer(modifier = Modifier.fillMaxSize().clickableDefaults(onClick = remember(cacheEditor) { TaskDispatcher(cacheEditor, 22) }))
        }
    }
}
