/*
 * Shows a month name in a bold heading with a small month icon after it, in one row of fixed
 * height. The name is looked up by detail.month in the localized string list on every composition,
 * and an index outside the list leaves the heading empty.
 */
package app.calendar.ui

import app.theme.AppThemeFonts
import app.ui.unit.UnitConverter
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.device.LayoutFlags
import app.events.types.SdkUtils
import app.resources2.AppResources
import app.theme.ThemeColors
import app.theme.Dimens
import com.melnelia.shared.data.model.DailyData
import org.jetbrains.compose.resources.painterResource

object MonthTitleBar {

	@Composable
	fun ShowMonthTitle(modifier:Modifier, detail:DailyData) {
		val monthStrings = SdkUtils.getLocalizedStrings()
		val title = if (detail.month in monthStrings.indices) {
			monthStrings[detail.month]
		} else {
			""
		}
		// The row is fixed at 33 units tall, and the 3-unit top padding is taken out of that
		// height.
		Row(
			modifier = Modifier.fillMaxWidth().height(UnitConverter.toPixels(33)).padding(top = UnitConverter.toPixels(3))
		) {
			// Font size is 28 on wide layouts and 21 otherwise, a ratio of 4 to 3.
			Text(
				text = title,
				style = TextStyle(
					color = ThemeColors.colorDivider,
					fontFamily = AppThemeFonts.appFontFamily(),
					fontWeight = FontWeight.Bold,
					fontSize = UnitConverter.dpToTextUnit(if (LayoutFlags.isWide ) 28 else 21)
				),
				modifier = Modifier.align(Alignment.CenterVertically).semantics { }
			)
			// The icon sits at the top of the row while the text is centered vertically; only its
			// width is set, and ContentScale.Fit keeps its proportions.
			Image(
				painter = painterResource(AppResources.ImageResourceKeys.monthIcon),
				contentDescription = null,
				contentScale = ContentScale.Fit,
				modifier = Modifier.align(Alignment.Top).width(UnitConverter.toPixels(if (LayoutFlags.isWide ) 24f else 18f))
			)

		}
	}
}
