/*
 * Runnable that passes its i6 to one of two h2 methods: third equal to 0 calls c, and any other
 * value calls d.
 */
package app.dispatch3;

import com.vallania.sdk.video.guava.h2;
import com.vallania.sdk.video.guava.i6;

public final class TrackerTask implements Runnable {
   public final i6 first;
   public final h2 second;
   public final int third;

   public TrackerTask(h2 second, i6 first, int third) {
      this.third = third;
      this.second = second;
      this.first = first;
   }

   @Override
   public final void run() {
      int type = this.third;
      if (type != 0) {
         this.second.d(this.first);
      } else {
         this.second.c(this.first);
      }
   }
}
