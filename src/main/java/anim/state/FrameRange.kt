/*
 * Maps a fixed clip of frames 40 to 75 onto progress fractions of a composition's timeline,
 * clamped to the range 0 to 1.
 */
package anim.state

/**
 * Clip range from frame 40 to frame 75, inclusive.
 */
class FrameRange {
    val actualMaxFrame: Int? = 75

    /**
     * With 100 frames, 40 / 100 gives 0.4; with 30 frames the result of 1.33 clamps to 1.
     */
    fun minProgress(composition: LoopState): Float {
        return (40 / composition.timeline.frameCount).coerceIn(0f, 1f)
    }

    fun maxProgress(composition: LoopState): Float {
        // A null actualMaxFrame means the clip runs to the end of the timeline, so the result is
        // 1.
        val maxFrame = actualMaxFrame ?: return 1f
        return (maxFrame / composition.timeline.frameCount).coerceIn(0f, 1f)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || FrameRange::class.java != other.javaClass) return false
        other as FrameRange
        // Only actualMaxFrame is compared, since the fixed bounds are the same for every instance.
        return actualMaxFrame == other.actualMaxFrame
    }

    override fun hashCode(): Int {
        var result = 40.hashCode()
        result = result * 31 + 75.hashCode()
        result = result * 31 + true.hashCode()
        return result * 31 + (actualMaxFrame ?: 0)
    }

    override fun toString(): String {
        return "Frame(min=" + 40 + ", max=" + 75 + ", maxInclusive=true, actualMaxFrame=" + actualMaxFrame + ")"
    }
}
