package reporting

import adtypes.AdKind

/** Counts, per kind, the fullscreen ads shown in this run of the app. */
object AdReporter {
    private val shown = IntArray(AdKind.entries.size)

    @JvmStatic
    fun report(kind: AdKind) {
        shown[kind.ordinal]++
    }
}
