/*
 * Adapts MediaCodec.OnFrameRenderedListener to six handlers chosen by opcode. The constructor
 * stores an untyped owner and listener. onFrameRendered casts both to the pair of types the opcode
 * requires and passes both timestamps along unchanged, so a mismatched pair throws
 * ClassCastException on the first rendered frame.
 */
package app.dispatch3;

import android.media.MediaCodec;

import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import com.google.android.exoplayer2.mediacodec.SynchronousMediaCodecAdapter;
import com.vallania.sdk.video.guava.a1;
import com.vallania.sdk.video.guava.bg;
import com.vallania.sdk.video.guava.bp;

import yads.o53;
import yads.ri;
import yads.wj1;

// Forwards rendered-frame notifications to the owner selected by opcode.
public final class FrameRenderedForwarder implements MediaCodec.OnFrameRenderedListener{
    public final int opcode;
    public final Object owner;
    public final Object listener;

    /**
     * The opcode comes first here, as in DrmEventForwarder; most other classes in this package
     * take it last.
     */
    public FrameRenderedForwarder(int variant,Object ctx,Object cb){
        opcode=variant;
        owner=ctx;
        listener=cb;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec,long frameTimeNanos,long nanoTime){
        switch(opcode){
            case 0:((a1)owner).a((bg)listener,codec,frameTimeNanos,nanoTime);break;
            case 1:((bp)owner).a((bg)listener,codec,frameTimeNanos,nanoTime);break;
            // Unlike the other cases, this one leaves out the MediaCodec and calls the stored
            // listener directly, passing the owner as the adapter argument.
            case 2:com.google.android.exoplayer2.mediacodec.i1lLLiILI_2 adapter2=(com.google.android.exoplayer2.mediacodec.i1lLLiILI_2)owner;MediaCodecAdapter.OnFrameRenderedListener cb2=(MediaCodecAdapter.OnFrameRenderedListener)listener;cb2.onFrameRendered(adapter2,frameTimeNanos,nanoTime);break;
            case 3:SynchronousMediaCodecAdapter.i1lLLiILI((SynchronousMediaCodecAdapter)owner,(MediaCodecAdapter.OnFrameRenderedListener)listener,codec,frameTimeNanos,nanoTime);break;
            case 4:((o53)owner).a((wj1)listener,codec,frameTimeNanos,nanoTime);break;
            // Opcodes from 5 upward, and any negative value, reach this block; owner must be ri
            // and listener wj1, the same listener type that case 4 uses.
            default:{
                ri nativeAsyncMediaCodecAdapter=(ri)owner;
                wj1 adapterListener=(wj1)listener;
                nativeAsyncMediaCodecAdapter.a(adapterListener,codec,frameTimeNanos,nanoTime);
            }
        }
    }
}
