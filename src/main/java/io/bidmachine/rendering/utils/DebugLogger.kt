/*
 * Implements Logger by sending every message to one logging call on i1iL1ILlll1lL_2, but only
 * while its debug flag IIILLlIi1IilI is set. debug and warn go through the shared helper, and
 * error repeats the same check inline.
 */
package io.bidmachine.rendering.utils

import io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2
import io.bidmachine.util.log.Logger

internal class DebugLogger : Logger {

    companion object {

        /**
         * msg is evaluated only after the flag check, so the message text is never built while
         * logging is off.
         */
        private inline fun logIfDebug(tag: Any?, msg: () -> String) {
            if (!i1iL1ILlll1lL_2.IIILLlIi1IilI) {
                return
            }
            if (tag != null) {
                i1iL1ILlll1lL_2.IlLL11iiiIlLL(tag, msg())
            } else {
                i1iL1ILlll1lL_2.IlLL11iiiIlLL(null, msg())
            }
        }
    }

    override fun debug(tag: Any?, msg: () -> String) {
        logIfDebug(tag, msg)
    }

    override fun warn(tag: Any?, msg: () -> String) {
        logIfDebug(tag, msg)
    }

    override fun error(tag: Any?, msg: () -> String) {
        if (!i1iL1ILlll1lL_2.IIILLlIi1IilI) {
            return
        }
        if (tag != null) {
            i1iL1ILlll1lL_2.IlLL11iiiIlLL(tag, msg())
        } else {
            i1iL1ILlll1lL_2.IlLL11iiiIlLL(null, msg())
        }
    }
}
