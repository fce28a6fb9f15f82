/*
 * Shows a loading view: the loader image at 80 scaled dp, a 10 scaled-dp gap, then the loader
 * message in gray medium-weight text. The Box takes its size from the caller's modifier and
 * centres the Column, which wraps its content so it is as wide as the wider of the image and the
 * text.
 */
package animated.text

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.resources2.AppResources
import app.resources2.loaderImage
import app.resources2.loaderMessage
import app.theme.AppThemeFonts
import app.theme.ThemeColors
import app.ui.unit.scaledDp
import app.ui.unit.dpToTextUnit
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth

@Composable
fun LoadingIndicator(modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Start alignment never takes effect, because all three children override it with
        // align(CenterHorizontally) and so sit centred in the Column.
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val imageSize = 80.scaledDp
            // FillBounds stretches the drawable to fill the square without keeping its aspect
            // ratio, and the null contentDescription marks the image as decorative, so the message
            // text carries the meaning.
            Image(
                painter = painterResource(
                    AppResources.drawable.loaderImage
                ),
                modifier = Modifier
                    .size(imageSize)
                    .align(Alignment.CenterHorizontally),
                contentDescription = null,
                contentScale = ContentScale.FillBounds
            )

            Spacer(modifier = Modifier.height(10.scaledDp).wrapContentWidth().align(Alignment.CenterHorizontally))

            // The font size goes through dpToTextUnit, just as the image and spacer sizes go
            // through scaledDp, so all sizes here use the app's unit helpers.
            Text(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally),
                text = stringResource(AppResources.string.loaderMessage),
                style = TextStyle(color = ThemeColors.colorGrayMedium, fontSize = 21.dpToTextUnit, fontWeight = FontWeight.Medium, fontFamily = AppThemeFonts.appFontFamily())
            )
        }
    }
}
