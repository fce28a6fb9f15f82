package app.colorrules

import app.colordetail.ColorGameStats
import app.data.color.ColorDetail

/** What the completed screen shows of a finished picture besides the picture itself. */
object ColorEligibility {
    /** The picture still carries its watermark (a rewarded ad removes it), as the saved image does. */
    fun isEligible(color: ColorDetail): Boolean = color.colorAttribute.waterMark

    /** The pictures the player has completed, for the state's completedNum. */
    fun remainingCount(): Int = ColorGameStats.getCompletedCount()
}
