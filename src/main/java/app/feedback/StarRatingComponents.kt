/*
 * Builds a star-rating dialog in Compose. RatingDialog is composed only while showDialog holds
 * true. It keeps the rating and two boolean flags in remembered state and hands them, with the
 * callbacks, to remembered handler objects. RatingHeader shows a sized header image, whose content
 * comes from BackgroundBoxContent, and a close icon below it. StarRow draws five tappable stars
 * from a rating number. Every size takes a tablet or phone value from LayoutFlags.isTablet and
 * goes through UnitConverter.toPixels.
 */
package app.feedback

import app.ui.unit.UnitConverter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import app.background.BackgroundWithTitle
import app.dialog.AnimationConfig
import app.dialog.Dialog
import app.dialog.DialogPosition
import app.draw.throttledClickable
import app.device.LayoutFlags
import app.resources2.AppResources
import app.resources2.close_icon
import app.resources2.header_image
import app.resources2.star_empty
import app.resources2.star_filled
import app.theme.Dimens
import org.jetbrains.compose.resources.painterResource

/**
 * Stars are 1-based, and star i is filled when rating >= i. So rating 3 fills stars 1 to 3 and
 * leaves 4 and 5 empty, while rating 0 leaves all five empty. A tap reports that star's own index,
 * not a changed rating.
 */
@Composable
internal fun StarRow(rating: Int, onStarClick: (Int) -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        for (i in 1..5) {
            // The gap goes before every star but the first, so five stars get four gaps of 12
            // units each on phone, or 15 on tablet.
            if (i > 1) Spacer(modifier = Modifier.width(
                UnitConverter.toPixels(if (LayoutFlags.isTablet) 15 else 12)
            ))
            Icon(
                painter = if (rating >= i) painterResource(AppResources.drawable.star_filled) else painterResource(AppResources.drawable.star_empty),
                contentDescription = null,
                modifier = Modifier
                    .size(UnitConverter.toPixels(if (LayoutFlags.isTablet) 50 else 35))
                    .throttledClickable(onClick = { onStarClick(i) }),
                tint = Color.Unspecified
            )
        }
    }
}

@Composable
internal fun RatingHeader(rating: Int, onStarClick: (Int) -> Unit, onCloseClick: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The header is 300 by 340 on phone and 450 by 510 on tablet, so the tablet size is the
        // phone size times 1.5 and keeps the same proportion.
        BackgroundWithTitle(
            AppResources.drawable.header_image,
            Modifier.size(
                width = UnitConverter.toPixels(if (LayoutFlags.isTablet) 450 else 300),
                height = UnitConverter.toPixels(if (LayoutFlags.isTablet) 510 else 340)
            )
        ) {
            // BackgroundBoxContent returns a function that runs with this block's receiver, which
            // draws the rating content inside the header background.
            BackgroundBoxContent(rating, onStarClick).invoke(this)
        }
        Icon(
            painter = painterResource(AppResources.drawable.close_icon),
            contentDescription = null,
            modifier = Modifier.semantics { }
                .padding(top = UnitConverter.toPixels(if (LayoutFlags.isTablet) 30 else 15))
                .size(UnitConverter.toPixels(if (LayoutFlags.isTablet) 72 else 40))
                .throttledClickable(onClick = { onCloseClick() }),
            tint = Color.Unspecified
        )
    }
}

@Composable
internal fun RatingDialog(
    showDialog: MutableState<Boolean>,
    onLateClick: () -> Unit,
    onConfirmClick: (Int) -> Unit
) {
    // All state remembered below is created inside this branch. It leaves the composition when
    // showDialog turns false, and the next opening starts again with rating 0 and fresh flags.
    if (showDialog.value) {
        val dialogVisible = remember { mutableStateOf(false) }
        val interactionEnabled = remember { mutableStateOf(true) }
        val rating = remember { mutableIntStateOf(0) }
        val coroutineScope = rememberCoroutineScope()

        // interactionEnabled is the dialog's visibility (the close button and a rating clear it);
        // dialogVisible marks the dialog as answered, so a second star tap does nothing.
        val animationConfig = AnimationConfig(direction = DialogPosition.CenterScale)
        // Visibility follows interactionEnabled, not showDialog, because showDialog only decides
        // whether the dialog is composed at all. onDismiss is remembered without keys, so it keeps
        // the objects from the first composition and builds a new ToggleAction on each dismiss.
        Dialog(
            modifier = Modifier,
            visible = interactionEnabled.value,
            properties = animationConfig,
            onDismiss = remember { { ToggleAction(showDialog, onLateClick, interactionEnabled)() } }
        ) {
            // The source form of the compiled content (ComposeContentLambda case 2): the header with
            // a remembered star handler and a remembered close toggle.
            val onStar = remember { ListItemLambda(coroutineScope, rating, onConfirmClick, interactionEnabled, dialogVisible) }
            // Both handlers are remembered without keys, so they keep the callbacks and state
            // objects from the first composition even if the caller later passes new ones.
            val onClose = remember { ToggleAction(onLateClick, interactionEnabled, dialogVisible) }
            // Reading rating.intValue here makes this content recompose whenever a new rating is
            // stored.
            RatingHeader(rating.intValue, onStar, { onClose.invoke() })
        }
    }
}
