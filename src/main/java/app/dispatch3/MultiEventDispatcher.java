/*
 * Implements several callback interfaces through four methods, all of which read the same stored
 * source, index and two objects. The method a caller invokes picks the handler family: a always
 * calls q6.a and onSuccess always calls h.i1lLLiILI, while accept and invoke branch further on
 * opcode. Each path casts the fields without a check, so the code that builds the object must
 * match the opcode and field types to the interface through which the object will later be called.
 */
package app.dispatch3;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.my.tracker.obfuscated.h;
import com.my.tracker.obfuscated.p1;
import com.vallania.sdk.video.exo.a2;
import com.vallania.sdk.video.guava.n0;
import com.vallania.sdk.video.guava.p0;
import com.vallania.sdk.video.guava.q6;
import com.vallania.sdk.video.guava.we;

import io.bidmachine.media3.exoplayer.drm.iilLiILi_2;

import yads.of1;
import yads.qd;
import yads.sd;
import yads.wb0;
import yads.xe2;

// Holds a source, an index and two extra values and forwards them, together with the
// received listener, to the callback selected by opcode.
public final class MultiEventDispatcher implements we, ListenerSet.Event, Consumer, com.google.android.exoplayer2.util.ListenerSet.Event, OnSuccessListener, of1, io.bidmachine.media3.common.util.IlLL11iiiIlLL_2 {
    /**
     * Read only by accept and invoke; a and onSuccess ignore it.
     */
    public final int opcode;
    public final Object source;
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * Takes index second; the constructor at the end takes it fourth, and both fill the same
     * fields.
     */
    public MultiEventDispatcher(Object src, int idx, Object a, Object b, int variant){
        opcode=variant;
        source=src;
        index=idx;
        first=a;
        second=b;
    }

    @Override
    public final void a(Object listener){
            // source must be n0, first and second must both be a2, and the received listener must
            // be p0, or these casts throw.
            n0 player=(n0)source;
            a2 loadInfo=(a2)first;
            a2 mediaInfo=(a2)second;
            p0 l=(p0)listener;
            q6.a(player,index,loadInfo,mediaInfo,l);
    }

    @Override
    public final void accept(Object listener){
        // Only opcode 3 has its own branch; every other value, including those used with invoke,
        // takes the default branch.
        switch(opcode){
            // Here index is passed after the two objects, in the order IIILLlIi1IilI expects, even
            // though it was stored separately.
            case 3:MediaSourceEventListener.EventDispatcher.IIILLlIi1IilI((MediaSourceEventListener.EventDispatcher)source,(LoadEventInfo)first,(MediaLoadData)second,index,(MediaSourceEventListener)listener);break;
            default:{
                    iilLiILi_2 owner=(iilLiILi_2)source;
                    io.bidmachine.media3.exoplayer.source.IiiiiI1li lv1=(io.bidmachine.media3.exoplayer.source.IiiiiI1li)first;
                    io.bidmachine.media3.exoplayer.source.I1iIIilLII1ii iv1=(io.bidmachine.media3.exoplayer.source.I1iIIilLII1ii)second;
                    io.bidmachine.media3.exoplayer.source.IlILI1li_2 listener5=(io.bidmachine.media3.exoplayer.source.IlILI1li_2)listener;
                    // The listener gets the owner's fields i1lLLiILI and i1iL1ILlll1lL, then the
                    // two stored objects, with index last.
                    listener5.I11iLlLIiIi1l(owner.i1lLLiILI,owner.i1iL1ILlll1lL,lv1,iv1,index);
            }
        }
    }

    @Override
    public final void invoke(Object listener){
        // Opcodes 1, 2 and 4 have their own handlers; 3 and every other value fall to wb0.a, so
        // opcode 3 means different things in accept and invoke.
        switch(opcode){
            case 1:{
                   AnalyticsListener.EventTime eventTime=(AnalyticsListener.EventTime)source;
                   Player.PositionInfo oldPosition=(Player.PositionInfo)first;
                   Player.PositionInfo newPosition=(Player.PositionInfo)second;
                   AnalyticsListener listener3=(AnalyticsListener)listener;
                   DefaultAnalyticsCollector.iiIIILl11i(eventTime,index,oldPosition,newPosition,listener3);break;
            }
            // Case 2 passes index after the load and media data, while cases 1 and 4 pass it right
            // after the event time.
            case 2:DefaultAnalyticsCollector.IILiiIiLIi1i((AnalyticsListener.EventTime)source,(LoadEventInfo)first,(MediaLoadData)second,index,(AnalyticsListener)listener);break;
            case 4:{
                   // Mirrors case 1 with the com.google.android.exoplayer2 types in place of the
                   // androidx.media3 ones; the fully qualified names keep the classes of the same
                   // name apart.
                   com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime=(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime)source;
                   com.google.android.exoplayer2.Player.PositionInfo oldPosition=(com.google.android.exoplayer2.Player.PositionInfo)first;
                   com.google.android.exoplayer2.Player.PositionInfo newPosition=(com.google.android.exoplayer2.Player.PositionInfo)second;
                   com.google.android.exoplayer2.analytics.AnalyticsListener listener1=(com.google.android.exoplayer2.analytics.AnalyticsListener)listener;
                   com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.iLiII1il(eventTime,index,oldPosition,newPosition,listener1);break;
            }
            default:{
                   qd q3=(qd)source;
                   xe2 lv=(xe2)first;
                   xe2 iv=(xe2)second;
                   sd l5=(sd)listener;
                   wb0.a(q3,index,lv,iv,l5);break;
            }
        }
    }

    /**
     * info is the task result and is cast to AppSetIdInfo; the other three values were stored when
     * the listener was built, and second must be a String.
     */
    @Override
    public final void onSuccess(Object info){
        h analyticsClient=(h)source;
        p1 persistedData=(p1)first;
        String service=(String)second;
        AppSetIdInfo ids=(AppSetIdInfo)info;
        h.i1lLLiILI(analyticsClient,index,persistedData,service,ids);
    }

    /**
     * Fills the same fields as the first constructor, but takes index fourth, just before opcode.
     */
    public MultiEventDispatcher(Object src, Object a, Object b, int idx, int variant){
        opcode=variant;
        source=src;
        first=a;
        second=b;
        index=idx;
    }
}
