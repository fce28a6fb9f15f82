/*
 * Keeps screen, root view, current ad and default ad rectangles in both pixels and dp, converting
 * each px rect to dp with the density read once at construction.
 */
package io.bidmachine.iab.mraid

import android.content.Context
import android.graphics.Rect
import io.bidmachine.util.PreferencesUtils

class MraidViewRects(context: Context) {
  val density = PreferencesUtils.getDensity(context)

  val screenRectPx = Rect()
  val screenRectDp = Rect()
  val rootViewRectPx = Rect()
  val rootViewRectDp = Rect()
  val currentAdRectPx = Rect()
  val currentAdRectDp = Rect()
  val defaultAdRectPx = Rect()
  val defaultAdRectDp = Rect()

  // Updates the px rect and its dp counterpart; returns false when the px rect was already equal.
  fun setRectIfChanged(rectPx: Rect, rectDp: Rect, left: Int, top: Int, width: Int, height: Int) =
    if (
      rectPx.left != left ||
      rectPx.top != top ||
      left + width != rectPx.right ||
      top + height != rectPx.bottom
    ) {
      // Right and bottom are stored as edges, so a 10x20 rect at (5, 5) becomes (5, 5, 15, 25).
      rectPx.set(left, top, left + width, top + height)
      PreferencesUtils.convertRectPxToDp(rectDp, rectPx, density)
      true
    } else {
      false
    }
}
