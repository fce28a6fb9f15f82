/*
 * Builds modifiers from inside a composition, reading and storing state through the Composer it is
 * handed. Kind 0 adds a pointer input handler only while enabled. Kind 1 draws through
 * drawWithCache with a factory built from the current selection handle color. In both kinds the
 * created object is remembered in the composer slots and rebuilt only when its inputs change.
 */
package app.draw

import app.render.GestureInputHandler

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Modifier factory for `composed`; [kind] 0 adds pointer input while [enabled],
 * any other kind draws with the current selection handle color.
 */
class SelectionModifierFactory private constructor(
    val kind: Int,
    val action: () -> Any?,
    val enabled: Boolean
) : (Modifier, Composer, Int) -> Modifier {
    /**
     * The two overloads differ only in parameter order: action first gives kind 1, and enabled
     * first gives kind 0.
     */
    constructor(action: () -> Any?, enabled: Boolean) : this(1, action, enabled)

    constructor(enabled: Boolean, action: () -> Any?) : this(0, action, enabled)

    override fun invoke(modifier: Modifier, composer: Composer, flags: Int): Modifier {
        return when (kind) {
            0 -> {
                // The enabled and disabled branches each open their own replace group, so the
                // remembered handler slot belongs only to the enabled branch when enabled flips.
                composer.startReplaceGroup(-253884962)
                var result = modifier
                if (enabled) {
                    composer.startReplaceGroup(-49457019)
                    val changed = composer.changedInstance(action)
                    var handler = composer.rememberedValue()
                    // A new GestureInputHandler is made on first composition or when a different
                    // action instance arrives; otherwise the remembered one is reused.
                    if (changed || handler === Composer.Empty) {
                        handler = GestureInputHandler(1, action)
                        composer.updateRememberedValue(handler)
                    }
                    result = result.then(Modifier.pointerInput(Unit, handler as PointerInputEventHandler))
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-49113136)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                result
            }

            else -> {
                composer.startReplaceGroup(-196777734)
                val handleColor = composer.consume(LocalTextSelectionColors).handleColor
                // Bitwise or makes all three changed calls run and record their values on every
                // composition; a short-circuiting || would skip the later checks and leave their
                // slots out of step.
                val changed = composer.changed(handleColor.value.toLong()) or
                        composer.changedInstance(action) or
                        composer.changed(enabled)
                var drawFactory = composer.rememberedValue()
                // The factory is rebuilt when the handle color, action or enabled flag changes, or
                // when nothing has been remembered yet.
                if (changed || drawFactory === Composer.Empty) {
                    drawFactory = androidx.compose.foundation.text.selection.i1lLLiILI_2(handleColor, action, enabled)
                    composer.updateRememberedValue(drawFactory)
                }
                val drawModifier = modifier.drawWithCache(drawFactory as (CacheDrawScope.() -> DrawResult))
                composer.endReplaceGroup()
                drawModifier
            }
        }
    }
}
