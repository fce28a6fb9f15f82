/*
 * Runnable that calls one no-argument method on its rk, chosen by second: 0 runs k, 1 runs l, and
 * any other value runs j.
 */
package app.dispatch3;

import com.vallania.sdk.video.guava.rk;

public final class LifecycleTask implements Runnable {
   public final rk first;
   public final int second;

   public LifecycleTask(rk first, int second) {
      this.second = second;
      this.first = first;
   }

   @Override
   public final void run() {
      int type = this.second;
      if (type != 0) {
         if (type != 1) {
            this.first.j();
         } else {
            this.first.l();
         }
      } else {
         this.first.k();
      }
   }
}
