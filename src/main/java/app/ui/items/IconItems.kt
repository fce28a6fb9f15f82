/*
 * Builds three settings-style row composables that share one layout: a box 50 units tall and as
 * wide as its parent, with a 30-unit icon at the start, a title starting 55 units in, and a marker
 * at the end. ToggleIconItem keeps its own on/off state and reports each new value through its
 * callback. Only its toggle image responds to taps. TypedIconItem and IconItem make the whole row
 * tappable and end it with a circular style marker or a chevron. The three functions share no
 * state.
 */
package app.ui.items

import app.theme.AppThemeFonts
import app.ui.unit.UnitConverter
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import animated.text.AnimatedImageDrawer
import app.draw.clickableColor
import app.draw.clickableDefaults
import app.resources2.AppDrawables
import app.resources2.chevron
import app.resources2.toggleIdle
import app.resources2.toggleOff
import app.resources2.toggleOn
import app.theme.ThemeColors
import app.image.ShadowImage
import app.style.ItemStyle
import app.theme.Dimens
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

// Reusable composable items for different UI sections

@Composable
fun ToggleIconItem(icon: DrawableResource, title: StringResource, checked: Boolean, modifier: Modifier, onClickItem: (Boolean) -> Unit) {
    // The state is seeded from checked only on the first composition, because remember has no key.
    // After that, taps own the value, and a later change to the checked argument does not reset
    // it.
    var isChecked by remember { mutableStateOf(checked) }

    // No full-row click layer is added here, unlike the other two items. Tapping the icon or title
    // does nothing, and only the toggle at the end flips the state.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(UnitConverter.toPixels(50f)),
        contentAlignment = Alignment.Center
    ) {
        // Left icon
        Icon(
            painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = UnitConverter.toPixels(15f))
                .size(UnitConverter.toPixels(30f)),
            tint = Color.Unspecified
        )

        // Title
        Text(
            text = stringResource(title),
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = UnitConverter.toPixels(55f)),
            style = AppThemeFonts.labelSmall
        )

        // Right toggle
        val onToggle = remember(onClickItem) { { isChecked = !isChecked; onClickItem(isChecked) } }
        // onToggle is rebuilt only when onClickItem changes. It flips isChecked first and then
        // passes the new value, so the callback always receives the state that is about to be
        // drawn. For example, if the toggle is off, a tap calls onClickItem(true). The click
        // handler is attached only to the toggle image's modifier, with an intervalMillis of 100.
        val clickModifier = Modifier.align(Alignment.CenterEnd).padding(end = UnitConverter.toPixels(25f)).clickableDefaults(intervalMillis = 100L, onClick = onToggle)
        // isOpen follows isChecked, so each tap switches the toggle images for the new state. The
        // defaults mask 0x444 leaves the scale, the second image and the style to their defaults.
        AnimatedImageDrawer.drawAnimatedImages(
            /* isOpen = */ isChecked,
            /* modifier = */ clickModifier,
            /* cornerRadius = */ 0f,
            /* width = */ UnitConverter.toPixels(60f).value,
            /* height = */ UnitConverter.toPixels(30f).value,
            /* image1 = */ AppDrawables.toggleIdle, null,
            /* animImage1 = */ AppDrawables.toggleOn,
            /* animImage2 = */ AppDrawables.toggleOff,
            /* transitionTime = */ UnitConverter.toPixels(2f).value, null, currentComposer, 0, 0x444
        )
    }
}

/**
 * Renders a tappable row whose end marker depends on the ordinal of type, not on its name.
 * Ordinals 0 and 1 get a shadow image, and 2 and 3 get a flat coloured fill. Any other ordinal
 * throws NoWhenBranchMatchedException during composition.
 */
