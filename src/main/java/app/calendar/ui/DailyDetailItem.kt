/*
 * Draws one calendar entry as a banner: a cropped background image with the entry's square
 * thumbnail on the left and, to its right, a week label and a play button. DailyItem receives the
 * entry, the visible rectangle and both callbacks, and the play button also calls onClickItem with
 * the same entry. Each size, radius and offset is chosen from a wide or compact pair by
 * LayoutFlags.isWide and converted through UnitConverter, and most pairs keep a 1.5 ratio, such as
 * 515 by 288 against 343 by 192.
 */
package app.calendar.ui

import app.theme.AppThemeFonts
import app.device.LayoutFlags
import app.ui.unit.UnitConverter
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import modifiers.dropShadow as coloredShadow
import app.events.types.SdkUtils
import app.format.TextUtils2
import app.resources2.AppResources
import app.theme.ThemeColors
import animated.text.AnimatedGradientButton
import app.calendar.ui.DailyItemView.DailyItem
import animated.text.ProgressViews
import app.theme.Dimens
import com.melnelia.shared.data.model.DailyData
import org.jetbrains.compose.resources.painterResource

object DailyDetailItem {


	/**
	 * Builds the banner for detail; onLongClickItem and onClickItem are passed to DailyItem
	 * without change.
	 */
	@Composable
	fun ShowDetailItem(detail: DailyData,visibleRect: Rect,onLongClickItem:(DailyData)->Unit,onClickItem:(DailyData)->Unit) {
		val monthStrings = SdkUtils.getLocalizedStrings()
		// The month name is cached and recomputed only when detail.month or the localized list
		// changes; an index outside the list gives an empty title, so the label then ends in "()".
		val title = remember(detail.month, monthStrings) {
			if (detail.month in monthStrings.indices) {
				monthStrings[detail.month]
			} else {
				""
			}
		}
		// The outer box spans the full width at the banner's height and centers the fixed-size
		// inner box inside it.
		Box(
			modifier = Modifier
				.fillMaxWidth()
				.height(UnitConverter.toPixels(if (LayoutFlags.isWide) 288f else 192)),
			contentAlignment = Alignment.Center
		) {
			Box(
				modifier = Modifier.size(
					UnitConverter.toPixels(if (LayoutFlags.isWide) 515 else 343),
					UnitConverter.toPixels(if (LayoutFlags.isWide) 288 else 192)
				)
			) {
				Image(
					painter = painterResource(AppResources.ImageResourceKeys.calendarBackground),
					contentDescription = null,
					contentScale = ContentScale.Crop,
					modifier = Modifier.fillMaxSize()
				)
				Row(
					modifier = Modifier.fillMaxSize()
				) {
					// fillMaxHeight followed by aspectRatio(1f) makes the thumbnail a square whose
					// side is the banner height less the top and bottom padding, for example 192
					// minus two itemPadding values on compact layouts.
					DailyItem(detail, visibleRect,
						Modifier
							.semantics { }
							.padding(
								start = ThemeColors.Spacing.itemPadding,
								top = ThemeColors.Spacing.itemPadding,
								bottom = ThemeColors.Spacing.itemPadding
							)
							.fillMaxHeight()
							.aspectRatio(1f)
							.coloredShadow(
								blurRadius = UnitConverter.toPixels(if (LayoutFlags.isWide) 15 else 10),
								offset = DpOffset(
									UnitConverter.toPixels(0),
									UnitConverter.toPixels(if (LayoutFlags.isWide) 6f else 4)
								),
								color = Color.Black.copy(alpha = 0.2f),
								shape = RoundedCornerShape(
									UnitConverter.toPixels(if (LayoutFlags.isWide) 12f else 8)
								)
							)
							.clip(
								RoundedCornerShape(
									UnitConverter.toPixels(if (LayoutFlags.isWide) 12f else 8)
								)
							), onLongClickItem, onClickItem
					)
					Column(
						horizontalAlignment = Alignment.Start,
						modifier = Modifier.fillMaxWidth()
					) {

						ProgressViews.LoadingIndicator(AppResources.ImageResourceKeys.indicatorIcon,
							modifier = Modifier
								.semantics { }
								.padding(top = UnitConverter.toPixels(if (LayoutFlags.isWide) 40 else 23))
								.width(UnitConverter.toPixels(if (LayoutFlags.isWide) 120 else 80))
								.height(if (LayoutFlags.isWide) UnitConverter.toPixels(118.5f) else UnitConverter.toPixels(79))
						) {
							// A weekInMonth of 0 is shown as week 1, while any other value is
							// shown as stored, so 0 and 1 both produce the same label followed by
							// the month name in parentheses.
							Text(
								text = TextUtils2.setup("WEEK_") + (if(detail.weekInMonth==0) 1 else detail.weekInMonth)+ " (" + title + ")",
								style = TextStyle(
									color = ThemeColors.colorDivider,
									fontFamily = AppThemeFonts.appFontFamily(),
									fontWeight = FontWeight.Bold,
									fontSize = UnitConverter.dpToTextUnit(if (LayoutFlags.isWide) 24 else 18)
								)
							)
						}

						AnimatedGradientButton(
							onClick = remember(detail) {
								{
									onClickItem(detail)
								}
							},
							modifier = Modifier
								.semantics { }
								.padding(
									top = if (LayoutFlags.isWide) UnitConverter.toPixels(35.5f) else UnitConverter.toPixels(26)
								)
								.size(
									UnitConverter.toPixels(if (LayoutFlags.isWide) 186 else 124),
									UnitConverter.toPixels(if (LayoutFlags.isWide) 71 else 47)
								),
							backgroundColor = Color.Black.copy(alpha = 0.2f),
						)
						{
							Icon(
								imageVector = Icons.Filled.PlayArrow,
								contentDescription = null,
								tint = Color.White
							)
						}
					}
				}
			}
		}
	}

}
