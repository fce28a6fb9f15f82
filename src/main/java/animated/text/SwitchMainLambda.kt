package animated.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Written from its caller (MenuComponents.SwitchMenuRow): a drawn switch [width] by [height] dp, a round
 * thumb [thumbGap] dp inside a round track, each in its checked or unchecked colour. With no
 * [onCheckedChange] the switch takes no taps (its row does).
 */
@Composable
fun SwitchMainLambda(
    checked: Boolean,
    modifier: Modifier,
    elevation: Float,
    width: Int,
    height: Int,
    checkedThumbColor: Color,
    uncheckedThumbColor: Color,
    checkedTrackColor: Color,
    uncheckedTrackColor: Color,
    thumbGap: Float,
    onCheckedChange: ((Boolean) -> Unit)?,
) {
    val track = modifier.size(width.dp, height.dp).shadow(elevation.dp, CircleShape)
        .background(if (checked) checkedTrackColor else uncheckedTrackColor, CircleShape)
    Box(
        (if (onCheckedChange == null) track else track.toggleable(checked, onValueChange = onCheckedChange))
            .padding(thumbGap.dp),
        contentAlignment = if (checked) Alignment.CenterEnd else Alignment.CenterStart
    ) {
        Box(
            Modifier.size((height - 2 * thumbGap).dp)
                .background(if (checked) checkedThumbColor else uncheckedThumbColor, CircleShape)
        )
    }
}
