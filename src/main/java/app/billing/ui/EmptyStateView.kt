/*
 * Shows a logo and a scene view that fade out as a ProgressState's progress grows. Alpha is 1
 * minus progress × 1.5, and that product is capped at 1. At progress 0 the view is fully opaque.
 * At 0.4 the alpha is 0.4. Once the alpha falls to 0.01 or below, nothing is composed at all.
 */
package app.billing.ui

import app.ui.unit.UnitConverter
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import app.draw.withoutIndication
import app.device.DeviceConfig
import app.resources2.AppResources
import app.scene.SceneView
import app.mellatia.Scene
import app.theme.ThemeColors
import app.loading.ProgressState
import app.theme.Dimens
import org.jetbrains.compose.resources.painterResource

/**
 * 空数据、加载中视图
 *
 *
 */
@Composable
fun EmptyStateView(
    modifier: Modifier = Modifier,
    state: ProgressState,
) {

    // 随进度增加逐渐淡出
    val alpha = 1f - state.progress.floatValue.times(1.5f)
        .coerceAtMost(1.0f)
    // The cutoff is reached near progress 0.66, since 0.66 × 1.5 = 0.99 leaves an alpha of about
    // 0.01. From there the box drops out of layout entirely, which a box left at alpha 0 would not
    // do.
    if (alpha > 0.01) {
        // fillMaxSize followed by wrapContentSize lets the box take the whole area while its
        // content is measured at its own size inside it. graphicsLayer then fades the box and both
        // children together.
        Box(
            modifier = modifier
                .fillMaxSize()
                .withoutIndication()
                .wrapContentSize()
                .graphicsLayer { this.alpha = alpha },
        ) {

            // The top padding and the width both switch on isLargeScreen: 40 and 47 on large
            // screens, 20 and 35 otherwise, each converted by UnitConverter.toPixels.
            // ContentScale.Fit keeps the logo's aspect ratio within that width.
            Image(
                painter = painterResource(AppResources.AppDrawables.logo),
                contentDescription = null,
                modifier = Modifier
                    .semantics { }
                    .padding(
                        start = Dimens.paddingMedium,
                        top = UnitConverter.toPixels(
                            if (DeviceConfig.LayoutFlags.isLargeScreen) 40f else 20f
                        ),
                    )
                    .width(
                        UnitConverter.toPixels(
                            if (DeviceConfig.LayoutFlags.isLargeScreen) 47f else 35f
                        )
                    ),
                contentScale = ContentScale.Fit
            )

            // The scene is aligned to the box's top end on its own, while the logo keeps the
            // default top-start position.
            SceneView(
                scene = Scene.LibScore,
                modifier = Modifier.align(Alignment.TopEnd)
                    .padding(
                        top = Dimens.paddingMedium,
                        end = Dimens.paddingMedium
                    ),
            )
        }
    }
}
