/*
 * Lays out the detail screen as a full-size column holding an amber panel with rounded top
 * corners. Inside the panel, a second column stacks an action row, the daily item content in a
 * shared-transition host, a labelled button and a bottom spacer. Every size and padding picks a
 * tablet or phone value from DeviceConfig.isTablet and converts it with scaledDp. The caller owns
 * all the states passed in: this function only hands them to children, either directly or wrapped
 * in remembered lambdas.
 */
package app.color.download

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import animated.text.LabelButton
import app.data.color.ColorDetail
import app.gesture.zoom.DelegatingGestureListener
import app.resources2.AppResources
import app.resources2.detail_button_label
import app.device.DeviceConfig
import app.theme.ThemeColors
import app.transition.SharedTransitionHost
import app.ui.common.StateUpdateLambda
import app.ui.detail.DetailClickLambda
import app.ui.dialog.ActionRow
import app.ui.state.RenderStateHolder
import app.ui.unit.scaledDp

@Composable
fun ScreenContent(
    viewModel: DetailViewModel,
    colorDetail: ColorDetail,
    uiState: MutableState<RenderStateHolder>,
    progressState: MutableState<Int>,
    totalState: MutableState<Int>,
    zoomListener: DelegatingGestureListener,
    colorState: State<Int>,
    expandedState: MutableState<Boolean>,
    paintState: State<Int>,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Because background comes after wrapContentHeight, the amber shape is drawn at the
        // content's measured height, not the full height. Only the top two corners are rounded: 24
        // on a tablet and 20 otherwise.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .wrapContentHeight()
                .background(
                    color = ThemeColors.colorAmber,
                    shape = RoundedCornerShape(
                        topStart = if (DeviceConfig.isTablet) 24.scaledDp else 20.scaledDp,
                        topEnd = if (DeviceConfig.isTablet) 24.scaledDp else 20.scaledDp
                    )
                ), contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each StateUpdateLambda is remembered without keys, so one instance lasts for the
                // life of the composition. Each binds one of uiState, progressState or totalState
                // to its own variant number.
                ActionRow(
                    Modifier
                        .fillMaxSize()
                        .fillMaxSize()
                        .padding(
                            start = (if (DeviceConfig.isTablet) 32f else 16f).scaledDp,
                            top = (if (DeviceConfig.isTablet) 24f else 12f).scaledDp,
                            end = (if (DeviceConfig.isTablet) 32f else 16f).scaledDp
                        ),
                    remember { StateUpdateLambda(uiState, 7) },
                    remember { StateUpdateLambda(progressState, 5) },
                    remember { StateUpdateLambda(totalState, 6) }
                )
                // The daily item content gets the detail, the view model, the gesture listener and
                // the color, expanded and paint states.
                SharedTransitionHost {
                    DailyItemContent(colorDetail, viewModel, zoomListener, colorState, expandedState, paintState)
                }
                // The semantics properties object is remembered once. Padding is applied before
                // size, so the button is 300 by 60 on a tablet and 215 by 45 otherwise, below a
                // top gap of 40 or 24.
                LabelButton(
                    text = AppResources.string.detail_button_label,
                    modifier = Modifier
                        .semantics(properties = remember { StatelessLambda(4) })
                        .padding(top = (if (DeviceConfig.isTablet) 40f else 24f).scaledDp)
                        .size(
                            if (DeviceConfig.isTablet) 300.scaledDp else 215.scaledDp,
                            if (DeviceConfig.isTablet) 60.scaledDp else 45.scaledDp
                        ),
                    onClick = remember(viewModel, colorDetail) {
                        // This is keyed on viewModel and colorDetail, so a new handler is built
                        // only when one of them changes. The uiState it holds is the one from the
                        // composition that created it.
                        DetailClickLambda(viewModel, colorDetail, uiState, 4)
                    }
                )
                // This leaves a bottom gap of 52 on a tablet and 25 otherwise.
                Spacer(modifier = Modifier.size(if (DeviceConfig.isTablet) 52.scaledDp else 25.scaledDp))
            }
        }
    }
}
