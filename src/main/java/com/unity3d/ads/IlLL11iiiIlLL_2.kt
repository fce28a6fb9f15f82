package com.unity3d.ads

import app.sketch.SketchFilter
import color.replay.view.ColorReplayView

/**
 * The deferred call the app constructs: a replay video written to a file is reported to the replay
 * view's listener. The SDK cases of this merged class stand in IlLL11iiiIlLL_2SdkCases, out of the
 * build.
 */
class IlLL11iiiIlLL_2 : Runnable {
    @JvmField
    val caseId: Int
    @JvmField
    val target: Any?
    @JvmField
    val argument: Any?
    @JvmField
    val extra: Any?

    /**
     * Always builds a case 28 task, storing outPath in extra and id in argument.
     */
    constructor(outPath: String?, sketchFilter: SketchFilter?, id: String?) {
        this.caseId = 28
        this.extra = outPath
        this.target = sketchFilter
        this.argument = id
    }

    override fun run() {
        val t = this.target
        val r = this.argument
        val e = this.extra
        when (caseId) {
            // Both branches report filePath to the listener in the same way, so linkId does not
            // change the outcome. Nothing runs when frameSource or its listener is null. A view
            // that is not a ColorReplayView throws.
            28 -> {
                val sketchFilter = t as SketchFilter
                val linkId = r as String?
                val filePath = e as String
                if (linkId == null) {
                    sketchFilter.frameSource?.let {
                        (it.view as ColorReplayView).listener?.onFinished(filePath)
                    }
                } else {
                    sketchFilter.frameSource?.let {
                        (it.view as ColorReplayView).listener?.onFinished(filePath)
                    }
                }
            }

        }
    }
}
