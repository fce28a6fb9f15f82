/*
 * Runnable that, when run, passes its l9 to one of three k9 methods chosen by third: 0 calls c, 1
 * calls b, and any other value calls a.
 */
package app.dispatch3;

import com.vallania.sdk.video.guava.k9;
import com.vallania.sdk.video.guava.l9;

public final class ControlTask implements Runnable {
   public final l9 first;
   public final k9 second;
   public final int third;

   public ControlTask(k9 second, l9 first, int third) {
      this.third = third;
      this.second = second;
      this.first = first;
   }

   @Override
   public final void run() {
      int type = this.third;
      if (type != 0) {
         if (type != 1) {
            this.second.a(this.first);
         } else {
            this.second.b(this.first);
         }
      } else {
         this.second.c(this.first);
      }
   }
}
