/*
 * Four composables each draw a 70dp-high, full-width top bar with an icon at the start edge that
 * calls onBackClick through throttledClickable. They differ in what else fills the bar: BackButton
 * hands its BoxScope to shared BackButtonContent, TitleBar shows a fixed-style single-line title,
 * and ThemedTitleBar and VectorTitleBar use titleStyle(). Each Box except VectorTitleBar's gets
 * clickableDefaults with an empty handler. Every bar keeps no state, and the only action it
 * produces is the onBackClick callback.
 */
package animated.text

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.vectorResource
import app.components.BackButtonContent
import app.draw.clickableDefaults
import app.draw.throttledClickable
import app.resources2.AppResources
import app.resources2.backIcon
import app.resources2.titleIcon
import app.theme.AppThemeFonts.titleStyle

@Composable
fun BackButton(onBackClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickableDefaults {}
            .height(70.dp)
    ) {
        // Color.Unspecified draws the drawable in its own colours. The 15dp start padding sits
        // outside throttledClickable, so only the 48dp icon takes taps, not the inset.
        Icon(
            painter = painterResource(AppResources.DrawableResources.backIcon),
            contentDescription = null,
            modifier = Modifier
                .semantics {}
                .padding(start = 15.dp)
                .align(Alignment.CenterStart)
                .throttledClickable(onClick = onBackClick)
                .size(48.dp),
            tint = Color.Unspecified
        )
        // Extra content drawn inside the bar's box
        BackButtonContent.content(this)
    }
}

/**
 * Like BackButton, but with a centred title in place of the shared extra content.
 */
@Composable
fun TitleBar(title: String, onBackClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickableDefaults {}
            .height(70.dp)
    ) {
        // Here align comes before padding and the clickable comes after size, but the icon still
        // ends up 15dp from the start with a 48dp tap area.
        Icon(
            painter = painterResource(AppResources.DrawableResources.backIcon),
            contentDescription = null,
            modifier = Modifier
                .semantics {}
                .align(Alignment.CenterStart)
                .padding(start = 15.dp)
                .size(48.dp)
                .throttledClickable(onClick = onBackClick),
            tint = Color.Unspecified
        )

        // Side padding is 48dp + 15dp × 2 = 78dp on each side, enough to clear the 15dp inset plus
        // the 48dp icon. On a 360dp-wide bar that leaves 360 − 156 = 204dp for the text, and a
        // longer title is cut to one line with an ellipsis.
        Text(
            text = title,
            style = TextStyle(
                color = Color(0xFFFFD376),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            ),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .semantics {}
                .align(Alignment.Center)
                // Keeps the title clear of the back icon on both sides
                .padding(horizontal = 48.dp + 15.dp * 2)
        )
    }
}

/**
 * Unlike TitleBar, the title takes its look from titleStyle(). It is centred with no side padding,
 * line limit or overflow setting.
 */
@Composable
fun ThemedTitleBar(title: String, onBackClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickableDefaults {}
            .height(70.dp)
    ) {
        Icon(
            painter = painterResource(AppResources.DrawableResources.backIcon),
            contentDescription = null,
            modifier = Modifier
                .semantics {}
                .padding(start = 15.dp)
                .align(Alignment.CenterStart)
                .throttledClickable(onClick = onBackClick)
                .size(48.dp),
            tint = Color.Unspecified
        )

        Text(
            text = title,
            style = titleStyle(),
            modifier = Modifier
                .semantics {}
                .align(Alignment.Center)
        )
    }
}

/**
 * Draws titleIcon as a vector at 40dp instead of the 48dp back painter. It is the only bar whose
 * Box has no clickableDefaults, so only the icon reacts to clicks.
 */
@Composable
fun VectorTitleBar(title: String, onBackClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
    ) {

        Icon(
            imageVector = vectorResource(AppResources.DrawableResources.titleIcon),
            contentDescription = null,
            modifier = Modifier
                .semantics {}
                .padding(start = 15.dp)
                .align(Alignment.CenterStart)
                .throttledClickable(onClick = onBackClick)
                .size(40.dp),
            tint = Color.Unspecified
        )

        // Same centred, unpadded title as ThemedTitleBar.
        Text(
            text = title,
            style = titleStyle(),
            modifier = Modifier
                .semantics {}
                .align(Alignment.Center)
        )
    }
}
