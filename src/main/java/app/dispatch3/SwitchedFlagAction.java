package app.dispatch3;

import com.vallania.sdk.video.guava.n0;
import com.vallania.sdk.video.guava.p0;
import com.vallania.sdk.video.guava.q6;
import com.vallania.sdk.video.guava.we;

// Forwards the listener, the target and a flag to the q6 callback selected by opcode.
public final class SwitchedFlagAction implements we{
    public final int opcode;
    public final n0 target;
    public final boolean flag;

    public SwitchedFlagAction(n0 player, boolean value, int variant){
        opcode=variant;
        target=player;
        flag=value;
    }

    @Override
    public final void a(Object listener){
        p0 l=(p0)listener;
        // Opcodes 0 and 1 pick q6.a and q6.b; every other value, negative ones included, falls
        // through to q6.c.
        switch(opcode){
            case 0:q6.a(target,flag,l);break;
            case 1:q6.b(target,flag,l);break;
            default:q6.c(target,flag,l);break;
        }
    }
}
