/*
 * Stores a target and an exception for later use through the single we method. When a is called,
 * it casts the received object to p0 and passes target, error and that p0 to one of four static q6
 * methods: opcodes 0 to 2 choose a, c and d, and any other value chooses b.
 */
package app.dispatch3;

import com.vallania.sdk.video.guava.n0;
import com.vallania.sdk.video.guava.p0;
import com.vallania.sdk.video.guava.q6;
import com.vallania.sdk.video.guava.we;

// Forwards the listener, the target and an exception to the q6 callback selected by opcode.
public final class ExceptionCallback implements we{
    public final int opcode;
    public final n0 target;
    public final Exception error;

    public ExceptionCallback(n0 target,Exception error,int opcode){
        this.opcode=opcode;
        this.target=target;
        this.error=error;
    }

    @Override
    public final void a(Object pRef){
        p0 p=(p0)pRef;
        switch(opcode){
            case 0:q6.a(target,error,p);break;
            case 1:q6.c(target,error,p);break;
            case 2:q6.d(target,error,p);break;
            default:q6.b(target,error,p);break;
        }
    }
}
