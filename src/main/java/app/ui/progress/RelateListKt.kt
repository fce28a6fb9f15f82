package app.ui.progress

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import app.device.DeviceConfig
import app.resources2.Res
import app.resources2.guide_icon
import app.resources2.info_text
import app.resources2.notice_icon
import app.resources2.tip_banner_text
import app.resources2.warning_banner_text
import app.theme.AppThemeFonts
import app.theme.Dimens
import app.theme.ThemeColors
import pelnoRia.GuideType
import app.ui.unit.scaledDp
import app.ui.unit.scaledFractionDp
import app.util.toPixelInt
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Displays a banner with localized guide text.
 *
 * @param modifier Modifier applied to the banner container.
 */
@Composable
fun TipBanner(modifier: Modifier = Modifier) {
    // Only a maximum width is set, so the banner follows the text width up to the cap.
    Box(
        modifier = modifier
            .height(80.scaledDp)
            .widthIn(max = (if (DeviceConfig.isLarge) 395 else 316).scaledDp)
            .background(ThemeColors.bannerBackground, RoundedCornerShape(10.scaledDp))
    ) {
        Text(
            text = stringResource(Res.string.tip_banner_text),
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(horizontal = if (DeviceConfig.isLarge) 17.5f.scaledFractionDp else 14.scaledDp),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = ThemeColors.colorNavy,
                fontSize = Dimens.durationLong,
                fontWeight = FontWeight.Normal,
                fontFamily = AppThemeFonts.fontFamily()
            )
        )
    }
}

/**
 * Renders a pulsing highlight around a rectangular area on the screen.
 *
 * @param rect Rectangle indicating the highlight bounds.
 * @param modifier Optional [Modifier] to adjust layout, styling, or behavior.
 */
@Composable
fun PulsingHighlight(
    rect: Rect,
    modifier: Modifier = Modifier
) {
    val infiniteTransition = rememberInfiniteTransition(label = "")
    // The scale runs from 1.0 to 1.2 and back every second. It is read only inside graphicsLayer,
    // so each frame only redraws the layer.
    val scale by infiniteTransition.animateFloat(
        initialValue = 1.0f,
        targetValue = 1.2f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 500, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ), label = ""
    )
    val density = LocalDensity.current
    val highlightSize = (if (DeviceConfig.isLarge) 50 else 40).scaledDp

    Box(
        modifier = modifier
            .semantics { }
            .size(highlightSize)
            .offset {
                // Centers the highlight on the target rectangle
                val half = with(density) { highlightSize.toPx() } / 2
                // Only the fixed-size circle is centered; it does not grow to the rect's size. If
                // the circle is 80 px wide, half is 40, and a rect centered at (200, 300) gives an
                // offset of (160, 260).
                IntOffset((rect.center.x - half).roundToInt(), (rect.center.y - half).roundToInt())
            }
            .graphicsLayer {
                // Scaling in the graphics layer does not change the laid-out size, and it grows
                // about the layer's center by default, so the ring stays centered while it pulses.
                scaleX = scale
                scaleY = scale
            }
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .border(
                    if (DeviceConfig.isLarge) 7.5f.scaledFractionDp else 6.scaledDp,
                    Color(0xFF46D58A),
                    CircleShape
                )
        )
    }
}

/**
 * Displays a banner with localized guide text.
 *
 * @param modifier Modifier applied to the banner container.
 */
@Composable
fun WarningBanner(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .height(80.scaledDp)
            .widthIn(max = (if (DeviceConfig.isLarge) 395 else 316).scaledDp)
            .background(ThemeColors.bannerBackground, RoundedCornerShape(10.scaledDp))
    ) {
        Text(
            text = stringResource(Res.string.warning_banner_text),
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(horizontal = if (DeviceConfig.isLarge) 17.5f.scaledFractionDp else 14.scaledDp),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = ThemeColors.colorNavy,
                fontSize = Dimens.durationLong,
                fontWeight = FontWeight.Normal,
                fontFamily = AppThemeFonts.fontFamily()
            )
        )
    }
}

/**
 * Displays contextual guide overlays.
 *
 * Shows animations, highlights, or banners based on the type of guide selected.
 *
 * @param guideType Defines which guide to show, or hides it when set to None.
 * @param groupRect Rect representing the bounds of the group UI area.
 * @param colorRect Rect representing the bounds of the color selection area.
 * @param zoomRect Rect representing the bounds of the zoom area; not used here.
 * @param onNextFilling Callback for the next filling; not used here.
 * @param onDismiss Callback invoked when the current guide is dismissed.
 */
