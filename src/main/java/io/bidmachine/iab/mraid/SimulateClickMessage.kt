/*
 * Builds its text only when invoked, e.g. point (3, 4) with a 100x50 view.
 */
package io.bidmachine.iab.mraid

import android.graphics.Point

class SimulateClickMessage(
  val point: Point,
  val viewWidth: Int,
  val viewHeight: Int,
) : () -> String {
  override operator fun invoke() = "SimulateClick: absolute=(${point.x}, ${point.y}), view=${viewWidth}x$viewHeight"
}
