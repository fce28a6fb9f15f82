/*
 * Stores only an n0 target. When a is called, it casts the listener to p0 and calls one of five
 * static q6 methods with the target and that listener: opcodes 0 to 3 choose b, c, e and d, and
 * any other value chooses a.
 */
package app.dispatch3;

import com.vallania.sdk.video.guava.n0;
import com.vallania.sdk.video.guava.p0;
import com.vallania.sdk.video.guava.q6;
import com.vallania.sdk.video.guava.we;

// Forwards the listener and the target to the q6 callback selected by opcode.
public final class SwitchedCallback implements we{
    public final int opcode;
    public final n0 target;
    public SwitchedCallback(n0 target,int opcode){
        this.opcode=opcode;
        this.target=target;
    }

    @Override
    public final void a(Object pRef){
        p0 p=(p0)pRef;
        switch(opcode){
            case 0:q6.b(target,p);break;
            case 1:q6.c(target,p);break;
            case 2:q6.e(target,p);break;
            case 3:q6.d(target,p);break;
            default:q6.a(target,p);break;
        }
    }
}
