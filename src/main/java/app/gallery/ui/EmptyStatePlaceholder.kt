/*
 * Draws an empty-state screen: a picture, a grey caption and a labelled button stacked in a column
 * inside a full-size box. The isDark flag picks both the drawable and the caption text, so they
 * always change together. isLargeScreen picks only the image and button sizes. The composable
 * keeps no state of its own.
 */
package app.gallery.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import animated.text.LabelButton as ActionButton
import app.device.LayoutFlags.isLargeScreen
import app.resources2.AppResources
import app.theme.AppThemeFonts
import app.theme.Dimens
import app.unit.toDp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun EmptyState(isDark: Boolean) {
    Box(
        modifier = Modifier.fillMaxSize()

    ) {
        // The Box sets no contentAlignment, so this column sits at the Box's top. Because the
        // column wraps its own height, there is no spare vertical space for Arrangement.Center to
        // share out.
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When isDark is true this uses emptyDark, otherwise emptyLight. The caption below
            // checks the same flag, so picture and text always match.
            val icon = if (isDark) {
                painterResource(AppResources.AppDrawables.emptyDark)
            } else {
                painterResource(AppResources.AppDrawables.emptyLight)
            }
            // Sizes depend on the screen class, not on the empty-state variant
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .size(
                        (if (isLargeScreen) 270 else 180).toDp(),
                        (if (isLargeScreen) 210 else 140).toDp()
                    )
                    .align(Alignment.CenterHorizontally),
            )
            // The caption is resolved from a string resource here, while the button further down
            // is handed its resource reference unresolved.
            val text =
                if (isDark) stringResource(AppResources.StringResources.emptyDarkText)
                else stringResource(AppResources.StringResources.emptyLightText)
            // The colour is a fixed grey for both values of isDark, and the size comes from
            // Dimens.getTitleSize(). The 4 top padding keeps it just under the image.
            Text(
                text = text,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 4.toDp()),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color(0xFF999999),
                    fontSize = Dimens.getTitleSize(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppThemeFonts.fontFamily()
                )
            )
            // Both size pairs keep a 5:1 shape (300/60 and 240/48), just as the image keeps 9:7
            // (270/210 and 180/140). Because padding comes before size, the 32 gap lies outside
            // the button. On a large screen the button takes 32 + 60 = 92 in height.
            ActionButton(
                AppResources.StringResources.emptyButtonText,
                {},
                Modifier
                    .semantics { }
                    .padding(top = 32.toDp())
                    .size(
                        (if (isLargeScreen) 300 else 240).toDp(),
                        (if (isLargeScreen) 60 else 48).toDp()
                    )
            )
        }
    }
}
