/*
 * Serves as a composable content block written directly against the Composer, taking a
 * SharedTransitionScope and changed flags. It holds the shared screen states and, when it runs,
 * packs them with the incoming scope into a ConstrainedContentLambda, wraps that with
 * composableLambda and hands it to AnimatedVisibilityHost. When the flags show nothing changed and
 * the composer permits it, the group is skipped instead.
 */
package SyroRel

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import app.banner.BannerState
import app.data.color.ColorDetail
import app.gesture.zoom.DelegatingGestureListener
import transition.AnimatedVisibilityHost

class SharedTransitionContent(
    private val bannerState: BannerState,
    private val colorState: MutableState<ColorDetail>,
    private val colorDetail: ColorDetail,
    private val sharedStateHolder: ColorDetailViewModel,
    private val gestureDelegate: DelegatingGestureListener,
    private val state1: State<Int>,
    private val state2: State<Int>,
    private val state3: MutableState<Boolean>,
    private val state4: MutableState<Boolean>,
    private val state5: MutableState<Boolean>,
    private val duration: Long,
    private val state6: State<Float>,
    private val progress: MutableState<Float>,
    private val state7: MutableState<Boolean>,
    private val state8: MutableState<Boolean>,
    private val state9: MutableState<Boolean>
) : Function3<SharedTransitionScope, Composer, Int, Unit> {
    override fun invoke(
        sharedTransPare: SharedTransitionScope,
        composer: Composer,
        changed: Int
    ) {
        var dirty: Int = changed
        // The scope is checked only when neither the 2 nor the 4 bit of changed is set: a changed
        // scope adds 4 to dirty and an unchanged one adds 2.
        if ((changed and 6) == 0) {
            dirty =
                dirty or (if (composer.changed(sharedTransPare)) 4 else 2)
        }
        // Runs the content unless nothing changed and the composer allows skipping
        if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
            // A new ConstrainedContentLambda is built on every run; sharedTransPare is the only
            // value it gets from this call rather than from the constructor.
            val contentPacker = ConstrainedContentLambda(
                bannerState = bannerState,
                colorState = colorState,
                sharedTransPare = sharedTransPare,
                colorDetail = colorDetail,
                sharedStateHolder = sharedStateHolder,
                gestureDelegate = gestureDelegate,
                state1 = state1,
                state2 = state2,
                state3 = state3,
                state4 = state4,
                state5 = state5,
                duration = duration,
                state6 = state6,
                progress = progress,
                state7 = state7,
                state8 = state8,
                state9 = state9
            )
            AnimatedVisibilityHost(
                composableLambda(
                    composer,
                    1315601052,
                    true,
                    contentPacker
                ),
                composer,
                6
            )
        } else {
            // This branch is reachable only when dirty and 19 equals 18: for example, changed = 18
            // skips the scope check, keeps dirty at 18 and lets the composer skip, while changed =
            // 0 yields dirty 2 or 4 and always runs; skipping leaves the earlier composed content
            // in place.
            composer.skipToGroupEnd()
        }
    }
}
