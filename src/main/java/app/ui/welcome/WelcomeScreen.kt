/*
 * Shows a full-screen splash that plays an intro animation, waits for SplashViewModel to report
 * that loading has finished, then fades out and removes itself. A saveable flag gates the whole
 * screen, and the view model's uiState supplies the loaded and show-start-button flags. Two
 * LaunchedEffect blocks order the animations: the first plays the intro and sets introFinished.
 * The second waits for both introFinished and isLoaded, fades the splash, calls onSplashFinished
 * and clears the flag. The start button and loading indicator appear only after the intro has
 * ended.
 */
package app.ui.welcome

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.device.LayoutFlags as DeviceInfo
import app.flow.SplashViewModel
import app.resources2.Res
import app.resources2.splash_background
import app.resources2.splash_background_tablet
import app.resources2.splash_logo
import app.resources2.splash_start
import app.resources2.splash_title
import app.state.ViewModelRegistry
import app.theme.AppThemeFonts
import app.theme.ThemeColors
import app.ui.components.LoadingIndicator
import animated.text.LabelButton as PrimaryButton
import app.draw.clickableDefaults
import app.ui.unit.UnitConverter

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun WelcomeScreen() {
    // Because this flag is saveable, a dismissed splash stays dismissed when saved state is
    // restored; while it is false, this composable emits nothing.
    var showSplash by rememberSaveable { mutableStateOf(true) }
    if (showSplash) {
        val viewModel = ViewModelRegistry.getOrCreate(SplashViewModel::class) { SplashViewModel() }
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Reading uiState inside derivedStateOf means readers of isLoaded are invalidated only
        // when the boolean flips, not on every uiState emission.
        val isLoaded by remember { derivedStateOf { uiState.isLoaded } }
        var isLoading by remember { mutableStateOf(false) }
        val showStartButton by remember { derivedStateOf { uiState.showStartButton } }
        // These animation values are remembered, so they survive recomposition but restart from
        // their initial values if the splash re-enters composition: background opaque, logo at
        // full size, title hidden.
        val backgroundAlpha = remember { AnimationState(1f) }
        val logoScale = remember { AnimationState(1f) }
        val introProgress = remember { AnimationState(0f) }
        val titleAlpha = remember { AnimationState(0f) }
        var introFinished by remember { mutableStateOf(false) }

        // Intro animation, runs once
        LaunchedEffect(Unit) {
            // Each animateTo suspends until it finishes, so the steps run in order: the logo
            // shrinks from 1 to 0.9, then the progress goes from 0 to 1, then the title fades in.
            // Only after all three is introFinished set.
            logoScale.animateTo(0.9f)
            introProgress.animateTo(1f)
            titleAlpha.animateTo(1f)
            introFinished = true
        }

        // Fades the splash out once loading and the intro are both done
        LaunchedEffect(isLoaded, introFinished) {
            // The effect restarts whenever either key changes, so if loading ends before the
            // intro, nothing happens until introFinished flips. If a key changes mid-fade, the
            // running coroutine is cancelled and restarted.
            if (isLoaded && introFinished) {
                titleAlpha.animateTo(0f)
                backgroundAlpha.animateTo(0f)
                // onSplashFinished is called before showSplash is cleared, which drops this whole
                // subtree on the next recomposition.
                viewModel.onSplashFinished()
                isLoading = false
                showSplash = false
            }
        }

        // The alpha on this layer fades every child together, so the background and all content
        // vanish as backgroundAlpha goes from 1 to 0.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { alpha = backgroundAlpha.value }
                .clickableDefaults(onClick = {})
        ) {
            // Tablets get their own background artwork, and Crop fills the box and trims whatever
            // overflows.
            Image(
                painter = painterResource(
                    if (DeviceInfo.isTablet) Res.drawable.splash_background_tablet
                    else Res.drawable.splash_background
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            Layout(
                modifier = Modifier.fillMaxSize(),
                content = {
                    Text(
                        text = stringResource(Res.string.splash_title),
                        modifier = Modifier
                            .padding(horizontal = UnitConverter.toPixels(if (DeviceInfo.isTablet) 180 else 34))
                            .graphicsLayer { alpha = titleAlpha.value },
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = ThemeColors.Title,
                            fontSize = if (DeviceInfo.isTablet) UnitConverter.dpToTextUnit(45) else UnitConverter.dpToTextUnit(32),
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppThemeFonts.titleFontFamily()
                        )
                    )
                    Image(
                        painter = painterResource(Res.drawable.splash_logo),
                        contentDescription = null,
                        modifier = Modifier
                            .size(
                                UnitConverter.toPixels(if (DeviceInfo.isTablet) 292 else 208),
                                UnitConverter.toPixels(if (DeviceInfo.isTablet) 83 else 54)
                            )
                            .graphicsLayer {
                                // The layer scales around its centre by default, so the logo
                                // shrinks in place rather than toward a corner.
                                scaleX = logoScale.value
                                scaleY = logoScale.value
                            },
                        contentScale = ContentScale.Fit
                    )
                }
            ) { measurables, constraints ->
                // Stacks the children vertically, centred in the available space
                val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
                // Children are measured with zero minimums so they keep their natural size, while
                // the layout itself takes the full maximum area.
                layout(constraints.maxWidth, constraints.maxHeight) {
                    // Children stack in declaration order, title above logo, centred as a group.
                    // For example, with maxHeight 800, a 100 px title and a 54 px logo, the total
                    // is 154, so y starts at 323 and the logo sits at 423. With width 1080, a 208
                    // px logo gets x = 436.
                    var y = (constraints.maxHeight - placeables.sumOf { it.height }) / 2
                    placeables.forEach {
                        it.placeRelative((constraints.maxWidth - it.width) / 2, y)
                        y += it.height
                    }
                }
            }
            // Both controls are hidden until the intro animation has completed, so the user cannot
            // start before the title is visible.
            if (introFinished) {
                if (showStartButton) {
                    // Clicking notifies the view model and shows the indicator. The indicator
                    // stays until the fade-out effect resets isLoading.
                    PrimaryButton(
                        text = Res.string.splash_start,
                        onClick = {
                            viewModel.onStartClicked()
                            isLoading = true
                        },
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(UnitConverter.toPixels(215), UnitConverter.toPixels(45))
                    )
                }
                if (isLoading) {
                    // The same value is used for width and height, so the indicator is square.
                    val indicatorSize = UnitConverter.toPixels(35)
                    LoadingIndicator(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = UnitConverter.toPixels(20)),
                        size = DpSize(indicatorSize, indicatorSize),
                        color = ThemeColors.Accent
                    )
                }
            }
        }
    }
}
