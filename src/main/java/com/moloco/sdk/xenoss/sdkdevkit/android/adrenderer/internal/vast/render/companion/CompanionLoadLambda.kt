/*
 * Runs a companion load as a suspend callback, feeding the render context's config and load inputs
 * to loadCompanion and keeping the result on that context.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion

import companionload.loadCompanion
import iL1iIiLLlL.Il1iIlL1L_2

internal class CompanionLoadLambda(
  private val companion: RenderContext,
) : suspend (Il1iIlL1L_2) -> Unit {
  // Loads the companion resource and publishes its content to the render state
  public override suspend fun invoke(p1: Il1iIlL1L_2) {
    val config = companion.renderConfig
    val result = loadCompanion(
      config.companionData,
      companion.loadContext,
      companion.loadOptions,
      companion.loadSettings,
      config.primaryOption,
      config.secondaryOption,
      androidx.compose.ui.text.style.i1lLLiILI(companion, 25),
      CompanionCallback(companion, 0),
      companion.loadExtras,
    )
    // The result is stored before publishing, so loadedCompanion already holds it when publish
    // runs; a null result publishes null content.
    companion.loadedCompanion = result
    companion.contentState.publish(result?.content)
  }
}
