/*
 * Shows a color page banner only when a detail exists and a cached boolean setting is not false;
 * the setting is read from the settings store with true as default and kept on
 * WinterSettings.blurEnabled. While shown, a one-time effect logs the in-progress dialog, and the
 * content animates in and out with isLoadError using the default transition presets.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import app.data.color.ColorDetail
import app.draw.TransitionPresets
import app.resources2.Res
import app.resources2.color_page_banner_subtitle_1
import app.resources2.color_page_banner_subtitle_2
import app.resources2.color_page_banner_subtitle_3
import app.resources2.color_page_banner_title_1
import app.resources2.color_page_banner_title_2
import app.resources2.color_page_banner_title_3
import app.settings.toggle.WinterSettings
import org.jetbrains.compose.resources.StringResource
import androidx.compose.foundation.layout.wrapContentSize

/**
 * Three banner title resources, index-aligned with subtitleResources.
 */
internal val titleResources: List<StringResource> = listOf(Res.string.color_page_banner_title_1, Res.string.color_page_banner_title_2, Res.string.color_page_banner_title_3)

internal val subtitleResources: List<StringResource> = listOf(Res.string.color_page_banner_subtitle_1, Res.string.color_page_banner_subtitle_2, Res.string.color_page_banner_subtitle_3)

@Composable
fun ColorDetail2(
    modifier: Modifier,
    isLoadError: Boolean,
    paintDetail: ColorDetail?,
    visibleRect: Rect,
    onClick: (ColorDetail) -> Unit
) {
    // With no detail there is nothing to log or show, so nothing is composed.
    if (paintDetail == null) return
    // the setting is read once and cached
    if (WinterSettings.blurEnabled == null) {
        WinterSettings.blurEnabled = WinterSettings.getSettingsStore().getBoolean("winter_resume_reminders_enable", true)
    }
    val reminderEnabled = WinterSettings.blurEnabled
    // A null setting counts as enabled, the same as true.
    if (reminderEnabled == null || reminderEnabled) {
        // Keyed on Unit, the effect runs once when this enters composition, not on each
        // recomposition; kind 0 selects the dialog logging.
        LaunchedEffect(Unit, ColorPageSuspendLambda(paintDetail, 0))
        AnimatedVisibility(
            visible = isLoadError,
            modifier = modifier.wrapContentSize(),
            enter = TransitionPresets.enterDefault(),
            exit = TransitionPresets.exitDefault()
        ) {
            ScreenContentLambda(paintDetail, onClick, visibleRect, 0)
        }
    }
}
