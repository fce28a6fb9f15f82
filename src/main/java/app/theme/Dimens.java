package app.theme;

import app.device.LayoutFlags;
import app.ui.unit.UnitConverter;

// Each size has a larger variant that is used when the large-screen layout flag is set.
public abstract class Dimens {
  public static final int NONE;

  static {
    NONE = 0;
    UnitConverter.toPixels(10);
    UnitConverter.toPixels(16);
  }

  /**
   * Every getter reads LayoutFlags.isLargeScreen on each call and caches nothing, so a change to
   * the flag shows up on the next call.
   */
  public static final float getTextSizeSmall() {
    return UnitConverter.toPixels(LayoutFlags.isLargeScreen ? 23 : 12);
  }

  public static final float getTextSizeMedium() {
    // The cast keeps the fractional large-screen value at 17.5 instead of a whole number. The same
    // pattern is used for 44.8, 25.5, 1.34, 2.5 and 102.5 below.
    return LayoutFlags.isLargeScreen 
      ? UnitConverter.toPixels((float) 17.5)
      : UnitConverter.toPixels(14);
  }

  /**
   * Duration getters return a long from the text-unit converters, not a float in pixels. The
   * large-screen branch needs the double overload to carry 22.5, while 18 goes through
   * dpToTextUnit.
   */
  public static final long getDurationShort() {
    return LayoutFlags.isLargeScreen 
      ? UnitConverter.doubleToTextUnit(22.5D)
      : UnitConverter.dpToTextUnit(18);
  }

  /**
   * Here both branches are whole numbers, so a single dpToTextUnit call covers both: 20 when the
   * flag is set, 16 otherwise.
   */
  public static final long getDurationMedium() {
    return UnitConverter.dpToTextUnit(LayoutFlags.isLargeScreen ? 20 : 16);
  }

  public static final long getDurationLong() {
    return LayoutFlags.isLargeScreen 
      ? UnitConverter.doubleToTextUnit(22.5D)
      : UnitConverter.dpToTextUnit(18);
  }

  public static final float getSpacingTiny() {
    return UnitConverter.toPixels(LayoutFlags.isLargeScreen ? 14 : 10);
  }

  public static final float getSpacingSmall() {
    return UnitConverter.toPixels(LayoutFlags.isLargeScreen ? 16 : 12);
  }

  public static final float getPaddingMedium() {
    return UnitConverter.toPixels(LayoutFlags.isLargeScreen ? 48 : 16);
  }

  public static final float getPaddingLarge() {
    return UnitConverter.toPixels(LayoutFlags.isLargeScreen ? 60 : 48);
  }

  public static final float getPaddingXLarge() {
    return UnitConverter.toPixels(LayoutFlags.isLargeScreen ? 60 : 48);
  }

  public static final float getMarginMedium() {
    return UnitConverter.toPixels(LayoutFlags.isLargeScreen ? 48 : 16);
  }

  public static final float getElevationMedium() {
    return UnitConverter.toPixels(LayoutFlags.isLargeScreen ? 48 : 16);
  }

  public static final float getHeightSmall() {
    return LayoutFlags.isLargeScreen 
      ? UnitConverter.toPixels((float) 44.8)
      : UnitConverter.toPixels(32);
  }

  public static final float getHeightMedium() {
    return UnitConverter.toPixels(LayoutFlags.isLargeScreen ? 50 : 40);
  }

  /**
   * The large-screen value is 186 against 28. Keep both branches in mind when changing either one.
   */
  public static final float getHeightHuge() {
    return UnitConverter.toPixels(LayoutFlags.isLargeScreen ? 186 : 28);
  }

  public static final float getButtonHeight() {
    return UnitConverter.toPixels(LayoutFlags.isLargeScreen ? 60 : 48);
  }

  public static final float getIconSizeMedium() {
    return UnitConverter.toPixels(LayoutFlags.isLargeScreen ? 24 : 16);
  }

  public static final float getCornerRadius() {
    return LayoutFlags.isLargeScreen 
      ? UnitConverter.toPixels((float) 25.5)
      : UnitConverter.toPixels(20);
  }

  public static final float getRadiusMedium() {
    return UnitConverter.toPixels(LayoutFlags.isLargeScreen ? 50 : 40);
  }

  /**
   * The large-screen stroke is 1.34 against 1, so the result can fall between whole pixels.
   */
  public static final float getStrokeWidth() {
    return LayoutFlags.isLargeScreen 
      ? UnitConverter.toPixels((float) 1.34)
      : UnitConverter.toPixels(1);
  }

  public static final float getBorderWidth() {
    return LayoutFlags.isLargeScreen 
      ? UnitConverter.toPixels((float) 2.5)
      : UnitConverter.toPixels(2);
  }

  public static final float getWidthMedium() {
    return LayoutFlags.isLargeScreen 
      ? UnitConverter.toPixels((float) 102.5)
      : UnitConverter.toPixels(88);
  }

  public static final float getWidthLarge() {
    return UnitConverter.toPixels(LayoutFlags.isLargeScreen ? 70 : 16);
  }

  public static final float getTitleSize() {
    return UnitConverter.toPixels(LayoutFlags.isLargeScreen ? 82 : 65);
  }

  public static final float getSubtitleSize() {
    return UnitConverter.toPixels(LayoutFlags.isLargeScreen ? 26 : 20);
  }

  public static final float getLabelSize() {
    return UnitConverter.toPixels(LayoutFlags.isLargeScreen ? 35 : 28);
  }

  public static final float getIndicatorSize() {
    return UnitConverter.toPixels(LayoutFlags.isLargeScreen ? 18 : 12);
  }

  public static final float getDividerHeight() {
    return UnitConverter.toPixels(LayoutFlags.isLargeScreen ? 6 : 4);
  }
}
