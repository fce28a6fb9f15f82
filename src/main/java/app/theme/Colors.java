package app.theme;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.LinearGradient;

import kotlin.collections.Il1LL1lLLIl_2;

/**
 * Each constant is its own long from ColorKt.Color, even where several share one argument.
 * TEXT_GRAY, HINT_GRAY, ICON_GRAY and LABEL_GRAY use one value, and TEAL, ACCENT_TEAL, LINK_TEAL
 * and DEEP_TEAL another. Editing one of these leaves the rest unchanged.
 */
public abstract class Colors {
  /**
   * MINT is set in its declaration, which runs before the static block. The gradients below can
   * therefore repeat its argument as their start.
   */
  public static final long MINT = ColorKt.Color(4290178502L);
  public static final long GREEN;
  public static final long WHITE;
  public static final long LIGHT_GRAY;
  public static final long BLACK;
  public static final long GRAY;
  public static final long PALE_GRAY;
  public static final long TRANSPARENT;
  public static final long SURFACE;
  public static final long HALF_BLACK;
  public static final long TEXT_GRAY;
  public static final long HINT_GRAY;
  public static final long DARK_GRAY;
  public static final long ICON_GRAY;
  public static final long CHARCOAL;
  public static final long HALF_GRAY;
  public static final long TEAL;
  public static final long LABEL_GRAY;
  public static final long WHITE_SMOKE;
  public static final long ACCENT_TEAL;
  public static final long MEDIUM_GRAY;
  public static final long LINK_TEAL;
  public static final long IVORY;
  public static final long ACCENT_GREEN;
  public static final long DIVIDER_GRAY;
  public static final LinearGradient GREEN_GRADIENT;
  public static final long MUTED_GRAY;
  public static final long PALE_BACKGROUND;
  public static final long BUTTON_TEXT_WHITE;
  public static final long ICON_WHITE;
  public static final long BROWN;
  public static final long SAGE;
  public static final long SILVER;
  public static final LinearGradient MINT_GRADIENT;
  public static final long DEEP_TEAL;
  public static final LinearGradient MINT_LIME_GRADIENT;
  public static final LinearGradient GRAY_GRADIENT;
  public static final LinearGradient BUTTON_GRADIENT;
  public static final long PURPLE;
  public static final LinearGradient BANNER_GRADIENT;

