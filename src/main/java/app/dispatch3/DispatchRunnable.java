/*
 * Turns eight different callbacks that take an int and two longs into Runnables. The constructor
 * stores an untyped owner with the index and the two long values. run casts owner to the type its
 * opcode requires and calls the matching static or instance method, so the opcode and the owner's
 * type must be chosen together or run throws ClassCastException.
 */
package app.dispatch3;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.vallania.sdk.video.guava.a3;
import com.vallania.sdk.video.guava.b3;
import com.vallania.sdk.video.guava.h2;

import collect.CollectionUtils;
import collect.ElementList;

import playback.FlashController;

import io.bidmachine.media3.exoplayer.analytics.iilLiILi_2;

import yads.ak;
import yads.al;
import yads.bl;

// Runs the callback selected by opcode with an int and two long values.
public final class DispatchRunnable implements Runnable{
    public final int opcode;
    /**
     * Declared as Object so one class can serve every case; run casts it without a check, so its
     * runtime type must match the opcode.
     */
    public final Object owner;
    public final int index;
    public final long startTime;
    public final long endTime;

    /**
     * Arguments arrive as owner, index, first long, second long and opcode, with opcode last.
     */
    public DispatchRunnable(Object obj,int idx,long start,long end,int opcode){
        this.opcode=opcode;
        this.owner=obj;
        this.index=idx;
        this.startTime=start;
        this.endTime=end;
    }

    @Override
    public final void run(){
        switch(opcode){
            case 0:a3 harness=(a3)owner;
                   long now0=startTime;long speed0=endTime;
                   b3.a(harness,index,now0,speed0);break;
            case 1:h2 state=(h2)owner;
                   long now1=startTime;long speed1=endTime;
                   state.a(index,now1,speed1);break;
            // Cases 2 and 3 use EventDispatcher classes with the same simple name from
            // androidx.media3 and com.google.android.exoplayer2, so case 3 needs the fully
            // qualified name to tell them apart.
            case 2:AudioRendererEventListener.EventDispatcher ers2=(AudioRendererEventListener.EventDispatcher)owner;
                   long now2=startTime;long speed2=endTime;
                   AudioRendererEventListener.EventDispatcher.i1iL1ILlll1lL(ers2,index,now2,speed2);break;
            case 3:com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher ers3=(com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher)owner;
                   long now3=startTime;long speed3=endTime;
                   com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.II1IlLi1iL(ers3,index,now3,speed3);break;
            case 4:com.google.android.exoplayer2.upstream.i1lLLiILI_2 emitter=(com.google.android.exoplayer2.upstream.i1lLLiILI_2)owner;
                   long start4=startTime;long end4=endTime;
                   BandwidthMeter.EventListener.EventDispatcher.i1lLLiILI(emitter,index,start4,end4);break;
            case 5:ak rh=(ak)owner;
                   long start5=startTime;long end5=endTime;
                   rh.a(index,start5,end5);break;
            case 6:al biid=(al)owner;
                   long s6=startTime;long e6=endTime;
                   bl.a(biid,index,s6,e6);break;
            // Every opcode above 6, and any negative one, lands here; the owner's field
            // i1iL1ILlll1lL supplies the listener whose queue and dispatch methods are used below.
            default:io.bidmachine.media3.exoplayer.analytics.II1IlLi1iL_2 statsListener=((io.bidmachine.media3.exoplayer.upstream.i1iL1ILlll1lL_2)owner).i1iL1ILlll1lL;
                    // The queue field is cast to ElementList twice below, so it must hold an
                    // ElementList at run time.
                    FlashController loadTasks=statsListener.I1iIIilLII1ii;
                    // Uses the last queued entry, or null when the queue is empty.
                    io.bidmachine.media3.exoplayer.analytics.i1lLLiILI_2 event=statsListener.ILIlLiLl1I(((ElementList)loadTasks.queue).isEmpty()?null:(io.bidmachine.media3.exoplayer.source.Il1iIlL1L_2)CollectionUtils.getLast((ElementList)loadTasks.queue));
                    // The constant 1006 goes to I1IIilIii1l unchanged, together with the event and
                    // an iilLiILi_2 that bundles the event, the index and both long values.
                    statsListener.I1IIilIii1l(event,1006,new iilLiILi_2(event,index,startTime,endTime));break;
        }
    }
}
