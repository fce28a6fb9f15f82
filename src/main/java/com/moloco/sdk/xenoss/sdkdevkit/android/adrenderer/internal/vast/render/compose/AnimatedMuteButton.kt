/*
 * Draws a mute toggle whose icon follows the muted flag, with a modifier that tracks the button's
 * position and adds a semantics tag, and passes a click handler to ControlButton. A
 * ButtonStateUpdater, a SemanticsTagger and a MuteClickHandler are each read back from the
 * composer. Each one is rebuilt only when its input checks report true or the stored value is the
 * Composer.Companion.i1lLLiILI object; otherwise the earlier object is reused.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import buttonstate.ButtonStateUpdater
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen.SemanticsTagger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ControlButton
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.SavedButtonState
import positioning.ButtonPositionTracker

internal class AnimatedMuteButton(
  private val muted: Boolean,
  private val mutedPainter: Painter,
  private val unmutedPainter: Painter,
  private val buttonState: MutableState<SavedButtonState>,
  private val onButtonStateChanged: Function2<Any?, Any?, Unit>,
  private val onMuteChange: Function1<Any?, Unit>,
  private val enabled: Boolean,
  private val buttonSize: Long,
  private val iconSize: Long,
  private val tintColor: Long,
  private val shape: Shape,
  private val backgroundColor: Long,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
  public override operator fun invoke(
    scope: AnimatedVisibilityScope,
    composer: Composer,
    changed: Int,
  ) {
    val muted = this.muted
    val painter = if (muted) mutedPainter else unmutedPainter
    val companion = Modifier
    val buttonState = this.buttonState
    // The value is read once here, so ButtonPositionTracker gets the state as it stands during
    // this call, while the updater and click handler get the MutableState itself.
    val savedState = buttonState.value
    // Each composer.iL1IlIiI call with a fixed key is paired with a later composer.iiIIILl11i
    // call, and the three pairs bracket the three rebuild blocks.
    composer.iL1IlIiI(-133207083)
    val stateChanged = composer.IliiL1LliI1i(buttonState)
    val onStateChanged = onButtonStateChanged
    // A change of muted on its own yields a new updater, because the flag is captured in it.
    val updaterInvalid = stateChanged or composer.IliiL1LliI1i(onStateChanged) or composer.IiiiiI1li(muted)
    var updater = composer.IiIIL11IIlL1l()
    val empty = Composer.Companion.i1lLLiILI
    if (updaterInvalid || updater === empty) {
      updater = ButtonStateUpdater(onStateChanged, muted, buttonState, 6)
      composer.Il1LL1lLLIl(updater)
    }
    val updateButtonState = updater as Function1<Any?, Unit>
    composer.iiIIILl11i()
    val positioned = companion.onGloballyPositioned(ButtonPositionTracker(23, savedState, updateButtonState))
    composer.iL1IlIiI(-133199999)
    // The tagger's only input is the constant "mute_button".
    val tagChanged = composer.IliiL1LliI1i("mute_button")
    var tagger = composer.IiIIL11IIlL1l()
    if (tagChanged || tagger === empty) {
      tagger = SemanticsTagger(9)
      composer.Il1LL1lLLIl(tagger)
    }
    val properties = tagger as SemanticsPropertyReceiver.() -> Unit
    composer.iiIIILl11i()
    // Position tracking is applied first. Then semantics(false, …) adds the tag without merging
    // descendants.
    val buttonModifier = positioned.semantics(false, properties)
    composer.iL1IlIiI(-133193669)
    val onMuteChange = this.onMuteChange
    // The click handler depends on the updater's inputs plus onMuteChange, so a change of muted
    // replaces it as well.
    val clickInvalid = composer.IliiL1LliI1i(onMuteChange) or composer.IiiiiI1li(muted) or
      composer.IliiL1LliI1i(buttonState) or composer.IliiL1LliI1i(onStateChanged) or composer.IliiL1LliI1i(null)
    var clickHandler = composer.IiIIL11IIlL1l()
    if (clickInvalid || clickHandler === empty) {
      clickHandler = MuteClickHandler(onMuteChange, muted, onStateChanged, buttonState)
      composer.Il1LL1lLLIl(clickHandler)
    }
    val onClick = clickHandler as Function0<Unit>
    composer.iiIIILl11i()
    // The size, tint, shape and background values pass through to ControlButton unchanged, next to
    // the chosen painter, handler and combined modifier.
    ControlButton(
      painter, onClick, buttonModifier, enabled, "mute/unmute", buttonSize, iconSize, tintColor, shape,
      backgroundColor, composer, 24576, 0,
    )
  }
}
