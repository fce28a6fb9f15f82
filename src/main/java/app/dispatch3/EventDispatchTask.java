/*
 * Runnable that defers one load-error report to one of six receivers, chosen by seventh. third is
 * the receiver, fourth to sixth are its event arguments, and second and first supply the
 * IOException and the boolean that every branch passes last. Codes 0, 3 and 4 call an a method, 1
 * and the fallback reach a listener through field chains, and 2 calls a static EventDispatcher
 * helper.
 */
package app.dispatch3;

import android.util.Pair;

import com.google.android.exoplayer2.iIll1i11_2;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.vallania.sdk.video.exo.n1;
import com.vallania.sdk.video.guava.af;
import com.vallania.sdk.video.guava.fh;
import com.vallania.sdk.video.guava.ph;
import com.vallania.sdk.video.guava.qh;

import io.bidmachine.media3.exoplayer.iiIliILiIL_2;
import io.bidmachine.media3.exoplayer.source.I1iIIilLII1ii;
import io.bidmachine.media3.exoplayer.source.IiiiiI1li;
import io.bidmachine.media3.exoplayer.source.Il1iIlL1L_2;

import java.io.IOException;

import yads.sm1;
import yads.tm1;
import yads.wf1;
import yads.yl1;

public final class EventDispatchTask implements Runnable {
   public final boolean first;
   public final IOException second;
   /**
    * The receiver. Its expected class depends on seventh, and a mismatch throws ClassCastException
    * only when run.
    */
   public final Object third;
   /**
    * For code 1 and for the fallback, this must be an android.util.Pair holding an Integer first.
    */
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final int seventh;

   public EventDispatchTask(Object third, Object fourth, Object fifth, Object sixth, IOException second, boolean first, int seventh) {
      this.seventh = seventh;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.second = second;
      this.first = first;
   }

   @Override
   public final void run() {
      int type = this.seventh;
      if (type != 0) {
         // Code 1 splits the Pair into its Integer and MediaPeriodId halves before calling
         // onLoadError.
         if (type == 1) {
            ((iIll1i11_2)this.third).ILIlLiLl1I.iLlll1lIIL.onLoadError((Integer)((Pair)this.fourth).first, (MediaSource.MediaPeriodId)((Pair)this.fourth).second, (LoadEventInfo)this.fifth, (MediaLoadData)this.sixth, this.second, this.first);
         } else if (type != 2) {
            if (type != 3) {
               if (type != 4) {
                  // Codes above 4, and negative ones, land here and split the Pair the same way
                  // code 1 does.
                  iiIliILiIL_2 listener = (iiIliILiIL_2)this.third;
                  Pair pair = (Pair)this.fourth;
                  IiiiiI1li loadInfo = (IiiiiI1li)this.fifth;
                  I1iIIilLII1ii loadData = (I1iIIilLII1ii)this.sixth;
                  listener.ILIlLiLl1I.iLlll1lIIL.iLlll1lIIL((Integer)pair.first, (Il1iIlL1L_2)pair.second, loadInfo, loadData, this.second, this.first);
               } else {
                  ((n1)this.third).a((Pair)this.fourth, (af)this.fifth, (fh)this.sixth, this.second, this.first);
               }
            } else {
               ((sm1)this.third).a((tm1)this.fourth, (wf1)this.fifth, (yl1)this.sixth, this.second, this.first);
            }
         } else {
            // Code 2 passes the dispatcher itself as the first argument of the static helper.
            MediaSourceEventListener.EventDispatcher.i1iL1ILlll1lL((MediaSourceEventListener.EventDispatcher)this.third, (MediaSourceEventListener)this.fourth, (LoadEventInfo)this.fifth, (MediaLoadData)this.sixth, this.second, this.first);
         }
      } else {
         ((ph)this.third).a((qh)this.fourth, (af)this.fifth, (fh)this.sixth, this.second, this.first);
      }
   }
}
