/*
 * Adapts MediaDrm.OnEventListener to one of two handlers. onEvent passes the stored arg first and
 * then every MediaDrm event parameter unchanged, either to fc.a for opcode 0 or to the static
 * FrameworkMediaDrm.IIILLlIi1IilI.
 */
package app.dispatch3;

import android.media.MediaDrm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.vallania.sdk.video.guava.fc;
import com.vallania.sdk.video.guava.p7;

// Forwards MediaDrm events to the owner selected by opcode.
public final class DrmEventForwarder implements MediaDrm.OnEventListener{
    public final int opcode;
    public final Object owner;
    public final Object arg;
    public DrmEventForwarder(int variant,Object owner,Object arg){
        opcode=variant;
        this.owner=owner;
        this.arg=arg;
    }
    @Override
    public final void onEvent(MediaDrm mediaDrm,byte[] sessionId,int event,int extra,byte[] data){
        switch(opcode){
            case 0:((fc)owner).a((p7)arg,mediaDrm,sessionId,event,extra,data);break;
            // Any non-zero opcode ends here, so owner must be a FrameworkMediaDrm and arg an
            // ExoMediaDrm.OnEventListener.
            default:FrameworkMediaDrm.IIILLlIi1IilI((FrameworkMediaDrm)owner,(ExoMediaDrm.OnEventListener)arg,mediaDrm,sessionId,event,extra,data);break;
        }
    }
}
