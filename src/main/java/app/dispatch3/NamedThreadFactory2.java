/*
 * Implements ThreadFactory for a single fixed name. Opcodes 0 to 2 pass the name and runnable to
 * nr.a, Util.IIILLlIi1IilI or sb3.a, and any other value builds a plain named Thread that is
 * returned unstarted.
 */
package app.dispatch3;

import com.google.android.exoplayer2.util.Util;
import com.vallania.sdk.video.guava.nr;

import java.util.concurrent.ThreadFactory;

import yads.sb3;

// Creates named threads through the factory selected by opcode.
public final class NamedThreadFactory2 implements ThreadFactory{
    public final int opcode;
    public final String threadName;

    public NamedThreadFactory2(String name,int variant){
        opcode=variant;
        threadName=name;
    }

    @Override
    public final Thread newThread(Runnable runnable){
        switch(opcode){
            case 0:Thread diskIoThread=nr.a(threadName,runnable);return diskIoThread;
            case 1:Thread threadFactory=Util.IIILLlIi1IilI(threadName,runnable);return threadFactory;
            case 2:Thread daemonThread=sb3.a(threadName,runnable);return daemonThread;
            default:Thread namedThread=new Thread(runnable,threadName);return namedThread;
        }
    }
}
