package app.theme

import app.device.LayoutFlags
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.TextUnit
import app.ui.unit.UnitConverter

// Each size has a larger variant that is used when the large-screen layout flag is set.
object Dimens {
  const val NONE: Int = 0

  fun dp(value: Int): Dp = UnitConverter.toPixels(value)

  fun sp(value: Int): TextUnit = UnitConverter.dpToTextUnit(value)

  /** A design size in dp, scaled to this screen as [dp] scales a whole number. */
  fun px(value: Dp): Dp = UnitConverter.toPixels(value.value)

  /** A design size given as a Float, scaled to this screen. */
  fun scaled(value: Float): Dp = UnitConverter.toPixels(value)

  /** A design size given as a number, scaled as [dp] scales a whole number. */
  fun toDp(value: Float): Dp = UnitConverter.toPixels(value)

  init {
    UnitConverter.toPixels(10)
    UnitConverter.toPixels(16)
  }

  /**
   * Every getter reads LayoutFlags.isLargeScreen on each call and caches nothing, so a change to
   * the flag shows up on the next call.
   */
  val textSizeSmall: Dp
    get() {
    return UnitConverter.toPixels(if (LayoutFlags.isLargeScreen) 23 else 12)
  }

  val textSizeMedium: Dp
    get() {
    // The cast keeps the fractional large-screen value at 17.5 instead of a whole number. The same
    // pattern is used for 44.8, 25.5, 1.34, 2.5 and 102.5 below.
    return if (LayoutFlags.isLargeScreen)
      UnitConverter.toPixels(17.5f)
      else UnitConverter.toPixels(14)
  }

  /**
   * Duration getters return a TextUnit from the text-unit converters, not a Dp. The
   * large-screen branch needs the double overload to carry 22.5, while 18 goes through
   * dpToTextUnit.
   */
  val durationShort: TextUnit
    get() {
    return if (LayoutFlags.isLargeScreen)
      UnitConverter.doubleToTextUnit(22.5)
      else UnitConverter.dpToTextUnit(18)
  }

  /**
   * Here both branches are whole numbers, so a single dpToTextUnit call covers both: 20 when the
   * flag is set, 16 otherwise.
   */
  val durationMedium: TextUnit
    get() {
    return UnitConverter.dpToTextUnit(if (LayoutFlags.isLargeScreen) 20 else 16)
  }

  val durationLong: TextUnit
    get() {
    return if (LayoutFlags.isLargeScreen)
      UnitConverter.doubleToTextUnit(22.5)
      else UnitConverter.dpToTextUnit(18)
  }

  val spacingTiny: Dp
    get() {
    return UnitConverter.toPixels(if (LayoutFlags.isLargeScreen) 14 else 10)
  }

  val spacingSmall: Dp
    get() {
    return UnitConverter.toPixels(if (LayoutFlags.isLargeScreen) 16 else 12)
  }

  val paddingMedium: Dp
    get() {
    return UnitConverter.toPixels(if (LayoutFlags.isLargeScreen) 48 else 16)
  }

  val paddingLarge: Dp
    get() {
    return UnitConverter.toPixels(if (LayoutFlags.isLargeScreen) 60 else 48)
  }

  val paddingXLarge: Dp
    get() {
    return UnitConverter.toPixels(if (LayoutFlags.isLargeScreen) 60 else 48)
  }

  val marginMedium: Dp
    get() {
    return UnitConverter.toPixels(if (LayoutFlags.isLargeScreen) 48 else 16)
  }

  val elevationMedium: Dp
    get() {
    return UnitConverter.toPixels(if (LayoutFlags.isLargeScreen) 48 else 16)
  }

  val heightSmall: Dp
    get() {
    return if (LayoutFlags.isLargeScreen)
      UnitConverter.toPixels(44.8f)
      else UnitConverter.toPixels(32)
  }

  val heightMedium: Dp
    get() {
    return UnitConverter.toPixels(if (LayoutFlags.isLargeScreen) 50 else 40)
  }

  /**
   * The large-screen value is 186 against 28. Keep both branches in mind when changing either one.
   */
  val heightHuge: Dp
    get() {
    return UnitConverter.toPixels(if (LayoutFlags.isLargeScreen) 186 else 28)
  }

  val buttonHeight: Dp
    get() {
    return UnitConverter.toPixels(if (LayoutFlags.isLargeScreen) 60 else 48)
  }

  val iconSizeMedium: Dp
    get() {
    return UnitConverter.toPixels(if (LayoutFlags.isLargeScreen) 24 else 16)
  }

  val cornerRadius: Dp
    get() {
    return if (LayoutFlags.isLargeScreen)
      UnitConverter.toPixels(25.5f)
      else UnitConverter.toPixels(20)
  }

  val radiusMedium: Dp
    get() {
    return UnitConverter.toPixels(if (LayoutFlags.isLargeScreen) 50 else 40)
  }

  /** The title bars' height, as BackNavigationBar's bars have it. */
  val topBarHeight: Dp get() = 70.dp

  /** The bottom bar's height, as the home screen's NavigationUi has it (70, scaled). */
  val bottomBarHeight: Dp get() = UnitConverter.toPixels(70)

  /**
   * The large-screen stroke is 1.34 against 1, so the result can fall between whole pixels.
   */
  val strokeWidth: Dp
    get() {
    return if (LayoutFlags.isLargeScreen)
      UnitConverter.toPixels(1.34f)
      else UnitConverter.toPixels(1)
  }

  val borderWidth: Dp
    get() {
    return if (LayoutFlags.isLargeScreen)
      UnitConverter.toPixels(2.5f)
      else UnitConverter.toPixels(2)
  }

  val widthMedium: Dp
    get() {
    return if (LayoutFlags.isLargeScreen)
      UnitConverter.toPixels(102.5f)
      else UnitConverter.toPixels(88)
  }

  val widthLarge: Dp
    get() {
    return UnitConverter.toPixels(if (LayoutFlags.isLargeScreen) 70 else 16)
  }

  val titleSize: Dp
    get() {
    return UnitConverter.toPixels(if (LayoutFlags.isLargeScreen) 82 else 65)
  }

  val subtitleSize: Dp
    get() {
    return UnitConverter.toPixels(if (LayoutFlags.isLargeScreen) 26 else 20)
  }

  val labelSize: Dp
    get() {
    return UnitConverter.toPixels(if (LayoutFlags.isLargeScreen) 35 else 28)
  }

  val indicatorSize: Dp
    get() {
    return UnitConverter.toPixels(if (LayoutFlags.isLargeScreen) 18 else 12)
  }

  val dividerHeight: Dp
    get() {
    return UnitConverter.toPixels(if (LayoutFlags.isLargeScreen) 6 else 4)
  }

  /** The completed screen's card padding while its paint loads. */
  val sheetPadding: Dp
    get() {
    return UnitConverter.toPixels(if (LayoutFlags.isLargeScreen) 32 else 16)
  }
}
