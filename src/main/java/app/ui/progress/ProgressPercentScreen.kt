/*
 * Shows an animated percentage label above a horizontal progress bar, with an optional status icon
 * below, stacked in a top-aligned column. A LaunchedEffect raises the target from 0 to 100 on
 * first composition. animateFloatAsState then tweens toward that target over 3000 ms, after a 350
 * ms delay, with ease-in-out. That one animated value drives both the label text and the filled
 * width of the bar, so the two always agree. Bar and padding dimensions depend on
 * LayoutFlags.enabled, and the icon also depends on the caller's isDownloadCompleted flag.
 */
package app.ui.progress

import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpSize
import app.device.LayoutFlags
import icons.StatusIcon
import scaling.toPixels
import theme.AppColors
import theme.AppSizes

@Composable
fun ProgressPercent(
    modifier: Modifier,
    isDownloadCompleted: Boolean
) {
    // Target value for the animation; starting at 0 makes the first frame show 0% and an empty
    // bar.
    val progressAnimation = remember { mutableFloatStateOf(0f) }
    val showIcon = remember { mutableStateOf(false) }
    val animatedProgress = animateFloatAsState(
        progressAnimation.floatValue,
        tween(3000, 350, EaseInOut),
        finishedListener = {}
    )

    // Keyed on Unit, so it runs once per entry into composition. Changing the target after the
    // first frame is what starts the tween; without it the bar would stay at 0.
    LaunchedEffect(Unit) { progressAnimation.floatValue = 100f }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // toInt truncates, so an animated value of 99.7 is shown as 99% until the animation
        // reaches exactly 100.
        Text(
            "${animatedProgress.value.toInt()}%",
            style = TextStyle(
                color = AppColors.colorGrayMedium,
                fontSize = AppSizes.getTitleSize(),
                fontWeight = FontWeight.Bold
            )
        )

        // Each dimension switches on LayoutFlags.enabled: when on, the bar is 253.5 by 9 with top
        // padding 25; when off, it is 150 by 5 with top padding 15. All values go through
        // toPixels.
        val paddingTop = (if (LayoutFlags.enabled) 25 else 15).toPixels()
        val paddingBottom = 20.toPixels()
        val width = (if (LayoutFlags.enabled) 253.5f.toPixels() else 150.toPixels())
        val height = (if (LayoutFlags.enabled) 9 else 5).toPixels()

        Canvas(
            modifier = Modifier
                .padding(top = paddingTop, bottom = paddingBottom)
                .size(width, height),
            onDraw = {
                // Filled part of the bar, proportional to the animated percentage
                drawRect(
                    color = AppColors.colorAccent,
                    size = Size(size.width * animatedProgress.value / 100f, size.height)
                )
            }
        )

        // The icon appears only when the local showIcon state and the caller's isDownloadCompleted
        // are both true.
        if (showIcon.value && isDownloadCompleted) {
            StatusIcon(
                modifier = Modifier.wrapContentSize(),
                size = DpSize(35.toPixels(), 35.toPixels()),
                color = AppColors.colorAccent
            )
        }
    }
}
