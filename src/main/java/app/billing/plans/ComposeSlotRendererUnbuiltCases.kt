/*
 * Draws one of two composable slots behind the AnimatedContentFunction shape. Kind 1 is a
 * context-menu item, and any kind above 1 is a related-picture card with a shared-element
 * transition. The two secondary constructors fix the kind and fill the four untyped fields in
 * order, and invoke casts them back to their types. invoke builds a composable lambda over the
 * slot receiver, calls it through ComposableLambda with the composer and change flags taken from
 * p2 and p3, and returns Unit. Kind 0 throws.
 */
package app.billing.plans

import app.device.LayoutFlags as DeviceInfo
import app.premium.PremiumBadge
import app.resources2.Res
import app.resources2.premium_badge
import app.settings.compose.AnimatedContentFunction
import app.theme.AppThemeFonts
import app.theme.Dimens
import app.theme.ThemeColors
import app.tips.GainTip
import app.tips.RewardPiece
import app.tips.TipAnchor
import app.tips.TipAnchors
import app.tips.ui.CountBadge
import app.tips.ui.FlyingReward
import app.tips.ui.GainText
import app.tips.ui.RadialGlow
import app.tips.ui.ScaleInIcon
import app.tips.ui.TipAnimationMode
import app.ui.click.PressEffect
import app.ui.click.noRippleClickable
import app.ui.click.pressEffectClickable
import app.ui.unit.UnitConverter
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuItem
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.round
import com.melnelia.shared.data.model.RelatedRecommendData
import kotlin.math.abs
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The kinds of [ComposeSlotRenderer] that nothing in the build constructs (the context menu item
 * and the related-recommend card; kind 2, the tip animation, is GainTipsContent in
 * app/tips/ui/TipAnimations.kt). Kept out of the build.
 */
class ComposeSlotRendererUnbuiltCases(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : AnimatedContentFunction {

    /**
     * Kind 3 stores the shared scope in first, the click callback in second, the picture in third
     * and the source bounds in fourth; invoke reads them back in that order.
     */
    constructor(
        sharedScope: SharedTransitionScope,
        onItemClick: (RelatedRecommendData) -> Unit,
        data: RelatedRecommendData,
        sourceRect: Rect,
    ) : this(3, sharedScope, onItemClick, data, sourceRect)

    /**
     * Kind 1 stores the label, menu scope, leading icon and click action in first to fourth.
     */
    constructor(
        label: @Composable () -> String,
        menuScope: ContextMenuScope,
        leadingIcon: AnimatedContentFunction?,
        onClick: () -> Unit,
    ) : this(1, label, menuScope, leadingIcon, onClick)

    /**
     * p1 is the slot receiver: menu colours for kind 1 and a visibility scope for the card. p2 is
     * the Composer and p3 the change flags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val content: @Composable (Any?) -> Unit = content@{ receiver ->
            when (kind) {
                // Reaching kind 0 here is an error, not an empty slot.
                0 -> throw IllegalArgumentException("kind 0 is ComposeSlotRenderer's")
                1 -> {
                    val label = first as @Composable () -> String
                    val leadingIcon = third as (@Composable (Color) -> Unit)?
                    val onClick = fourth as () -> Unit
                    val colors = receiver as ContextMenuColors
                    // The label is resolved during composition, so it can read composable
                    // resources. A blank label makes check fail with IllegalStateException before
                    // any item is drawn.
                    val resolvedLabel = label()
                    check(resolvedLabel.isNotBlank()) { "Label must not be blank" }
                    // The item is always enabled, and its colours come from the slot receiver.
                    ContextMenuItem(
                        modifier = Modifier,
                        label = resolvedLabel,
                        enabled = true,
                        colors = colors,
                        leadingIcon = leadingIcon,
                        onClick = onClick,
                    )
                }

                else -> {
                    val sharedScope = first as SharedTransitionScope
                    val onItemClick = second as (RelatedRecommendData) -> Unit
                    val data = third as RelatedRecommendData
                    val sourceRect = fourth as Rect
                    val visibilityScope = receiver as AnimatedVisibilityScope
                    // remember keeps the first reading of finished for as long as the card stays
                    // in composition. A picture that finishes later therefore keeps its
                    // in-progress inset until the card is composed again.
                    val inProgress = remember { !data.colorAttribute.finished }
                    val density = LocalDensity.current
                    // Pressing scales the card down, and a click passes this picture to
                    // onItemClick.
                    val clickModifier = Modifier.pressEffectClickable(PressEffect.ScaleSmall) { onItemClick(data) }
                    val sharedModifier = with(sharedScope) {
                        // The shared-element key is the picture source's id, so the transition
                        // pairs this card only with an element that uses the same key in the same
                        // shared scope.
                        clickModifier.sharedElement(
                            rememberSharedContentState(key = data.source.id),
                            visibilityScope,
                        )
                    }
                    val shape = RoundedCornerShape(Dimens.cornerRadius)
                    // Modifier order matters. The shadow comes before clip, so it falls outside
                    // the rounded shape, and the border is drawn inside the clip. Wallpaper-sized
                    // pictures get aspect ratio 0.5625 (a 9:16 card, taller than wide); others are
                    // square.
                    Box(
                        sharedModifier
                            .shadow(UnitConverter.toPixels(4), shape, spotColor = Color.Black.copy(alpha = 0.1f))
                            .fillMaxWidth()
                            .aspectRatio(if (data.colorBean.isWallPaperSize) 0.5625f else 1.0f)
                            .clip(RoundedCornerShape(Dimens.cornerRadius))
                            .background(ThemeColors.placeholder)
                            .drawWithContent {
                                // Content is drawn first, so the one-unit border stroke lies on
                                // top of the thumbnail edges.
                                drawContent()
                                drawRect(
                                    ThemeColors.itemBorder,
                                    style = Stroke(width = with(density) { UnitConverter.toPixels(1).toPx() }),
                                )
                            }
                    ) {
                        // In-progress pictures are inset by one unit inside the border, and
                        // finished ones fill the card. The source rectangle is passed on as the
                        // thumbnail's source bounds.
                        ColorThumbnail(
                            data,
                            Modifier.semantics {}
                                .padding(if (inProgress) UnitConverter.toPixels(1) else UnitConverter.toPixels(0))
                                .fillMaxSize(),
                            true,
                            sourceBounds = sourceRect,
                        )
                        // When shown, the badge is 42 by 28 units in the top-end corner, stretched
                        // to that box with FillBounds.
                        if (PremiumBadge.shouldShow(data)) {
                            Image(
                                painterResource(Res.drawable.premium_badge),
                                null,
                                Modifier.align(Alignment.TopEnd)
                                    .size(UnitConverter.toPixels(42), UnitConverter.toPixels(28)),
                                contentScale = ContentScale.FillBounds,
                            )
                        }
                    }
                }
            }
        }
        // The compiler wraps a composable lambda in a ComposableLambda, which also takes the composer and
        // the change flags (a cast to a function type would check the arity of its first interface).
        (content as ComposableLambda).invoke(p1, p2 as Composer, p3 as Int)
        // The slot draws through the composer and gives no value, so the caller always gets Unit.
        return Unit
    }
}
