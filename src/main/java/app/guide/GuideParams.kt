/*
 * Holds the Compose state for the guide finger (offset, alpha, scale and drawable), so any
 * composable that reads these fields recomposes when guide code writes them.
 */
package app.guide

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import app.resources2.AppResources.ImageResourceKeys
import org.jetbrains.compose.resources.DrawableResource

data class GuideParams(
    val fingerOffset:MutableState<Offset> = mutableStateOf(Offset.Zero),
    val fingerAlpha:MutableFloatState = mutableFloatStateOf(0f),
    val fingerScale:MutableFloatState = mutableFloatStateOf(1f),
    val fingerRes:MutableState<DrawableResource> =  mutableStateOf(ImageResourceKeys.fingerDefault.value),
)
