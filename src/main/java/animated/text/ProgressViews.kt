/*
 * Renders loading visuals: a small white percentage badge that switches to a check icon when
 * completed, and a full-screen red backdrop with a splash logo whose opacity follows loading
 * progress. LoadingIndicator reads the progress float from ProgressState, derives an alpha and
 * hands it to AlphaImage, which draws the logo. Sizes pass through Dimens.px or Dimens.sp and
 * switch on DeviceConfig.isLandscape. BackgroundBox draws the same red fill without the logo.
 */
package animated.text

import app.theme.AppThemeFonts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.device.DeviceConfig
import app.draw.boxShadow
import app.loading.ProgressState
import app.resources2.AppResources
import app.theme.ThemeColors
import app.theme.Dimens
import app.format.TextUtils2.lerpScale
import org.jetbrains.compose.resources.painterResource
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
fun ProgressStatus(percent: Int, isCompleted: Boolean, modifier: Modifier, elevation: Float) {
    // Zero or negative percentages draw nothing, so the badge only shows for positive values.
    if (percent <= 0) return

    val shadowDensity = 0.1f
    val shadowColor = ThemeColors.colorBlack.copy(alpha = shadowDensity)
    // Both shadow offsets are the negated stroke width, and the stroke width is also the blur
    // radius.
    val shadowWidth = -Dimens.strokeWidth
    val shadowHeight = -Dimens.strokeWidth

    // The top-start corner radius is 16dp in landscape and 12dp in portrait.
    val shapeRadius = Dimens.px(
        if (DeviceConfig.isLandscape) 16.dp else 12.dp
    )

    // The elevation argument becomes the bottom-end corner radius in dp, so elevation 6f gives a
    // 6.dp corner. The same centre alignment positions the child and the text.
    val alignment = Alignment.Center
    // The badge only rounds its top-start and bottom-end corners.
    val status = modifier.boxShadow(
        blurRadius = Dimens.strokeWidth,
        offset = DpOffset(shadowWidth, shadowHeight),
        color = shadowColor,
        shape = RoundedCornerShape(topStart = shapeRadius, bottomEnd = elevation.dp)
    ).size(
        Dimens.px(44.dp),
        Dimens.px(23.dp)
    ).background(
        ThemeColors.colorWhite,
        RoundedCornerShape(topStart = shapeRadius, bottomEnd = elevation.dp)
    )

    // The badge has a fixed size of 44 by 23 dp, passed through Dimens.px, so a long percentage
    // string is not given extra room.
    Box(
        status,
        alignment
    ) {
        // Completion takes priority over the percent. The check icon is 21.6dp in landscape and
        // 16dp in portrait, and is tinted with the success colour.
        if (isCompleted) Icon(
            painterResource(AppResources.AppDrawables.CHECK_CIRCLE),
            null,
            Modifier.size(
                if (DeviceConfig.isLandscape) Dimens.px(21.6.dp)
                else Dimens.px(16.dp)
            ).semantics(mergeDescendants = false) { },
            ThemeColors.colorSuccess
        ) else Text(
            "$percent%",
            Modifier.semantics(mergeDescendants = false) { }
                .padding(
                    start = Dimens.px(4.dp),
                    top = Dimens.px(4.dp)
                )
                .align(alignment),
            style = TextStyle(
                color = Color(0xFF4E4E4E),
                fontWeight = FontWeight.Normal,
                fontSize = Dimens.sp(12),
                fontFamily = AppThemeFonts.appFontFamily()
            )
        )
    }
}

@Composable
fun LoadingIndicator(state: ProgressState) {
    val loadingIndicata = 0.8f
    val basePercentRoating = 1.5f
    // Progress is scaled by 1.5 and capped at 1, so 0.4 becomes 0.6, and anything from about 0.67
    // upward gives 1.
    val basePercent = (state.progress.floatValue * basePercentRoating).coerceAtMost(1f)
    // The capped value is passed to lerpScale between 1f and the constants 0.8f and 0.2f, and the
    // result is used directly as the logo alpha.
    val alpha = lerpScale(
        1f,
        basePercent,
        loadingIndicata,
        0.2f
    )
    AlphaImage(alpha)
}

@Composable
fun AlphaImage(alpha: Float) {
    Box(
        Modifier.fillMaxSize()
            .background(
                ThemeColors.colorRed,
                RectangleShape
            )
    ) {
        // Landscape uses the extra-large splash drawable. Alpha is applied only to the logo, so
        // the red background behind it stays fully opaque.
        Image(
            painterResource(
                if (DeviceConfig.isLandscape) AppResources.AppDrawables.LOGO_SPLASH_XLARGE
                else AppResources.AppDrawables.LOGO_SPLASH
            ),
            null,
            Modifier.fillMaxWidth(1f)
                .alpha(alpha),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun BackgroundBox(alpha: Boolean) {
    // Fills the whole available space with the same red used behind the splash logo.
    Box(
        Modifier.fillMaxSize()
            .background(
                ThemeColors.colorRed,
                RectangleShape
            ),
    )
}
