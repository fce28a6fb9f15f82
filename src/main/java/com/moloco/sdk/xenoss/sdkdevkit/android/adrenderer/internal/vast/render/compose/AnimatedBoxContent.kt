/*
 * Places companion content in a Box as an animated block that is aligned in the box scope, padded,
 * and shown only while the content is non-null. The four arguments are checked into dirty bits
 * before the block is composed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.CompanionContent

internal class AnimatedBoxContent(
  private val alignment: Alignment,
  private val paddingValues: PaddingValues,
) : Function6<BoxScope, CompanionContent?, Function0<Unit>, Function0<Unit>, Composer, Int, Unit> {
  public override operator fun invoke(
    scope: BoxScope,
    content: CompanionContent?,
    onDisplayed: Function0<Unit>,
    onClick: Function0<Unit>,
    composer: Composer,
    changed: Int,
  ) {
    // Marks which inputs changed so recomposition can be skipped
    var dirty: Int = if ((changed and 6) == 0) {
      (if (composer.IliiL1LliI1i(scope)) 4 else 2) or changed
    } else {
      changed
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or if (composer.IliiL1LliI1i(content)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or if (composer.IliiL1LliI1i(onDisplayed)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
      dirty = dirty or if (composer.IliiL1LliI1i(onClick)) 2048 else 1024
    }
    // 0x2493 keeps bits 0, 1, 4, 7, 10 and 13. Equality with 9362 needs bit 0 clear and the rest
    // set, so each slot needs its lower bit and changed must supply bit 13.
    if ((dirty and 0x2493) == 9362 && composer.IlLL11iiiIlLL()) {
      composer.ilLLiIilIIl()
    } else {
      AnimatedVisibility(
        content != null,
        with(scope) { Modifier.align(alignment) }.padding(paddingValues),
        null,
        null,
        null,
        ComposableLambdaKt.i1iL1ILlll1lL(989733896, composer, CompanionBoxContent(content, onDisplayed, onClick)),
        composer,
        196608,
        28,
      )
    }
  }
}
