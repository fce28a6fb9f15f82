/*
 * Packs one int payload and an int type code into an object that fills several callback roles.
 * Each interface method branches on the code: a() returns a z0 value, get() builds a log line, and
 * invoke() delivers the payload to a listener. Which branch applies depends on the code given at
 * construction. The four-argument constructor fixes the code at 6.
 */
package app.dispatch3;

import androidx.compose.foundation.gestures.II1IlLi1iL_2;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.vallania.sdk.video.guava.z0;
import com.vallania.sdk.video.guava.zo;

import app.svg.CachedSvgPainter;
import io.bidmachine.media3.common.ILILilI1l1ll_2;
import io.bidmachine.media3.exoplayer.analytics.iLIIIIilI1ilI;

public final class AnalyticsEventTask implements zo, ListenerSet.Event, io.bidmachine.media3.common.util.ILill1111LIIi,
      io.bidmachine.utils.lazy.i1iL1ILlll1lL_2 {
   /**
    * The payload. Every branch passes it on unchanged, and get() prints it followed by '%' for
    * codes 7 to 10.
    */
   public final int first;
   public final int second;

   public AnalyticsEventTask(int first, int second) {
      this.second = second;
      this.first = first;
   }

   @Override
   public Object a() {
      int type = this.second;
      Object value;
      if (type != 0) {
         value = z0.b(this.first);
      } else {
         value = z0.a(this.first);
      }

      return value;
   }

   @Override
   public Object get() {
      switch(this.second) {
      case 7:
         return II1IlLi1iL_2.ilLLiIilIIl("Video started: ", this.first, '%');
      case 8:
         return II1IlLi1iL_2.ilLLiIilIIl("Video at first quartile: ", this.first, '%');
      case 9:
         return II1IlLi1iL_2.ilLLiIilIIl("Video at midpoint: ", this.first, '%');
      case 10:
         return II1IlLi1iL_2.ilLLiIilIIl("Video at third quartile: ", this.first, '%');
      // Any other code, 0 to 6 included, falls back to the server-event message.
      default:
         return CachedSvgPainter.IIILLlIi1IilI(this.first, "Sending event to server - ");
      }
   }

   @Override
   public void invoke(Object target) {
      int type = this.second;
      // Codes 2 and 3 go to a Player.Listener, and 4 and 5 to ILILilI1l1ll_2. Anything else, 6
      // included, writes the payload straight into the target's fields.
      if (type != 2) {
         if (type != 3) {
            if (type != 4) {
               if (type != 5) {
                  io.bidmachine.media3.exoplayer.analytics.i1iL1ILlll1lL_2 listener = (io.bidmachine.media3.exoplayer.analytics.i1iL1ILlll1lL_2)target;
                  iLIIIIilI1ilI state = (iLIIIIilI1ilI)listener;
                  int value = this.first;
                  // Only a payload of exactly 1 sets IiLlLiL. Nothing here clears the flag, so it
                  // stays true once set.
                  if (value == 1) {
                     state.IiLlLiL = true;
                  }

                  state.iILLIILii = value;
               } else {
                  ((ILILilI1l1ll_2)target).onAudioSessionIdChanged(this.first);
               }
            } else {
               ((ILILilI1l1ll_2)target).onRepeatModeChanged(this.first);
            }
         } else {
            ((Player.Listener)target).onAudioSessionIdChanged(this.first);
         }
      } else {
         ((Player.Listener)target).onRepeatModeChanged(this.first);
      }
   }

   // Event type 6: only the int argument is stored.
   public AnalyticsEventTask(io.bidmachine.media3.exoplayer.analytics.i1lLLiILI_2 owner, int first,
         io.bidmachine.media3.common.I1ilLlllLLLL_2 from, io.bidmachine.media3.common.I1ilLlllLLLL_2 to) {
      this.second = 6;
      this.first = first;
   }
}
