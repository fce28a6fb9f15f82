/*
 * Shows a confirm dialog made of one large image and a close icon below it, sized for large or
 * small layouts from DeviceConfig.LayoutFlags.isLarge. ConfirmDialogHost keeps the dialog composed
 * while showDialog is true. It drives visibility through a second local flag, so both showing and
 * closing run through AnimatedDialog's centre-scale animation. Tapping the image area calls
 * onConfirmClick, while tapping the close icon or the backdrop only starts the close animation.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.dialog.AnimatedDialog
import app.dialog.AnimationConfig
import app.dialog.DialogPosition
import app.draw.clickableDefault
import app.draw.clickableDefaults
import app.resources2.AppDrawables
import app.resources2.DrawableResources
import animated.text.ImageWithContent
import app.device.DeviceConfig
import app.ui.unit.UnitConverter
import org.jetbrains.compose.resources.painterResource

// 对话框内容：点击空白处关闭，图片区域拦截点击
@Composable
fun ConfirmContent(onConfirmClick: () -> Unit, onCloseClick: () -> Unit) {
    // The image is passed to ImageWithContent as its background, with a tap target laid over it.
    val image = AppDrawables.confirmImage
    Column(
        modifier =Modifier.clickableDefaults(
                onClick = remember(onCloseClick) { { onCloseClick() } }
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is 450×570 on large layouts and 300×380 otherwise, so its aspect ratio stays
        // close on both.
        ImageWithContent(
            img = image,
            modifier =Modifier.size(
                    width=UnitConverter.toPixels(if (DeviceConfig.LayoutFlags.isLarge) 450f else 300f),
                    height=UnitConverter.toPixels(if (DeviceConfig.LayoutFlags.isLarge) 570f else 380f)
                ).clickableDefaults(onClick = remember { {} }),
        ) {
            // The spacer fills the whole image, so a tap anywhere on the picture confirms. The
            // confirm tap does not change any visibility state, so the dialog stays open unless
            // the caller closes it.
            Spacer(Modifier.fillMaxSize().clickableDefault(onClick = onConfirmClick))
        }

        // The close icon is 72 units with 30 top padding on large layouts, or 40 with 15
        // otherwise.
        Icon(
            painter = painterResource(DrawableResources.dialogClose),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    top = if (DeviceConfig.LayoutFlags.isLarge) UnitConverter.toPixels(30f) else UnitConverter.toPixels(
                        15f
                    )
                )
                .size(UnitConverter.toPixels(if (DeviceConfig.LayoutFlags.isLarge) 72f else 40f))
                .clickableDefault(onClick = remember(onCloseClick) { { onCloseClick() } }),
            tint = Color.Unspecified
        )
    }
}

@Composable
fun ConfirmDialogHost(showDialog: MutableState<Boolean>,onConfirmClick: () -> Unit ) {
    if (showDialog.value) {
        // This flag is remembered inside the showDialog branch, so it starts false each time the
        // dialog enters composition. That lets the show animation run again on every opening.
        val visible = remember { mutableStateOf(false) }

        // onDismiss is the only place that clears showDialog, which removes the whole dialog from
        // composition.
        AnimatedDialog(
            visible = visible.value,
            onDismiss = remember { { showDialog.value = false } },
            properties = AnimationConfig(
                    enabled = true,
                    direction = DialogPosition.CenterScale
                )
        ,content={
            // 进入后播放显示动画，关闭时先隐藏再由动画结束回调移除对话框
            LaunchedEffect(Unit) { visible.value = true }
            ConfirmContent(
                onConfirmClick = onConfirmClick,
                onCloseClick = { visible.value = false }
            )
        }
        )
    }
}
