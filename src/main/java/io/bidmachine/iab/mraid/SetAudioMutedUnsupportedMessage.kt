/*
 * Function object that, when invoked, returns a fixed setAudioMuted-not-supported message.
 */
package io.bidmachine.iab.mraid

object SetAudioMutedUnsupportedMessage : () -> String {
  override operator fun invoke() = "setAudioMuted: not supported"
}
