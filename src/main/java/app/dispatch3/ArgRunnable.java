/*
 * Wraps one deferred call on an ls target in a Runnable: the constructor stores target, item and
 * opcode, and run passes the stored item to target.d when opcode is 0.
 */
package app.dispatch3;

import com.vallania.sdk.video.guava.i6;
import com.vallania.sdk.video.guava.ls;

// Passes the item to the ls method selected by opcode.
public final class ArgRunnable implements Runnable{
    public final int opcode;
    public final ls target;
    public final i6 item;
    public ArgRunnable(ls target,i6 item,int opcode){
        this.opcode=opcode;
        this.target=target;
        this.item=item;
    }
    @Override
    public final void run(){
        switch(opcode){
            case 0:target.d(item);break;
            // Any opcode other than 0, negative ones included, runs c.
            default:target.c(item);break;
        }
    }
}
