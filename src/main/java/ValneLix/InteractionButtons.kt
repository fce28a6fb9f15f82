/*
 * Builds the action buttons for a content screen: a row of three icon-and-label buttons followed
 * by an animated like button. ActionButtonsRow chooses the share icon from isShared, forwards each
 * callback and adds accessibility descriptions. AnimatedLikeIcon keeps its own copy of the liked
 * flag, so the heart icon switches only after its pop animation ends. Its click reports the
 * requested new state upward, and the icon changes only once the caller passes that value back in
 * as liked.
 */
package ValneLix

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.device.LayoutFlags
import app.draw.throttledClickable

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import app.resources2.Res
import app.resources2.add_to_playlist
import app.resources2.good
import app.resources2.ic_more
import app.resources2.like_active
import app.resources2.like_inactive
import app.resources2.save
import app.resources2.share
import app.resources2.sharing

import app.theme.AppThemeFonts
import app.theme.ThemeColors
import app.theme.Dimens

// ===== Botón de "like" animado =====
@Composable
fun AnimatedLikeIcon(
    modifier: Modifier,
    good: DrawableResource,
    label: StringResource,
    liked: Boolean,
    onClick: (Boolean) -> Unit
) {
    // Rests at 1; a click runs it 0.6 → 1.2 → 1 over 300 ms (150 + 150).
    val scale = remember { Animatable(1f) }
    var showParticles by remember { mutableStateOf(false) }
    // remember seeds this only on first composition and ignores later liked values, so the effect
    // below copies liked in by hand.
    var isLiked by remember { mutableStateOf(liked) }

    // Reads the local isLiked instead of the liked parameter, which delays the icon swap until the
    // animation has run.
    val likePainter = if (isLiked) {
        painterResource(Res.drawable.like_active)
    } else {
        painterResource(Res.drawable.like_inactive)
    }

    // Se reinicia cuando cambia el like o tras un clic
    LaunchedEffect(liked, showParticles) {
        // The effect restarts when liked or showParticles changes. After a click, this run plays
        // the pop and clears the flag. Clearing it restarts the effect once more with false, and
        // that run only copies liked.
        if (showParticles) {
            scale.snapTo(0.6f)
            scale.animateTo(1.2f, tween(150, easing = FastOutSlowInEasing))
            scale.animateTo(1f, tween(150))
            showParticles = false
        }
        // If liked changes mid-animation, the restart cancels the running tween. Because
        // showParticles is still true, the pop replays from 0.6 before the new value is copied.
        isLiked = liked
    }

    Column(
        modifier = modifier
            .throttledClickable(1000L) {
                // Sends the inverse of the liked parameter, not of isLiked. If the caller never
                // updates liked, the icon stays as it was after the animation.
                onClick(!liked)
                showParticles = true
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.padding(bottom = 9.dp),
            contentAlignment = Alignment.Center
        ) {

            // Background circle with the heart drawn over it. Tablet sizes are phone sizes times
            // 1.25: 56 → 70 and 29 → 36.25.
            Image(
                painter = painterResource(good),
                contentDescription = null,
                modifier = Modifier.size(
                    if (LayoutFlags.isTablet) 70.dp else 56.dp
                )
            )
            // Scaling happens in graphicsLayer at draw time, so the pop never changes the layout
            // size or moves the label.
            Image(
                painter = likePainter,
                contentDescription = null,
                modifier = Modifier
                    .size(
                        if (LayoutFlags.isTablet) 36.25f.dp else 29.dp
                    )
                    .graphicsLayer { scaleX = scale.value; scaleY = scale.value }
            )
        }

        Text(
            text = stringResource(label),
            style = TextStyle(
                fontFamily = AppThemeFonts.getLibreFranklinFont(),
                fontWeight = FontWeight.Medium,
                fontSize = if (LayoutFlags.isTablet) {
                    // Same 1.25 tablet factor as the icons: 14 × 1.25 = 17.5.
                    17.5.sp
                } else {
                    14.sp
                },
                color = ThemeColors.colorGrayMedium
            )
        )

    }
}

// ===== Botón genérico con icono + etiqueta =====
@Composable
fun IconWithLabel(
    icon: DrawableResource,
    label: StringResource,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // pointerInput is keyed on press, so every change to press restarts the gesture block below.
    var press by remember { mutableStateOf(PressState.Idle) }
    Column(
        modifier = modifier
            .throttledClickable { onClick() }
            .pointerInput(press) {
                // Marca el estado mientras el puntero sigue presionado
                awaitEachGesture {
                    // After a restart caused by going to Pressed, the pointer is already down. The
                    // wait for a first down is skipped so the block goes straight to waiting for
                    // release. requireUnconsumed = false lets it see a down that the click handler
                    // already consumed.
                    if (press == PressState.Idle) {
                        awaitFirstDown(requireUnconsumed = false)
                    }
                    press = PressState.Pressed
                    // Returns on either release or cancellation, so press goes back to Idle in
                    // both cases.
                    waitForUpOrCancellation()
                    press = PressState.Idle
                }
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = 9.dp)
                .size(
                    if (LayoutFlags.isTablet) 70.dp else 56.dp
                )
        )
        Text(
            text = stringResource(label),
            style = TextStyle(
                fontFamily = AppThemeFonts.getLibreFranklinFont(),
                fontWeight = FontWeight.Medium,
                fontSize = if (LayoutFlags.isTablet) {
                    17.5.sp
                } else {
                    14.sp
                },
                color = ThemeColors.colorGrayMedium
            )
        )
    }
}

/**
 * Places add-to-playlist, share, save and like from left to right, each separated by a spacer.
 */
@Composable
fun ActionButtonsRow(
    modifier: Modifier,
    isLiked: Boolean,
    isShared: Boolean,
    onClickShare: () -> Unit,
    onClickPlay: () -> Unit,
    onClickSave: () -> Unit,
    onClickLike: (Boolean) -> Unit
) {
    Row(modifier) {
        IconWithLabel(
            icon = Res.drawable.ic_more,
            label = Res.string.add_to_playlist,
            onClick = onClickPlay,
            modifier = Modifier.semantics { contentDescription = "Agregar a Playlist" }
        )
        Spacer(Modifier.width(Dimens.NONE.dp))

        // The share button shows the sharing drawable while isShared is true, and share otherwise.
        val shareIcon = if (isShared) Res.drawable.sharing else Res.drawable.share

        IconWithLabel(
            icon = shareIcon,
            label = Res.string.share,
            onClick = onClickShare,
            modifier = Modifier.semantics { contentDescription = "Play" }
        )
        Spacer(Modifier.width(Dimens.NONE.dp))

        IconWithLabel(
            icon = Res.drawable.save,
            label = Res.string.save,
            onClick = onClickSave,
            modifier = Modifier.semantics { contentDescription = "Guardar" }
        )
        Spacer(Modifier.width(Dimens.NONE.dp))

        // The like button receives isLiked as liked, and onClickLike gets the requested opposite
        // state.
        AnimatedLikeIcon(
            modifier = Modifier.semantics { contentDescription = "Me gusta" },
            onClick = onClickLike,
            good = Res.drawable.good,
            label = Res.string.good,
            liked = isLiked
        )
    }
}
