/*
 * Ties a video player's flows to Compose state for the life of a disposable effect. Progress feeds
 * the position, duration, playing and buffering states, mute feeds the muted state, and events
 * feed the error state after wrapping. Each pipeline pairs a flow with a collector in
 * CollectingFlow and passes it, with the given scope, to il1ILll1i1Li.Iililli1lI.IiLlLiL. The
 * three results go to PlayerEffectDisposer.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.CollectingFlow
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.WrappedFlow
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayerHolder
import iL1iIiLLlL.Il1iIlL1L_2

internal class PlayerDisposableEffect(
  private val playerHolder: VideoPlayerHolder,
  private val scope: Il1iIlL1L_2,
  private val positionState: MutableState<Any?>,
  private val durationState: MutableState<Any?>,
  private val playingState: MutableState<Any?>,
  private val bufferingState: MutableState<Any?>,
  private val mutedState: MutableState<Any?>,
  private val errorState: MutableState<Any?>,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
  // Starts collecting the player flows in the scope; the result cancels the jobs on dispose
  public override operator fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
    val holder = playerHolder
    val player = holder.player
    val playingState = this.playingState
    val bufferingState = this.bufferingState
    val positionState = this.positionState
    val durationState = this.durationState
    val progressCollector = PlayerStateCollector(positionState, durationState, holder, playingState, bufferingState, null)
    val progressFlow = player.progressFlow
    val progressCollecting = CollectingFlow(progressFlow, progressCollector, 2)
    val scope = this.scope
    val progressJob = il1ILll1i1Li.Iililli1lI.IiLlLiL(progressCollecting, scope)
    // holder.player is read a second time here. The mute and event pipelines use this read, while
    // progress uses the first one.
    val currentPlayer = holder.player
    val mutedState = this.mutedState
    val muteCollector = MuteStateCollector(mutedState, null)
    val muteFlow = currentPlayer.muteFlow
    val muteJob = il1ILll1i1Li.Iililli1lI.IiLlLiL(CollectingFlow(muteFlow, muteCollector, 2), scope)
    val eventFlow = currentPlayer.eventFlow
    // Unlike progress and mute, the event flow goes through WrappedFlow before it reaches its
    // collector.
    val wrappedEvents = WrappedFlow(eventFlow, 1)
    val errorState = this.errorState
    val errorCollector = ErrorStateCollector(errorState, null)
    // The list keeps the order progress, mute, events. Of the six states, the disposer receives
    // only playingState, along with the holder.
    val jobs = listOf(
      progressJob,
      muteJob,
      il1ILll1i1Li.Iililli1lI.IiLlLiL(CollectingFlow(wrappedEvents, errorCollector, 2), scope),
    )
    return PlayerEffectDisposer(jobs, holder, playingState, 0)
  }
}
