/*
 * Builds small Compose text labels and a callback that fills in a color item request URL. Both
 * label functions return composable lambdas instead of drawing UI, so callers run them later
 * inside composition. ColorLabelLambda keeps a color item id and, when invoked, writes a fixed
 * path and query parameters into the first builder it is given. These parameters are app, color,
 * timestamp, time zone and two type flags.
 */
package app.tips.ui

import kotlin.time.Clock as WallClock
import config.AppConfig
import io.ktor.http.URLBuilder as UrlBuilder
import io.ktor.http.appendPathSegments as appendPath
import app.theme.ThemeColors
import app.theme.Dimens
import kotlinx.datetime.TimeZone as DeviceTimeZone
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.wrapContentSize

// Rounded label placed below the top edge.
fun colorLabelBadge(label: String): @Composable () -> Unit = {
    Text(
        text = label,
        modifier = Modifier
            .wrapContentSize()
            .padding(top = Dimens.dp(80) * 1.5f)
            .background(ThemeColors.labelBackground, RoundedCornerShape(50))
            .padding(horizontal = Dimens.dp(16), vertical = Dimens.dp(4)),
        style = TextStyle(
            color = ThemeColors.labelText,
            fontSize = Dimens.sp(20),
            fontWeight = FontWeight.Medium
        )
    )
}

/**
 * Plain variant that uses the default Text styling with no modifier.
 */
fun colorLabelText(label: String): @Composable () -> Unit = {
    Text(label)
}

@OptIn(kotlin.time.ExperimentalTime::class)
class ColorLabelLambda(
    private val colorItemId: String
) : Function2<UrlBuilder, UrlBuilder, Unit> {
    override fun invoke(
        urlBuilder: UrlBuilder,
        builder: UrlBuilder
    ) {
        urlBuilder.appendPath("api/client/WINT/")
        urlBuilder.parameters.append("app_id", AppConfig.appId().toString())
        urlBuilder.parameters.append("color_id", colorItemId)
        // Epoch milliseconds are integer-divided by 1000 to whole seconds, truncating, so
        // 1700000000999 ms becomes 1700000000.
        urlBuilder.parameters.append(
            "t_stamp",
            (WallClock.System.now().toEpochMilliseconds() / 1000).toString()
        )
        val parameters = urlBuilder.parameters
        parameters.append(
            "t_zone",
            DeviceTimeZone.currentSystemDefault().id
        )
        // append adds a value rather than replacing one, so invoking this twice on the same
        // builder repeats every parameter.
        urlBuilder.parameters.append("type", "four")
        urlBuilder.parameters.append("back", "four")
    }
}
