/*
 * Factory that builds a new connection object for a fixed host, port and proxy. invoke turns the
 * stored dispatch mode into a boolean. It then passes that flag, three settings taken from the
 * engine, and a callback built from the engine and tag to the connection's constructor.
 */
package io.ktor.client.engine.cio;

import dispatch.DispatchMode;

import java.net.Proxy;

import kotlin.jvm.functions.Function0;

public final class i1iL1ILlll1lL_2 implements Function0 {
    public final IlLL11iiiIlLL_2 I1IIilIii1l;
    public final int iIlIi1LIli;
    public final String ILIlLiLl1I;
    public final String II1LlI1i;
    public final DispatchMode IiLlLiL;
    public final Proxy I1iIIilLII1ii;
    public i1iL1ILlll1lL_2(DispatchMode dispatcher, String host, int port, Proxy proxy, IlLL11iiiIlLL_2 engine, String tag) {
        this.IiLlLiL = dispatcher;
        this.ILIlLiLl1I = host;
        this.iIlIi1LIli = port;
        this.I1iIIilLII1ii = proxy;
        this.I1IIilIii1l = engine;
        this.II1LlI1i = tag;
    }
    @Override
    public final Object invoke() {
        boolean dispatcher = com.facebook.appevents.iLIIL1IiL1i.IliiL1LliI1i(IiLlLiL);


        Object placeholder = iILLIILii.IlILI1li;
        // The engine fields are read on each invoke, not when the factory is created, so every
        // connection gets the values current at that moment.
        return new iILLIILii(
                ILIlLiLl1I,
                iIlIi1LIli,
                I1iIIilLII1ii,
                dispatcher,
                this.I1IIilIii1l.II1LlI1i,
                this.I1IIilIii1l.Il1LL1lLLIl,
                this.I1IIilIii1l.iILlIl1IilI1i,
                new androidx.window.layout.IIILLlIi1IilI_2(19, I1IIilIii1l, II1LlI1i));
    }
}