@Composable
fun TypedIconItem(icon: DrawableResource, title: StringResource, type: ItemStyle, modifier: Modifier, onClickItem: () -> Unit) {
    // The icon ends 45 units from the start (15 of padding plus 30 of size). That leaves a 10-unit
    // gap before the title at 55.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(UnitConverter.toPixels(50f)),
        contentAlignment = Alignment.Center
    ) {
        // clickable background spacer
        Spacer(modifier = Modifier
            .fillMaxSize()
            .clickableColor(color = Color(0xFFF5F5F5), onClick = onClickItem))

        // LEFT ICON
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = UnitConverter.toPixels(15f))
                .size(UnitConverter.toPixels(30f)),
            tint = Color.Unspecified
        )

        // TITLE
        Text(
            text = stringResource(title),
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = UnitConverter.toPixels(55f)),
            style = AppThemeFonts.labelSmall
        )

        // RIGHT-SIDE VISUAL ELEMENT (NON-CLICKABLE)
        when (type.ordinal) {
            // The branches depend on the declaration order of ItemStyle, so reordering that enum
            // changes which marker each style gets.
            0, 1 -> {
                // mosaic shadow image
                val shape = CircleShape
                // Padding is applied before size, so the 25-unit end inset sits outside the
                // 35-unit circle. The inner padding of 3 comes after the border, which leaves a
                // 29-unit area (35 − 2×3) for the content.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = UnitConverter.toPixels(25f))
                        .size(UnitConverter.toPixels(35f))
                        .clip(shape)
                        .border(UnitConverter.toPixels(2f), Color(0xFFB6EDC6), shape)
                        .padding(UnitConverter.toPixels(3f)),
                    contentAlignment = Alignment.Center
                ) {
                    // Only MOSAIC_BLUE selects the blue path. The other style in this branch falls
                    // through to the grey one.
                    val shadowPath = if (type == ItemStyle.MOSAIC_BLUE) "drawable/shadow_mosaic_blue"
                    else "drawable/shadow_mosaic_grey"
                    // The image is clipped to the same circle again, so its corners stay inside
                    // the bordered ring.
                    ShadowImage.draw(Modifier.fillMaxSize().clip(shape), shadowPath, 0)
                }
            }

            // Built with the same outer ring as the mosaic branch, so the two kinds of marker line
            // up in size and position.
            2, 3 -> {
                // filled tint background
                val shape = CircleShape
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = UnitConverter.toPixels(25f))
                        .size(UnitConverter.toPixels(35f))
                        .clip(shape)
                        .border(UnitConverter.toPixels(2f), Color(0xFFB6EDC6), shape)
                        .padding(UnitConverter.toPixels(3f)),
                    contentAlignment = Alignment.Center
                ) {
                    // COLOR_BLUR selects the light blue fill, and the other style in this branch
                    // gets grey. For example, an ordinal-2 or ordinal-3 style that is not
                    // COLOR_BLUR draws 0xFFD0D0D0.
                    val fill = Color(if (type == ItemStyle.COLOR_BLUR) 0xFFCEE4F5 else 0xFFD0D0D0)
                    // Clipping comes before background, so the fill is painted as a circle rather
                    // than a square.
                    Spacer(modifier = Modifier
                        .fillMaxSize()
                        .clip(shape)
                        .background(fill))
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * Default icon item with right chevron
 */
@Composable
fun IconItem(icon: DrawableResource, title: StringResource, modifier: Modifier = Modifier, onClickItem: () -> Unit) {
    // Uses the same geometry as the other two items, so rows built with different item functions
    // line up when stacked.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(UnitConverter.toPixels(50f)),
        contentAlignment = Alignment.Center
    ) {
        // The spacer is the first child, so the box draws it beneath the icon, title and chevron.
        // Its click and colour therefore cover the full 50-unit row, while the chevron itself has
        // no click handler.
        Spacer(modifier = Modifier
            .fillMaxSize()
            .clickableColor(color = Color(0xFFF5F5F5), onClick = onClickItem))
        // left icon
        Icon(
            painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = UnitConverter.toPixels(15f))
                .size(UnitConverter.toPixels(30f)),
            tint = Color.Unspecified
        )

        // title
        Text(
            text = stringResource(title),
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = UnitConverter.toPixels(55f)),
            style = AppThemeFonts.labelSmall
        )

        // right chevron icon
        Icon(
            painterResource(AppDrawables.chevron),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = UnitConverter.toPixels(25f))
                .size(UnitConverter.toPixels(15f)),
            tint = Color(0xFFCDCDCD)
        )
    }
}
