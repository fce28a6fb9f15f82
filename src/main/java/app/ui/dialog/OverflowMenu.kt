/*
 * Shows a two-item overflow menu for restart and delete as an overlay that fills its parent. A
 * transparent layer closes the menu on a tap, and a shadowed card near the top holds the items.
 * MenuContent reads and writes the caller's showMenu state through a delegate, so every close
 * reaches the caller. Each item hides the menu before running its callback. Sizes, paddings and
 * fonts switch between two sets of values on LayoutFlags.isExpanded.
 */
package app.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpOffset
import app.draw.boxShadow
import app.draw.withoutIndication
import app.draw.clickableDefaults
import app.draw.clickableColor
import app.resources2.Res
import app.resources2.ic_menu_delete
import app.resources2.ic_menu_restart
import app.resources2.menu_delete
import app.resources2.menu_restart
import app.device.LayoutFlags
import app.theme.ThemeColors
import app.theme.Dimens
import app.ui.unit.UnitConverter.dp
import app.ui.unit.UnitConverter.sp
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun MenuContent(
    showMenu: MutableState<Boolean>,
    onRestartClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    // Delegating to showMenu turns every assignment to menuVisible into a write to the caller's
    // state.
    var menuVisible by showMenu

    if (menuVisible) {
        // The overlay closes the menu on a tap that no item takes. The card sits 8dp plus 20dp
        // below Dimens.topBarHeight, or 8dp plus 40dp when expanded, so 28dp plus the bar height
        // in the compact case. The shadow and the background use the same rounded shape, so the
        // shadow follows the corners.
        Box(
            modifier = Modifier.fillMaxSize()
                .withoutIndication()
                .clickableDefaults(onClick = { menuVisible = false }),
            contentAlignment = Alignment.Center,
        ) {
            // 菜单阴影包装
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(
                        top = 8.dp + ((if (LayoutFlags.isExpanded) 40 else 20).dp + Dimens.topBarHeight),
                        end = Dimens.paddingMedium,
                    )
                    .align(Alignment.TopCenter)
                    .boxShadow(
                        blurRadius = (if (LayoutFlags.isExpanded) 5 else 4).dp,
                        offset = DpOffset(0.dp, (if (LayoutFlags.isExpanded) 5 else 4).dp),
                        color = Color.Black.copy(alpha = 0.1f),
                        shape = RoundedCornerShape((if (LayoutFlags.isExpanded) 10 else 8).dp),
                    )
                    .background(
                        color = ThemeColors.colorSecondary,
                        shape = RoundedCornerShape((if (LayoutFlags.isExpanded) 10 else 8).dp),
                    ),
            ) {
                // Matching spacers of 6dp, or 7.5dp when expanded, above and below the items give
                // the card equal inner padding. Each item clears menuVisible before calling its
                // callback, so a callback that reopens the menu leaves it open. The delete item
                // uses a fixed ARGB color rather than a theme color.
                Spacer(Modifier.fillMaxWidth().height(if (LayoutFlags.isExpanded) 7.5.dp else 6.dp))

                // 重新开始选项
                MenuItem(
                    icon = Res.drawable.ic_menu_restart,
                    text = Res.string.menu_restart,
                    contentColor = ThemeColors.textPrimary,
                    onClick = {
                        menuVisible = false
                        onRestartClick()
                    }
                )

                // 删除选项
                MenuItem(
                    icon = Res.drawable.ic_menu_delete,
                    text = Res.string.menu_delete,
                    contentColor = Color(0xFFFF3161),
                    onClick = {
                        menuVisible = false
                        onDeleteClick()
                    }
                )
                Spacer(Modifier.fillMaxWidth().height(if (LayoutFlags.isExpanded) 7.5.dp else 6.dp))
            }
        }
    }
}

/**
 * Fixed-size item of 148 by 44 in the compact layout and 185 by 55 when expanded, so all items in
 * the card share one width.
 */
@Composable
private fun MenuItem(
    icon: DrawableResource,
    text: StringResource,
    contentColor: Color,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .then(if (LayoutFlags.isExpanded) Modifier.width(185.dp) else Modifier.width(148.dp))
            .height(if (LayoutFlags.isExpanded) 55.dp else 44.dp),
        contentAlignment = Alignment.Center
    ) {
        // Full-size clickable layer behind the row content
        Spacer(Modifier.fillMaxSize().clickableColor(Color(0xFFF5F5F5), onClick))
        // The Row has no click handling of its own, so presses over the icon or text still reach
        // the clickable layer behind it.
        Row(Modifier.fillMaxSize()) {
            Spacer(Modifier.width(if (LayoutFlags.isExpanded) 20.dp else 16.dp))
            // Color.Unspecified leaves the drawable's own colors untinted, and the null
            // description marks the icon as decorative next to its label.
            Icon(
                painterResource(icon), null, Modifier
                    .align(Alignment.CenterVertically)
                    .then(if (LayoutFlags.isExpanded) Modifier.size(20.dp) else Modifier.size(16.dp)),
                tint = Color.Unspecified
            )
            // The start padding of 8dp or 10dp separates the label from the icon, and the font
            // follows the same switch at 16sp or 20sp.
            Text(
                stringResource(text),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = (if (LayoutFlags.isExpanded) 10 else 8).dp),
                color = contentColor,
                fontSize = if (LayoutFlags.isExpanded) 20.sp else 16.sp,
            )
        }
    }
}
