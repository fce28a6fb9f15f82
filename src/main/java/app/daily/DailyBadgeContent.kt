package app.daily

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.device.LayoutFlags
import app.functions.AnimatedContentFunction
import app.theme.AppThemeFonts
import app.theme.ThemeColors
import app.ui.unit.UnitConverter
import app.unit.toDp
import com.melnelia.shared.data.model.DailyData

/**
 * The daily tile's badge for a day other than today (kind 0): the day of the month, padded to two
 * places, bold, at the top centre. Written from its caller, DailyItemContent; no file holds it.
 */
class DailyBadgeContent(val data: DailyData, val kind: Int) : AnimatedContentFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val badge: @Composable () -> Unit = {
            Box(Modifier.fillMaxWidth()) {
                Text(
                    data.day.toString().padStart(2),
                    Modifier.align(Alignment.TopCenter).padding(top = 12.toDp()),
                    style = TextStyle(ThemeColors.captionColor, UnitConverter.dpToTextUnit(if (LayoutFlags.isWide) 51 else 34), FontWeight.Bold, fontFamily = AppThemeFonts.displayFont()),
                )
            }
        }
        return (badge as (Composer, Int) -> Unit)(p2 as Composer, 0)
    }
}
