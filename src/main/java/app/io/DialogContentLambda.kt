package app.io

/**
 * The window [Searcher] looks in: its centre and radius, and the clamped box (minX, minY, width,
 * height) whose rows it copies into the shared scratch buffer.
 */
class DialogContentLambda {
    @JvmField var centerX = 0
    @JvmField var centerY = 0
    @JvmField var radius = 0
    @JvmField var minX = 0
    @JvmField var minY = 0
    @JvmField var width = 0
    @JvmField var height = 0
}
