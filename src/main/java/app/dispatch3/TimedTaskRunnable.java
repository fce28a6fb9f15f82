/*
 * Defers one call on an ls target carrying an int and a long; run calls target.a(time, index) or
 * target.b(index, time).
 */
package app.dispatch3;

import com.vallania.sdk.video.guava.ls;

// The constructor's argument order decides which ls method is run.
public final class TimedTaskRunnable implements Runnable{
    public final int opcode;
    public final ls target;
    public final int index;
    public final long time;

    /**
     * The (int, long) form sets opcode 1 so run calls b; the (long, int) form sets 0 so run calls
     * a.
     */
    public TimedTaskRunnable(ls callback,int arg,long extra){
        opcode=1;target=callback;index=arg;time=extra;
    }

    public TimedTaskRunnable(ls callback,long extra,int arg){
        opcode=0;target=callback;time=extra;index=arg;
    }

    @Override
    public final void run(){
        switch(opcode){
            case 0:target.a(time,index);break;
            default:target.b(index,time);break;
        }
    }
}
