/*
 * Draws a centered row of two round save buttons, one for the image and one for the video, whose
 * looks follow two SaveStatus states owned by the caller. A single LaunchedEffect keyed on both
 * statuses drives four Animatables: a slide and a scale shared by both columns, and one progress
 * ring per button. Each column's graphicsLayer uses the statuses to decide whether it takes the
 * slide or the scale, so when one asset reaches Success that button moves toward the midpoint
 * while the other shrinks. Window positions recorded by onGloballyPositioned set the slide
 * distance, so layout has to run before the effect can measure anything but zero.
 */
package app.ui.animation2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.device.LayoutFlags as DeviceInfo
import app.draw.throttledClickable as feedbackClickable
import app.theme.Dimens
import app.theme.ThemeColors
import app.resources2.DrawableResources
import app.resources2.StringResources
import app.ui.unit.UnitConverter
import share.save.SaveStatus
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Save buttons for the image and video assets.
 * Each button shows its save status with a highlight circle, a status icon and a progress ring.
 */
@Composable
fun SaveButtons(
    enabled: Boolean,
    imageSaveState: State<SaveStatus>,
    videoSaveState: State<SaveStatus>,
    modifier: Modifier,
    onImageClick: () -> Unit,
    onVideoClick: () -> Unit
) {
    // Progress rings of the two buttons
    val videoProgress = remember { Animatable(0f) }
    // Both rings run from 0 to 1; each one restarts from 0 whenever its asset enters Success, and
    // is ignored while its asset is in Error, where the ring is drawn full.
    val imageProgress = remember { Animatable(0f) }

    // Shared animations that move and scale the buttons while one of them is saving
    val saveScale = remember { Animatable(1f) }
    // saveSlide holds a signed pixel distance: the image column adds it and the video column
    // subtracts it, so one value moves either button toward the other.
    val saveSlide = remember { Animatable(0f) }

    // Window-space top-left corners written on every layout pass; they stay Offset.Zero until the
    // first pass, and only the effect reads them.
    val iconLabelOffset = remember { mutableStateOf(Offset.Zero) }
    val imageOffset = remember { mutableStateOf(Offset.Zero) }
    val videoOffset = remember { mutableStateOf(Offset.Zero) }

    // Save state change animations
    LaunchedEffect(imageSaveState.value, videoSaveState.value) {
        // Success is the only status that starts the slide, the shrink and the ring fill; any
        // other status sends the slide and scale back to rest.
        val imageSaving = imageSaveState.value == SaveStatus.Success
        val videoSaving = videoSaveState.value == SaveStatus.Success
        // Half the distance between the two buttons, measured relative to the row
        val imageX = imageOffset.value.x - iconLabelOffset.value.x
        // The row's offset cancels out in the difference below, so shift is half the window
        // distance between the two button corners: with buttons at x 100 and x 300 the shift is
        // 100, which puts either one at 200.
        val videoX = videoOffset.value.x - iconLabelOffset.value.x
        // Offsets are read once when the effect starts; a later layout change alone does not rerun
        // it, because only the two statuses are keys.
        val shift = (videoX - imageX) / 2f
        // Each animation runs in its own child coroutine, so the slide, scale and rings play in
        // parallel; a status change cancels all of them with the effect, and the next animateTo
        // continues from the Animatable's current value without jumping.
        launch {
            saveSlide.animateTo(
                if (imageSaving || videoSaving) shift else 0f,
                animationSpec = spring(stiffness = Spring.StiffnessLow)
            )
        }
        launch {
            // 0.8 is the shrink factor applied to whichever button is not the one in Success.
            saveScale.animateTo(
                if (imageSaving || videoSaving) 0.8f else 1f,
                animationSpec = spring(stiffness = Spring.StiffnessMedium)
            )
        }
        if (imageSaving) {
            launch {
                // Snapping to 0 first makes the ring refill over the full 2000 ms each time the
                // effect restarts with this asset in Success, even if an earlier fill had
                // finished.
                imageProgress.snapTo(0f)
                imageProgress.animateTo(1f, animationSpec = tween(2000, easing = LinearEasing))
            }
        }
        if (videoSaving) {
            launch {
                videoProgress.snapTo(0f)
                videoProgress.animateTo(1f, animationSpec = tween(2000, easing = LinearEasing))
            }
        }
    }

    // The caller's modifier comes first, so its padding or size constraints wrap the full-width
    // row.
    val buttonRowModifier: Modifier = modifier.fillMaxWidth().wrapContentHeight()

    // Arrangement.Center keeps the pair centered, so the spacer width alone sets the gap that
    // shift is derived from.
    Row(
        modifier = buttonRowModifier
            .onGloballyPositioned { coord ->
                iconLabelOffset.value = coord.localToWindow(Offset.Zero)
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // enabled only feeds accessibility semantics here; clicks are filtered by the save
        // statuses inside each button.
        Column(
            modifier = Modifier
                .semantics { if (!enabled) disabled() }
                .graphicsLayer {
                    // Reading the Animatables inside the graphicsLayer block lets each animation
                    // frame update only this layer's drawing instead of recomposing the column.
                    // The image column takes the slide when its own asset succeeds and the scale
                    // when the video succeeds; if both succeed it takes both.
                    translationX = if (imageSaveState.value == SaveStatus.Success) saveSlide.value else 0f
                    val scale = if (videoSaveState.value == SaveStatus.Success) saveScale.value else 1f
                    scaleX = scale
                    scaleY = scale
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.size(Dimens.widthMedium),
                contentAlignment = Alignment.Center
            ) {
                // The grey disc fills the widthMedium box behind the 76-unit button, so it shows
                // as a halo around it whenever there is a status to report.
                if (imageSaveState.value == SaveStatus.Success || imageSaveState.value == SaveStatus.Error) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(CircleShape)
                            .background(Color(0xFFE4E4E4))
                    )
                }
                // onGloballyPositioned is outermost in the chain, so it records the corner of the
                // whole sized button, the same anchor the video button uses, which keeps their
                // difference equal to the layout spacing.
                Box(
                    modifier = Modifier
                        .onGloballyPositioned { coord ->
                            imageOffset.value = coord.localToWindow(Offset.Zero)
                        }
                        .feedbackClickable(onClick = {
                            // Ignore clicks while either asset shows its save animation
                            if (imageSaveState.value != SaveStatus.Success && videoSaveState.value != SaveStatus.Success) {
                                onImageClick()
                            }
                        })
                        .shadow(
                            elevation = UnitConverter.toPixels(4),
                            shape = CircleShape,
                            ambientColor = Color(0xFF000000),
                            spotColor = Color(0x1A000000)
                        )
                        .background(ThemeColors.colorSecondary, CircleShape)
                        .size(UnitConverter.toPixels(76)),
                    contentAlignment = Alignment.Center
                ) {
                    // Error swaps the image glyph for the error glyph; every other status keeps
                    // the image glyph.
                    if (imageSaveState.value == SaveStatus.Error) {
                        Icon(
                            painter = painterResource(DrawableResources.errorIcon),
                            contentDescription = null,
                            modifier = Modifier.size(Dimens.iconSizeMedium),
                            tint = Color.White
                        )
                    } else {
                        Icon(
                            painter = painterResource(DrawableResources.imageIcon),
                            contentDescription = null,
                            modifier = Modifier.size(Dimens.iconSizeMedium),
                            tint = Color.White
                        )
                    }
                }
                if (imageSaveState.value == SaveStatus.Success || imageSaveState.value == SaveStatus.Error) {
                    // progress is a lambda, so the ring reads imageProgress at draw time and
                    // follows the 2000 ms fill without recomposition; in Error it is pinned at 1
                    // so the ring appears complete.
                    CircularProgressIndicator(
                        progress = {
                            if (imageSaveState.value == SaveStatus.Error) 1f else imageProgress.value
                        },
                        modifier = Modifier.size(Dimens.widthMedium),
                        color = ThemeColors.colorAccent,
                        strokeWidth = if (DeviceInfo.isLargeScreen) UnitConverter.toPixels(7.5f)
                        else UnitConverter.toPixels(6),
                        trackColor = ThemeColors.colorTrack,
                        strokeCap = StrokeCap.Round,
                        gapSize = 0.dp
                    )
                }
            }
            // On large screens the label gets a larger top gap and font.
            Text(
                text = stringResource(StringResources.imageLabel),
                modifier = Modifier.padding(
                    top = if (DeviceInfo.isLargeScreen) UnitConverter.toPixels(8.5f)
                    else UnitConverter.toPixels(6)
                ),
                style = TextStyle(
                    color = ThemeColors.colorMuted,
                    fontSize = if (DeviceInfo.isLargeScreen) UnitConverter.dpToTextUnit(20) else UnitConverter.dpToTextUnit(16),
                    fontWeight = FontWeight.Medium
                )
            )
        }
        // This gap, together with the two button boxes, fixes videoX minus imageX, so changing it
        // changes how far the buttons slide.
        Spacer(modifier = Modifier.width(UnitConverter.toPixels(if (DeviceInfo.isLargeScreen) 89 else 67)))
        Column(
            modifier = Modifier
                .semantics { if (!enabled) disabled() }
                .graphicsLayer {
                    // Mirror of the image column: it shrinks while the image succeeds and moves
                    // left by saveSlide while the video succeeds.
                    val scale = if (imageSaveState.value == SaveStatus.Success) saveScale.value else 1f
                    scaleX = scale
                    scaleY = scale
                    translationX = if (videoSaveState.value == SaveStatus.Success) -saveSlide.value else 0f
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.size(Dimens.widthMedium),
                contentAlignment = Alignment.Center
            ) {
                // Same halo as the image button, keyed on the video status.
                if (videoSaveState.value == SaveStatus.Success || videoSaveState.value == SaveStatus.Error) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(CircleShape)
                            .background(Color(0xFFE4E4E4))
                    )
                }
                // Records the video button corner that the effect uses as videoX.
                Box(
                    modifier = Modifier
                        .onGloballyPositioned { coord ->
                            videoOffset.value = coord.localToWindow(Offset.Zero)
                        }
                        .feedbackClickable(onClick = {
                            // Ignore clicks while either asset shows its save animation
                            if (imageSaveState.value != SaveStatus.Success && videoSaveState.value != SaveStatus.Success) {
                                onVideoClick()
                            }
                        })
                        .shadow(
                            elevation = UnitConverter.toPixels(4),
                            shape = CircleShape,
                            ambientColor = Color(0xFF000000),
                            spotColor = Color(0x1A000000)
                        )
                        .background(ThemeColors.colorSecondary, CircleShape)
                        .size(UnitConverter.toPixels(76)),
                    contentAlignment = Alignment.Center
                ) {
                    // Error glyph in Error, video glyph otherwise.
                    if (videoSaveState.value == SaveStatus.Error) {
                        Icon(
                            painter = painterResource(DrawableResources.errorIcon),
                            contentDescription = null,
                            modifier = Modifier.size(Dimens.iconSizeMedium),
                            tint = Color.White
                        )
                    } else {
                        Icon(
                            painter = painterResource(DrawableResources.videoIcon),
                            contentDescription = null,
                            modifier = Modifier.size(Dimens.iconSizeMedium),
                            tint = Color.White
                        )
                    }
                }
                if (videoSaveState.value == SaveStatus.Success || videoSaveState.value == SaveStatus.Error) {
                    // Same progress logic as the image ring, but with a transparent track, so only
                    // the filled arc is drawn around the button.
                    CircularProgressIndicator(
                        progress = {
                            if (videoSaveState.value == SaveStatus.Error) 1f else videoProgress.value
                        },
                        modifier = Modifier.size(Dimens.widthMedium),
                        color = ThemeColors.colorAccent,
                        strokeWidth = if (DeviceInfo.isLargeScreen) UnitConverter.toPixels(7.5f)
                        else UnitConverter.toPixels(6),
                        trackColor = Color.Transparent,
                        strokeCap = StrokeCap.Round,
                        gapSize = 0.dp
                    )
                }
            }
            // Unlike the image label, this top padding stays the same on large screens; only the
            // font grows.
            Text(
                text = stringResource(StringResources.videoLabel),
                modifier = Modifier.padding(top = UnitConverter.toPixels(6)),
                style = TextStyle(
                    color = ThemeColors.colorMuted,
                    fontSize = if (DeviceInfo.isLargeScreen) UnitConverter.dpToTextUnit(20) else UnitConverter.dpToTextUnit(16),
                    fontWeight = FontWeight.Medium
                )
            )
        }
    }
}
