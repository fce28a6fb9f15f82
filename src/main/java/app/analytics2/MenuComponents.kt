/*
 * Provides composables for settings-style menu rows: a white rounded full-width card, a row with a
 * title and a switch that flips on tap, and a clickable card with a fixed label. Each row keeps
 * its click lambda in remember, so recomposition reuses it until its key changes.
 */
@file:JvmName("MenuComponents")
package app.analytics2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import animated.text.SwitchMainLambda
import app.draw.clickableDefault

/**
 * The caller's modifier is applied first, so a click it adds covers the whole rounded card,
 * padding included. Clip comes before background so the white fill follows the 8dp corners.
 */
@Composable
fun ContentBox(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) { content() }
}

@Composable
fun SwitchMenuRow(
    title: String,
    checked: Boolean,
    height: Float = 70f,
    color: Color = Color.White,
    padding: Float = 16f,
    onClickItem: (Boolean) -> Unit
) {
    // Keyed on checked so the handler always sends the opposite of the shown state; when checked
    // is true, a tap calls onClickItem(false).
    val onClick = remember(checked) { { onClickItem(!checked) } }
    // height and padding are plain floats turned into dp, so the defaults give a 70dp row with
    // 16dp side padding. The click sits before the padding, so the whole row is tappable.
    Box(
        modifier = Modifier
                .fillMaxWidth()
                .height(height.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(color).clickableDefault(
            onClick
        ).padding(horizontal = padding.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Title on the left, switch on the right
        Text(
            title,
            modifier = Modifier.align(Alignment.CenterStart),
            style = TextStyle(color = Color(0xFF333333), fontSize = 16.sp, fontWeight = FontWeight.Medium)
        )
        // The switch is drawn from checked at the row's end; tapping anywhere on the row flips the
        // value through onClick.
        SwitchMainLambda(
            checked,
            Modifier.align(Alignment.CenterEnd),
            0f,
            50,
            25,
            Color(0xFFFFFFFF),
            Color(0xFFFFFFFF),
            Color(0xFFFB986E),
            Color(0xFF999999),
            1.5f,
            null
        )
    }
}


@Composable
fun ViewAdVersionItem(onClickItem: () -> Unit) {
    // Rebuilt whenever onClickItem changes, so the click runs the current handler.
    val onClick = remember(onClickItem) { { onClickItem() } }
    // The click modifier goes in as ContentBox's modifier, so it wraps the clip and padding and
    // the whole card responds to taps.
    ContentBox(modifier = Modifier.clickableDefault(
        onClick),
        content = { Text("\u67e5\u770b\u5e7f\u544a\u7248\u672c") }
    )
}
