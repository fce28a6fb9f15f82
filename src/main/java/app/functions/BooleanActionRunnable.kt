/*
 * Passes one captured boolean to one of several callbacks, chosen by an integer id, when run as a
 * Runnable. The constructor captures the target, the flag and the id. run() switches on the id,
 * casts the target to the type that branch expects and hands it the flag. A target of the wrong
 * type for its id throws ClassCastException at run time.
 */
package app.functions

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView

import androidx.media3.exoplayer.audio.AudioRendererEventListener

import com.applovin.impl.q4
import com.applovin.impl.s8
import com.five_corp.ad.internal.movie.exoplayer.a
import com.inmobi.media.kh
import com.ironsource.Jf
import com.my.target.t
import com.vallania.sdk.video.guava.h2

import io.appmetrica.analytics.impl.oc
import io.bidmachine.media3.common.util.Iililli1lI_2

import yads.ak
import yads.ik3

/**
 * Runs the boolean callback selected by [id] on [target], passing [b].
 */
class BooleanActionRunnable(val target: Any?, val b: Boolean, val id: Int) : Runnable {
    override fun run() {

        // Ids 0 to 13 each have their own branch, and every other value, negatives included, takes
        // the last branch.
        when (id) {
            0 -> {
                kh.a(target as Context, b)
            }

            1 -> {
                (target as a).a(b)
            }

            2 -> {
                (target as h2).a(b)
            }

            3 -> {
                AudioRendererEventListener.EventDispatcher.i1lLLiILI(target as AudioRendererEventListener.EventDispatcher, b)
            }

            4 -> {
                q4.iLIIL1IiL1i(target as q4, b)
            }

            5 -> {
                s8.IIILLlIi1IilI(target as WebView, b)
            }
            6 -> {
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.ILill1111LIIi(target as com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher, b)
            }

            7 -> {
                Jf.i1lLLiILI(target as Runnable, b)
            }

            8 -> {

                    com.mbridge.msdk.system.a.IlLL11iiiIlLL(target as com.mbridge.msdk.system.a, b)

            }

            9 -> {
                t.i1lLLiILI(target as t, b)
            }

            10 -> {
                (target as ak).a(b)
            }

            11 -> {
                ik3.b(target as ViewGroup, b)
            }

            12 -> {
                oc.a(target as oc, b)
            }
            13 -> {
                (target as io.bidmachine.ads.networks.mraid.i1lLLiILI_2).run {
                    // Any exception raised while applying the flag is caught and passed to the
                    // handler in onFailure, so it does not escape run().
                    runCatching {
                        // If this nested reference is null, the whole block is skipped and the
                        // flag is not stored.
                        i1iL1ILlll1lL?.Il1LL1lLLIl.run {
                            // The flag is stored before the inner reference is checked, so it is
                            // kept even when the fallback call below runs instead.
                            IIL11iiiI1 = b
                            I1ilLlllLLLL?.run {
                                if (b) {
                                    IIILLlIi1IilI.i1iL1ILlll1lL()
                                } else {
                                    IIILLlIi1IilI.i1lLLiILI()
                                }
                                if (IlLL11iiiIlLL.get()) {
                                    iilLiILi(b)
                                }
                            } ?: run {
                                // Runs only when the inner reference is null, in place of the two
                                // calls above.
                                IlLL11iiiIlLL()
                            }
                        }
                    }.onFailure {
                        io.bidmachine.core.i1lLLiILI_2.iLIIIIilI1ilI(it)
                    }
                }
            }

            else -> {
                (target as io.bidmachine.media3.exoplayer.audio.iLIIIIilI1ilI).run {
                    val utilValue = Iililli1lI_2.i1lLLiILI
                    i1iL1ILlll1lL.IiLlLiL.run {
                        // The stored flag is compared first, so the update and the message happen
                        // only on a real change, and passing the same value twice does nothing.
                        if (Il1LIiLlii != b) {
                            Il1LIiLlii = b
                            // The message is sent only after the field already holds the new
                            // value.
                            iL1IlIiI.iilLiILi(23, com.google.android.exoplayer2.Ill1L1lILi1_2(b, 8))
                        }
                    }
                }
            }
        }

    }
}
