/*
 * Completion callback bound to one channel, with behavior picked by an integer mode. Mode 0 hands
 * the throwable, even a null one, to a helper. The other modes act only on a non-null cause and
 * pass it to the channel's iilLiILi. Mode 2 first skips the call when the channel's iLIIL1IiL1i
 * returns true. Every other mode does the same check with IlLL11iiiIlLL instead. Each branch
 * returns Unit.
 */
package io.ktor.client.engine.cio;

import io.ktor.utils.io.IIiLLLI1IIi11;
import io.ktor.utils.io.iilIilLll_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ilLLiIilIIl implements Function1 {
    public final int IiLlLiL;
    public final IIiLLLI1IIi11 ILIlLiLl1I;
    public ilLLiIilIIl(IIiLLLI1IIi11 channel, int mode) {
        this.IiLlLiL = mode;
        this.ILIlLiLl1I = channel;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.IiLlLiL) {
            // This is the only mode that passes a null argument on.
            case 0: {
                iilIilLll_2.i1iL1ILlll1lL(this.ILIlLiLl1I, (Throwable) obj);
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable cause = (Throwable) obj;
                // A null argument is ignored, so nothing reaches the channel.
                if (cause != null) {
                    this.ILIlLiLl1I.iilLiILi(cause);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable cause = (Throwable) obj;
                if (cause != null) {
                    IIiLLLI1IIi11 channel = this.ILIlLiLl1I;
                    if (!channel.iLIIL1IiL1i()) {
                        channel.iilLiILi(cause);
                    }
                }
                return Unit.INSTANCE;
            }
            // Any mode other than 0, 1 or 2 ends up here, for example 3.
            default: {
                Throwable cause = (Throwable) obj;
                if (cause != null) {
                    IIiLLLI1IIi11 channel = this.ILIlLiLl1I;
                    if (!channel.IlLL11iiiIlLL()) {
                        channel.iilLiILi(cause);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
