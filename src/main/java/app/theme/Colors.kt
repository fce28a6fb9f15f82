/*
 * Holds the app's fixed colours and five two-stop gradient brushes, all built once, in declaration
 * order, when Colors is first used. Each gradient fills a two-slot array from init blocks and then
 * turns it into a list, so those steps must stay in that order. Several names share one value but
 * remain separate fields.
 */
package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient

object Colors {
  val MINT: Color = Color(4290178502L)

  init { Color(4290301890L) }
  val GREEN: Color = Color(4286174354L)
  init { Color(4294967220L) }
  val WHITE: Color = Color(4294967295L)
  val LIGHT_GRAY: Color = Color(4291611852L)
  val BLACK: Color = Color(4278190080L)
  init { Color(436207616L) }
  val GRAY: Color = Color(4288716960L)
  val PALE_GRAY: Color = Color(4293980400L)
  val TRANSPARENT: Color = Color(0L)
  /**
   * Reads WHITE, which is declared above and so is already set here; moved above WHITE, it would
   * read the field's unset value.
   */
  val SURFACE: Color = WHITE
  val HALF_BLACK: Color = Color(2147483648L)
  init { Color(2164260863L) }
  /**
   * TEXT_GRAY, HINT_GRAY, ICON_GRAY and LABEL_GRAY hold the same value but are separate fields, so
   * editing one leaves the rest unchanged.
   */
  val TEXT_GRAY: Color = Color(4284900966L)
  val HINT_GRAY: Color = Color(4284900966L)
  init { Color(2147483648L) }
  val DARK_GRAY: Color = Color(4281545523L)
  val ICON_GRAY: Color = Color(4284900966L)
  val CHARCOAL: Color = Color(4281019179L)
  val HALF_GRAY: Color = Color(2154194534L)
  /**
   * TEAL, ACCENT_TEAL, LINK_TEAL and DEEP_TEAL share this value; each must be changed on its own.
   */
  val TEAL: Color = Color(4278741881L)
  val LABEL_GRAY: Color = Color(4284900966L)
  val WHITE_SMOKE: Color = Color(4294309365L)
  val ACCENT_TEAL: Color = Color(4278741881L)
  val MEDIUM_GRAY: Color = Color(4286743170L)
  val LINK_TEAL: Color = Color(4278741881L)
  val IVORY: Color = Color(4294440943L)
  /**
   * Same value as GREEN, and as the end stop of GREEN_GRADIENT and BUTTON_GRADIENT.
   */
  val ACCENT_GREEN: Color = Color(4286174354L)
  val DIVIDER_GRAY: Color = Color(4293190884L)
  /**
   * The init blocks below fill this array slot by slot. requireNoNulls throws
   * IllegalArgumentException if a slot is still null, so both inits must run before the gradient
   * line.
   */
  private val greenColors = arrayOfNulls<Color>(2)
  private val greenStart: Color = Color(4291948190L)
  init { greenColors[0] = greenStart }
  private val greenEnd: Color = Color(4286174354L)
  init { greenColors[1] = greenEnd }
  /**
   * horizontalGradient is declared to return a Brush, and this cast throws ClassCastException if
   * it returns any other kind. The gradient runs left to right, from greenStart to greenEnd.
   */
  val GREEN_GRADIENT: LinearGradient = Brush.horizontalGradient(listOf(*greenColors.requireNoNulls())) as LinearGradient
  init { Color(4294967295L) }
  init { Color(4289112686L) }
  init { Color(4289112686L) }
  init { Color(4294967295L) }
  init { Color(4288256409L) }
  val MUTED_GRAY: Color = Color(4288256409L)
  val PALE_BACKGROUND: Color = Color(4293980400L)
  init { Color(4291677645L) }
  init { Color(4294966706L) }
  val BUTTON_TEXT_WHITE: Color = Color(4294967295L)
  val ICON_WHITE: Color = Color(4294967295L)
  val BROWN: Color = Color(4288636957L)
  init { Color(4291948190L) }
  init { Color(4286174354L) }
  init { Color(4294964961L) }
  init { Color(4286797375L) }
  init { Color(4286797375L) }
  init { Color(4294964961L) }
  init { Color(4278190080L) }
  val SAGE: Color = Color(4286759056L)
  val SILVER: Color = Color(4290822336L)
  private val mintColors = arrayOfNulls<Color>(2)
  private val mintStart: Color = Color(4291751585L)
  init { mintColors[0] = mintStart }
  private val mintEnd: Color = Color(4289719749L)
  init { mintColors[1] = mintEnd }
  /**
   * This is the only vertical gradient here; it runs top to bottom, from mintStart to mintEnd.
   */
  val MINT_GRADIENT: LinearGradient = Brush.verticalGradient(listOf(*mintColors.requireNoNulls())) as LinearGradient
  val DEEP_TEAL: Color = Color(4278741881L)
  private val mintLimeColors = arrayOfNulls<Color>(2)
  private val mintLimeStart: Color = Color(4290178502L)
  init { mintLimeColors[0] = mintLimeStart }
  private val mintLimeEnd: Color = Color(4291948190L)
  init { mintLimeColors[1] = mintLimeEnd }
  /**
   * The start stop equals MINT's value, and the end stop equals greenStart's.
   */
  val MINT_LIME_GRADIENT: LinearGradient = Brush.horizontalGradient(listOf(*mintLimeColors.requireNoNulls())) as LinearGradient
  private val grayColors = arrayOfNulls<Color>(2)
  private val grayStart: Color = Color(4293848814L)
  init { grayColors[0] = grayStart }
  private val grayEnd: Color = Color(4293783021L)
  init { grayColors[1] = grayEnd }
  val GRAY_GRADIENT: LinearGradient = Brush.horizontalGradient(listOf(*grayColors.requireNoNulls())) as LinearGradient
  private val buttonColors = arrayOfNulls<Color>(2)
  private val buttonStart: Color = Color(4291948190L)
  init { buttonColors[0] = buttonStart }
  private val buttonEnd: Color = Color(4286174354L)
  init { buttonColors[1] = buttonEnd }
  /**
   * Uses the same two stops as GREEN_GRADIENT but is built as its own brush, so the two can be
   * changed separately.
   */
  val BUTTON_GRADIENT: LinearGradient = Brush.horizontalGradient(listOf(*buttonColors.requireNoNulls())) as LinearGradient
  init { Color(4293974773L) }
  init { Color(4292172031L) }
  init { Color(869619967L) }
  val PURPLE: Color = Color(4284623471L)
  private val bannerColors = arrayOfNulls<Color>(2)
  private val bannerStart: Color = Color(4290178502L)
  init { bannerColors[0] = bannerStart }
  private val bannerEnd: Color = Color(4291948190L)
  init { bannerColors[1] = bannerEnd }
  /**
   * Uses the same stops and direction as MINT_LIME_GRADIENT, kept as a separate brush.
   */
  val BANNER_GRADIENT: LinearGradient = Brush.horizontalGradient(listOf(*bannerColors.requireNoNulls())) as LinearGradient
}

/** The star-score backdrop's colour before it fades to 60% black: no tint. */
val OverlayColor: Color = Colors.TRANSPARENT
