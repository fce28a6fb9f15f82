/*
 * Builds, but does not itself compose, a lambda that renders a color detail panel inside an
 * AnimatedVisibilityScope: a centered column with an animated title, an arrow icon that acts as a
 * button, and a bold label, separated by spacers. Every size picks between a larger and a smaller
 * value by LayoutFlags.isLarge and goes through scaledDp or scaledSp. The parameters are captured
 * when the lambda is created, and only selectedIndex is read during composition, so the title
 * follows that state while the other inputs stay fixed for this lambda.
 */
package SyroRel

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import animated.text.AnimatedText
import app.banner.BannerState
import app.data.color.ColorDetail
import app.device.LayoutFlags
import dimens.scaledDp
import dimens.scaledSp
import draw.clickableWithColor
import app.gesture.zoom.DelegatingGestureListener
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import app.resources2.AppStrings
import app.resources2.DrawableResources
import app.theme.AppThemeFonts
import app.theme.ThemeColors

fun colorDetailAnimatedContent(
    bannerState: BannerState,
    gestureDelegate: DelegatingGestureListener,
    colorDetail: ColorDetail,
    selectedIndex: MutableIntState,
    colorId: Long
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column {
        Box(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterHorizontally)
                .padding(top = scaledDp(if (LayoutFlags.isLarge) 32 else 28))
        ) {
            // selectedIndex.intValue must be a valid position in AppResourceKeys.items; reading it
            // here subscribes this composition to the state, so changing the index recomposes the
            // panel and swaps the title text.
            val colorTitle = stringResource(AppResourceKeys.items[selectedIndex.intValue])
            val detailTitleColor = ThemeColors.colorGrayMedium
            val detailTitleWeight = FontWeight.Bold
            // For example, a large layout gets 22 scaled sp for the title and any other layout
            // gets 18.
            val detailTitleSize = scaledSp(if (LayoutFlags.isLarge) 22 else 18)
            AnimatedText(
                text = colorTitle,
                fillColor = detailTitleColor,
                textStyle = TextStyle(
                    fontSize = detailTitleSize,
                    fontWeight = detailTitleWeight
                ),
                0L
            )
        }
        Spacer(
            modifier = Modifier.height(scaledDp(if (LayoutFlags.isLarge) 40 else 37))
        )
        val detailButtonPainter = painterResource(DrawableResources.arrow)
        val detailButtonSize = scaledDp(if (LayoutFlags.isLarge) 70 else 56)
        // The click handler is kept across recompositions while its inputs stay the same
        val onDetailButtonClick = remember(bannerState, gestureDelegate, colorDetail, colorId) {
            // selectedIndex is not among the remember keys, so changing the title does not
            // recreate this handler.
            DetailButtonClick(bannerState, colorDetail, colorId, gestureDelegate)
        }
        // Size is applied before clickableWithColor, so the clickable area matches the icon's 70
        // or 56 scaled dp.
        val buttonModifier = Modifier
            .align(Alignment.CenterHorizontally)
            .size(detailButtonSize)
            .clickableWithColor(onClick = onDetailButtonClick)

        // A null contentDescription gives the icon no accessibility label, and the White tint
        // recolors the arrow drawable.
        Icon(
            painter = detailButtonPainter,
            contentDescription = null as String?,
            modifier = buttonModifier,
            tint = Color.White
        )
        Spacer(
            modifier = Modifier.height(scaledDp(if (LayoutFlags.isLarge) 10 else 8))
        )
        val detailLabel = stringResource(AppStrings.colorLabel)
        val detailLabelColor = ThemeColors.colorGrayMedium
        val detailLabelWeight = FontWeight.Bold
        val detailFamily = AppThemeFonts.default()
        val detailLabelSize = scaledSp(if (LayoutFlags.isLarge) 20 else 16)
        // Unlike the title, the label sets an explicit font family from AppThemeFonts and is
        // centered by the Column's align rather than by a wrapping Box.
        Text(
            text = detailLabel,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = TextStyle(
                color = detailLabelColor,
                fontSize = detailLabelSize,
                fontWeight = detailLabelWeight,
                fontFamily = detailFamily
            )
        )
    }
}