@Composable
fun GuideOverlay(
    guideType: GuideType,
    groupRect: () -> Rect,
    colorRect: () -> Rect,
    zoomRect: () -> Rect,
    onNextFilling: () -> Unit,
    onDismiss: () -> Unit
) {
    // None returns before any state or effect is created, so nothing is drawn, no timer runs and
    // onDismiss is never called for it.
    if (guideType == GuideType.None) return

    // Keyed on guideType so that switching guides restarts the fade from fully transparent instead
    // of continuing the previous value.
    val alpha = remember(guideType) { Animatable(0f) }

    // Fade in for 500 ms, hold for 3000 ms, fade out for 500 ms, then dismiss, about 4 s in total.
    // If guideType changes first, this effect is cancelled and onDismiss is not called for the old
    // guide.
    LaunchedEffect(guideType) {
        alpha.animateTo(1f, tween(500))
        delay(3000)
        alpha.animateTo(0f, tween(500))
        onDismiss()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer { this.alpha = alpha.value }
    ) {
        // Branches follow the declaration order of GuideType
        when (guideType.ordinal) {
            // Matching on ordinal means reordering or inserting GuideType entries silently changes
            // which overlay appears. Ordinals 2 and 5, and any not listed, draw nothing but still
            // run the fade and dismiss timer.
            1 -> NoticeCard(groupRect().top.toPixelInt())
            2 -> {}
            // toInt truncates toward zero, while the other placements round. PulsingIcon then
            // subtracts half the circle size, so the circle is centered on this point.
            3 -> PulsingIcon(colorRect().center.x.toInt(), colorRect().center.y.toInt())
            5 -> {}
            6 -> WarningBanner(
                Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 115.scaledDp)
            )
            7 -> {
                TipBanner(
                    Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 115.scaledDp)
                )
                // Declared after the banner so the highlight draws on top of it.
                PulsingHighlight(colorRect())
            }
            8 -> NoticeCard(groupRect().top.toPixelInt())
            9 -> PulsingHighlight(colorRect())
            else -> {}
        }
    }
}

/**
 * Displays a pulsing icon to indicate guidance at the target position.
 *
 * @param baseX Horizontal reference point for icon placement.
 * @param baseY Vertical reference point for icon placement.
 * @param modifier Optional [Modifier] to adjust layout, styling, or behavior.
 */
@Composable
fun PulsingIcon(
    baseX: Int,
    baseY: Int,
    modifier: Modifier = Modifier
) {
    val infiniteTransition = rememberInfiniteTransition(label = "")
    val scale by infiniteTransition.animateFloat(
        initialValue = 1.0f,
        targetValue = 1.2f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 500, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ), label = ""
    )
    val density = LocalDensity.current
    val circleSize = (if (DeviceConfig.isLarge) 50 else 40).scaledDp
    val boxWidth = (if (DeviceConfig.isLarge) 126 else 101).scaledDp
    val boxHeight = (if (DeviceConfig.isLarge) 116 else 93).scaledDp

    Box(
        modifier = modifier
            .size(boxWidth, boxHeight)
            .offset {
                // Centers the pulsing circle on the target point
                val half = with(density) { circleSize.toPx() } / 2
                // The offset centers the circle, which sits at the box's top-start. The box is
                // larger than the circle, so the icon at its bottom-end lands below and to the
                // right of the target point.
                IntOffset((baseX - half).roundToInt(), (baseY - half).roundToInt())
            }
    ) {
        Box(
            modifier = Modifier
                .size(circleSize)
                .graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                }
        ) {
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .border(
                        if (DeviceConfig.isLarge) 7.5f.scaledFractionDp else 6.scaledDp,
                        Color(0xFF46D58A),
                        CircleShape
                    )
            )
        }
        Image(
            painter = painterResource(Res.drawable.guide_icon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(if (DeviceConfig.isLarge) 112.5f.scaledFractionDp else 90.scaledDp)
        )
    }
}

/**
 * Displays a notice card with guidance text and an icon.
 *
 * @param count Vertical reference point used to place the card.
 * @param modifier Optional [Modifier] to adjust layout, styling, or behavior.
 */
@Composable
fun NoticeCard(
    count: Int,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    val cardHeight = (if (DeviceConfig.isLarge) 127 else 98).scaledDp

    Box(
        modifier = modifier
            .fillMaxWidth()
            .offset {
                // Places the card above the reference point
                IntOffset(0, (count - with(density) { cardHeight.toPx() }).roundToInt())
            }
    ) {
        // This background is shorter than cardHeight, so the visible card ends above count rather
        // than touching it.
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 33.scaledDp)
                .height((if (DeviceConfig.isLarge) 85 else 68).scaledDp)
                .widthIn(max = (if (DeviceConfig.isLarge) 390 else 314).scaledDp)
                .background(ThemeColors.bannerBackground, RoundedCornerShape(10.scaledDp))
        ) {
            Text(
                text = stringResource(Res.string.info_text),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(horizontal = (if (DeviceConfig.isLarge) 30 else 23).scaledDp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = ThemeColors.colorNavy,
                    fontSize = Dimens.durationLong,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppThemeFonts.fontFamily()
                )
            )
            Image(
                painter = painterResource(Res.drawable.notice_icon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .width((if (DeviceConfig.isLarge) 54 else 44).scaledDp)
                    .offset(
                        -(if (DeviceConfig.isLarge) 1.scaledDp else 8.scaledDp),
                        (if (DeviceConfig.isLarge) 51 else 39).scaledDp
                    ),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(Color(0xFF086B79))
            )
        }
    }
}
