/*
 * Composes a labeled button by forwarding the modifier, text and color to LabeledButton and
 * wrapping the click callback in a ClickAction. Variant 0 and all other values take separate
 * branches that are otherwise alike.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import actions.ClickAction
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class LabeledButtonComposable(
  private val text: String,
  private val color: Long,
  private val onClick: Function0<Unit>,
  private val variant: Int,
) : Function3<Modifier, Composer, Int, Unit> {
  // Both variants draw the same button; they differ in group key and click action
  public override operator fun invoke(
    modifier: Modifier,
    composer: Composer,
    changed: Int,
  ) {
    // Any nonzero variant, negatives included, takes the else branch.
    when (variant) {
      0 -> {
        var dirty = changed
        // Only the modifier is checked. Bits 1–2 are set to 4 when the composer check returns true
        // and to 2 otherwise, and are left alone if changed already fills them.
        if ((dirty and 6) == 0) {
          dirty = dirty or if (composer.IliiL1LliI1i(modifier)) 4 else 2
        }
        // 0x13 keeps bits 0, 1 and 4, so equality with 18 needs bits 1 and 4 set and bit 0 clear.
        // Bit 4 can only come from changed.
        if ((dirty and 0x13) == 18 && composer.IlLL11iiiIlLL()) {
          composer.ilLLiIilIIl()
        } else {
          composer.iL1IlIiI(-1483998215)
          val onClick = this.onClick
          val invalid = composer.IliiL1LliI1i(onClick) or composer.IliiL1LliI1i(null)
          var remembered = composer.IiIIL11IIlL1l()
          // The ClickAction is rebuilt when onClick's check is true or the stored value is the
          // Composer.Companion.i1lLLiILI object; otherwise the earlier one is reused.
          if (invalid || remembered === Composer.Companion.i1lLLiILI) {
            remembered = ClickAction(25, onClick)
            composer.Il1LL1lLLIl(remembered)
          }
          val action = remembered as Function0<Unit>
          composer.iiIIILl11i()
          // dirty and 0xe forwards only bits 1–3, the modifier slot, so for example a dirty value
          // of 18 passes 2.
          LabeledButton(modifier, text, color, action, composer, dirty and 0xe)
        }
      }
      else -> {
        var dirty = changed
        if ((dirty and 6) == 0) {
          dirty = dirty or if (composer.IliiL1LliI1i(modifier)) 4 else 2
        }
        if ((dirty and 0x13) == 18 && composer.IlLL11iiiIlLL()) {
          composer.ilLLiIilIIl()
        } else {
          composer.iL1IlIiI(-1483979143)
          val onClick = this.onClick
          val invalid = composer.IliiL1LliI1i(onClick) or composer.IliiL1LliI1i(null)
          var remembered = composer.IiIIL11IIlL1l()
          if (invalid || remembered === Composer.Companion.i1lLLiILI) {
            remembered = ClickAction(26, onClick)
            composer.Il1LL1lLLIl(remembered)
          }
          val action = remembered as Function0<Unit>
          composer.iiIIILl11i()
          LabeledButton(modifier, text, color, action, composer, dirty and 0xe)
        }
      }
    }
  }
}