  static {
    ColorKt.Color(4290301890L);
    GREEN = ColorKt.Color(4286174354L);
    ColorKt.Color(4294967220L);
    WHITE = ColorKt.Color(4294967295L);
    LIGHT_GRAY = ColorKt.Color(4291611852L);
    BLACK = ColorKt.Color(4278190080L);
    ColorKt.Color(436207616);
    GRAY = ColorKt.Color(4288716960L);
    PALE_GRAY = ColorKt.Color(4293980400L);
    TRANSPARENT = ColorKt.Color(0);
    // SURFACE reads WHITE, so it must stay after WHITE is assigned. If it is moved above that
    // line, the compiler rejects the read of the unassigned final.
    SURFACE = WHITE;
    HALF_BLACK = ColorKt.Color(2147483648L);
    ColorKt.Color(2164260863L);
    TEXT_GRAY = ColorKt.Color(4284900966L);
    HINT_GRAY = ColorKt.Color(4284900966L);
    ColorKt.Color(2147483648L);
    DARK_GRAY = ColorKt.Color(4281545523L);
    ICON_GRAY = ColorKt.Color(4284900966L);
    CHARCOAL = ColorKt.Color(4281019179L);
    HALF_GRAY = ColorKt.Color(2154194534L);
    TEAL = ColorKt.Color(4278741881L);
    LABEL_GRAY = ColorKt.Color(4284900966L);
    WHITE_SMOKE = ColorKt.Color(4294309365L);
    ACCENT_TEAL = ColorKt.Color(4278741881L);
    MEDIUM_GRAY = ColorKt.Color(4286743170L);
    LINK_TEAL = ColorKt.Color(4278741881L);
    IVORY = ColorKt.Color(4294440943L);
    ACCENT_GREEN = ColorKt.Color(4286174354L);
    DIVIDER_GRAY = ColorKt.Color(4293190884L);
    // Index 0 holds the start color and index 1 the end, as the locals name them. Swapping the two
    // swaps the ends handed to the brush.
    Color[] greenColors = new Color[2];
    long greenStart = ColorKt.Color(4291948190L);
    greenColors[0] = new Color(greenStart);
    long greenEnd = ColorKt.Color(4286174354L);
    greenColors[1] = new Color(greenEnd);
    // The end color repeats the argument used for GREEN and ACCENT_GREEN.
    GREEN_GRADIENT = Brush.Companion.i1lLLiILI(Il1LL1lLLIl_2.iLIIL1IiL1i(greenColors));
    ColorKt.Color(4294967295L);
    ColorKt.Color(4289112686L);
    ColorKt.Color(4289112686L);
    ColorKt.Color(4294967295L);
    ColorKt.Color(4288256409L);
    MUTED_GRAY = ColorKt.Color(4288256409L);
    PALE_BACKGROUND = ColorKt.Color(4293980400L);
    ColorKt.Color(4291677645L);
    ColorKt.Color(4294966706L);
    BUTTON_TEXT_WHITE = ColorKt.Color(4294967295L);
    ICON_WHITE = ColorKt.Color(4294967295L);
    BROWN = ColorKt.Color(4288636957L);
    ColorKt.Color(4291948190L);
    ColorKt.Color(4286174354L);
    ColorKt.Color(4294964961L);
    ColorKt.Color(4286797375L);
    ColorKt.Color(4286797375L);
    ColorKt.Color(4294964961L);
    ColorKt.Color(4278190080L);
    SAGE = ColorKt.Color(4286759056L);
    SILVER = ColorKt.Color(4290822336L);
    Color[] mintColors = new Color[2];
    long mintStart = ColorKt.Color(4291751585L);
    mintColors[0] = new Color(mintStart);
    long mintEnd = ColorKt.Color(4289719749L);
    mintColors[1] = new Color(mintEnd);
    // This is the only gradient built through IIILLlIi1IilI rather than i1lLLiILI.
    MINT_GRADIENT = Brush.Companion.IIILLlIi1IilI(Il1LL1lLLIl_2.iLIIL1IiL1i(mintColors));
    DEEP_TEAL = ColorKt.Color(4278741881L);
    Color[] mintLimeColors = new Color[2];
    long mintLimeStart = ColorKt.Color(4290178502L);
    mintLimeColors[0] = new Color(mintLimeStart);
    long mintLimeEnd = ColorKt.Color(4291948190L);
    mintLimeColors[1] = new Color(mintLimeEnd);
    MINT_LIME_GRADIENT = Brush.Companion.i1lLLiILI(Il1LL1lLLIl_2.iLIIL1IiL1i(mintLimeColors));
    Color[] grayColors = new Color[2];
    long grayStart = ColorKt.Color(4293848814L);
    grayColors[0] = new Color(grayStart);
    long grayEnd = ColorKt.Color(4293783021L);
    grayColors[1] = new Color(grayEnd);
    GRAY_GRADIENT = Brush.Companion.i1lLLiILI(Il1LL1lLLIl_2.iLIIL1IiL1i(grayColors));
    // BUTTON_GRADIENT uses the same two arguments as GREEN_GRADIENT but is a separate object.
    // Changing one does not change the other.
    Color[] buttonColors = new Color[2];
    long buttonStart = ColorKt.Color(4291948190L);
    buttonColors[0] = new Color(buttonStart);
    long buttonEnd = ColorKt.Color(4286174354L);
    buttonColors[1] = new Color(buttonEnd);
    BUTTON_GRADIENT = Brush.Companion.i1lLLiILI(Il1LL1lLLIl_2.iLIIL1IiL1i(buttonColors));
    ColorKt.Color(4293974773L);
    ColorKt.Color(4292172031L);
    ColorKt.Color(869619967);
    PURPLE = ColorKt.Color(4284623471L);
    // BANNER_GRADIENT repeats the start and end of MINT_LIME_GRADIENT, and its start equals MINT.
    Color[] bannerColors = new Color[2];
    long bannerStart = ColorKt.Color(4290178502L);
    bannerColors[0] = new Color(bannerStart);
    long bannerEnd = ColorKt.Color(4291948190L);
    bannerColors[1] = new Color(bannerEnd);
    BANNER_GRADIENT = Brush.Companion.i1lLLiILI(Il1LL1lLLIl_2.iLIIL1IiL1i(bannerColors));
  }
}
