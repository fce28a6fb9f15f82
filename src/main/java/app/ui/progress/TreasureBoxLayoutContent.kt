package app.ui.progress

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.content.ContentWrapper
import app.data.color.ColorDetail
import app.device.LayoutFlags
import app.draw.din
import app.draw.clickableDefaults
import app.draw.throttledClickable
import animated.text.AnimationStateHolder
import animated.text.LabelButton
import app.holder.LoadErrorTips
import app.resources2.AppResources
import app.resources2.DrawableResources
import app.resources2.StringResources
import app.ui.state.LoadState
import app.support.util.SharedUtils as DensityUtils
import app.theme.Dimens
import app.theme.ThemeColors
import app.theme.AppThemeFonts.appFontFamily
import androidx.compose.ui.unit.IntSize
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import kotlin.math.roundToInt

/**
 * Builds a full-screen custom Layout whose children carry layoutId tags ("bgSpacer", "backIcon",
 * "loadTips") so TipsMeasurePolicy can place them; loadState decides which children exist, and the
 * animatables passed in are driven here and also read by the background and TreasureBoxPanel.
 */
@Composable
fun AnimatedVisibilityScope.TreasureBoxLayoutContent(
    stateHolder: AnimationStateHolder,
    contentAnimatable: Animatable<Float, *>,
    offsetValue: Float,
    onDismiss: () -> Unit,
    backgroundAnimatable: Animatable<Float, *>,
    scaleAnimatable: Animatable<Float, *>,
    loadState: LoadState,
    sizeState: MutableState<Boolean>,
    visibleState: MutableState<IntSize>,
    showRetryState: MutableState<Boolean>,
    onTipsClick: (LoadState, Long) -> Unit,
    loadKey: Long,
    contentState: ColorDetail,
    dragOffset: State<Int>,
    onRetry: () -> Unit
) {
    // Read once per composition and used twice: as a key of the animation effect and as the gate
    // for showing the loading or retry tips.
    val isVisible by stateHolder.selector

    // Runs the enter/exit animations whenever the visibility target or the selection changes
    LaunchedEffect(transition.targetState, isVisible) {
        // Entering needs both a Visible target and a true selector; a Visible target with a false
        // selector falls to the exit branch, and a non-Visible target with a true selector does
        // nothing at all.
        if (transition.targetState == EnterExitState.Visible && isVisible) {
            // Set before any animation starts so code reading sizeState sees it while the
            // background is still fading in.
            sizeState.value = true
            // Each animateTo suspends until it finishes, so the background fades in fully, then
            // the scale reaches 1, and only then the content slides back to offset 0.
            backgroundAnimatable.animateTo(1f)
            scaleAnimatable.animateTo(1f)
            contentAnimatable.animateTo(0f)
        } else if (!isVisible) {
            // The content slides out to offsetValue first, and the background fades only after
            // that slide ends.
            contentAnimatable.animateTo(offsetValue)
            backgroundAnimatable.animateTo(0f)
            // Runs only after both exit animations complete; if a key changes mid-exit the effect
            // is cancelled and this call is skipped.
            onDismiss()
        }
    }

    // Used both as Dp padding under the title and, through .value, as a plain number handed to the
    // measure policy.
    val tipsSpacing = 25.dp
    val d = LocalDensity.current
    // Vertical offset of the tips block in pixels, computed once
    val tipsOffset = remember {
        // Half the converted width plus a fixed gap: if dpToPx gives 300, half is 150, and on a
        // phone at density 2 the 50 dp adds 100 px, so the offset is 250.
        val offsetPx = DensityUtils.dpToPx(Dimens.largeWidth, d) / 2
        val verticalOffset = if (LayoutFlags.isTablet) {
            with(d) { 90.dp.toPx() }
        } else {
            with(d) { 50.dp.toPx() }
        }
        (offsetPx + verticalOffset).roundToInt()
    }

    // Keyed on the ordinal, so a new policy is made only when the load state changes; tipsOffset
    // and the spacing number do not change between compositions.
    val measurePolicy = remember(loadState.ordinal) {
        TipsMeasurePolicy(tipsOffset, loadState, tipsSpacing.value)
    }
    // The ContentWrapper child has no layoutId, unlike the other children. The outer modifier
    // writes the measured size into visibleState on each global positioning, and its empty click
    // handler keeps taps from reaching whatever lies underneath.
    Layout(
        content = {
            Spacer(
                modifier = Modifier
                    .layoutId("bgSpacer")
                    .fillMaxSize()
                    .graphicsLayer { alpha = backgroundAnimatable.value }
                    .background(ThemeColors.colorAccent, RectangleShape)
            )

            if (loadState == LoadState.Error || loadState == LoadState.ErrorRetry || showRetryState.value) {
                // Appears for either error state, and also in any other state once showRetryState
                // is true.
                Box(
                    modifier = Modifier
                        .layoutId("backIcon")
                        .fillMaxSize()
                        .din()
                ) {
                    // The click passes the loadState and loadKey captured at this composition, so
                    // the handler learns which load the close applies to.
                    Icon(
                        painter = painterResource(DrawableResources.close),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(start = Dimens.smallSpacing)
                            .semantics { role = Role.Button }
                            .throttledClickable(onClick = { onTipsClick(loadState, loadKey) })
                            .size(Dimens.iconSize)
                            .dropShadow(
                                CircleShape,
                                Shadow(
                                    radius = 8.dp,
                                    color = Color.Black.copy(alpha = 0.05f),
                                    offset = DpOffset(0.dp, 2.dp)
                                )
                            ),
                        tint = Color.White
                    )
                }
            }

            if (loadState == LoadState.Error) {
                // In the Error state only the error tips are shown; the panel and the retry column
                // are not composed.
                LoadErrorTips(
                    Modifier
                        .layoutId("loadTips")
                        .wrapContentSize()
                )
            } else {
                // In every state except Error the panel is composed. It gets this
                // AnimatedVisibilityScope and the same animatables, so it follows the enter and
                // exit animations run above.
                ContentWrapper {
                    TreasureBoxPanel(
                        detail = contentState,
                        contentAnimatable = contentAnimatable,
                        scaleAnimatable = scaleAnimatable,
                        visibilityScope = this@TreasureBoxLayoutContent,
                        dragOffset = dragOffset
                    )
                }
                // Tips appear only while the selector is false; in any state other than Loading or
                // ErrorRetry, nothing is added here.
                if (!isVisible) {
                    if (loadState == LoadState.Loading) {
                        LoadingIndicator(Modifier.layoutId("loadTips"), false)
                    } else if (loadState == LoadState.ErrorRetry) {
                        Column(
                            modifier = Modifier.layoutId("loadTips"),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The title and subtitle share the font family and differ in colour,
                            // size and weight.
                            Text(
                                text = stringResource(StringResources.title),
                                style = TextStyle(
                                    color = ThemeColors.colorWhite,
                                    fontSize = 19.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = appFontFamily(),
                                )
                            )

                            // Its top padding is tipsSpacing, the 25 dp that the measure policy
                            // also receives as a plain number.
                            Text(
                                text = stringResource(StringResources.subtitle),
                                modifier = Modifier.padding(top = tipsSpacing),
                                style = TextStyle(
                                    color = ThemeColors.colorGrayDark,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = appFontFamily(),
                                )
                            )
                            // Has a fixed 215 by 45 dp size and calls onRetry on click; any change
                            // of loadState after the retry rebuilds the measure policy.
                            LabelButton(
                                text = AppResources.retry,
                                onClick = { onRetry() },
                                modifier = Modifier
                                    .padding(top = 20.dp)
                                    .size(215.dp, 45.dp)
                            )
                        }
                    }
                }
            }
        },
        modifier = Modifier
            .semantics(mergeDescendants = false) { isTraversalGroup = true }
            .fillMaxSize()
            .onGloballyPositioned { visibleState.value = it.size }
            // Consumes clicks so they do not reach the content underneath
            .clickableDefaults(onClick = {}),
        measurePolicy = measurePolicy
    )
}
