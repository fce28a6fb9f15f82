/*
 * Stores an n0, an m0 and an n6 and hands them to a static q6 method together with the p0 that a
 * receives; opcode 0 chooses q6.b and every other value chooses q6.a.
 */
package app.dispatch3;

import com.vallania.sdk.video.exo.m0;
import com.vallania.sdk.video.guava.n0;
import com.vallania.sdk.video.guava.n6;
import com.vallania.sdk.video.guava.p0;
import com.vallania.sdk.video.guava.q6;
import com.vallania.sdk.video.guava.we;

// Forwards the listener and the stored values to the q6 callback selected by opcode.
public final class MultiArgCallback implements we{
    public final int opcode;
    public final n0 target;
    public final m0 handler;
    public final n6 extra;

    /**
     * The values are stored under other names: player becomes target, state becomes handler and
     * error becomes extra.
     */
    public MultiArgCallback(n0 player,m0 state,n6 error,int variant){
        this.opcode=variant;
        this.target=player;
        this.handler=state;
        this.extra=error;
    }

    @Override
    public final void a(Object listener){
        p0 l=(p0)listener;
        switch(opcode){
            case 0:q6.b(target,handler,extra,l);break;
            default:q6.a(target,handler,extra,l);break;
        }
    }
}
