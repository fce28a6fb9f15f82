package animated.text

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.I1IIilIii1l
import androidx.compose.foundation.layout.ILIlLiLl1I
import androidx.compose.foundation.layout.IliiL1LliI1i
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.iLlll1lIIL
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
import app.ui.unit.dp
import app.ui.unit.dpToTextUnit
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Centres a column of the loader image, a 10 dp spacer and the loader message inside a box that
 * takes the caller's modifier.
 */
@Composable
fun LoadingIndicator(modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.iilLiILi
    ) {
        Column(
            modifier = Modifier.I1IIilIii1l(),
            verticalArrangement = Arrangement.IIILLlIi1IilI,
            horizontalAlignment = Alignment.Ill1L1lILi1,
        ) {
            val imageSize = 80.dp
            // contentDescription is null, so accessibility services skip the image and the message
            // text below carries the meaning.
            Image(
                painter = painterResource(
                    AppResources.drawable.loaderImage
                ),
                modifier = Modifier
                    .IliiL1LliI1i(imageSize)
                    .align(Alignment.ilLLiIilIIl),
                contentDescription = null,
                contentScale = ContentScale.ILill1111LIIi
            )

            Spacer(modifier = Modifier.iLlll1lIIL(10.dp).ILIlLiLl1I().align(Alignment.ilLLiIilIIl))

            // The size 21 goes through dpToTextUnit, so it is given as a dp value rather than
            // directly as a text unit.
            Text(
                modifier = Modifier
                    .I1IIilIii1l()
                    .align(Alignment.ilLLiIilIIl),
                text = stringResource(AppResources.string.loaderMessage),
                style = TextStyle(color = ThemeColors.colorGrayMedium, fontSize = 21.dpToTextUnit, fontWeight = FontWeight.Il1iIlL1L, fontFamily = AppThemeFonts.appFontFamily())
            )
        }
    }
}
