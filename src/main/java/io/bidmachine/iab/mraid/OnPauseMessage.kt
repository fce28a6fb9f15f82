/*
 * Function object that, when invoked, returns the fixed onPause message string.
 */
package io.bidmachine.iab.mraid

object OnPauseMessage : () -> String {
  override operator fun invoke() = "onPause"
}
