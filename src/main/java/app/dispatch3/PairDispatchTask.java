/*
 * Runnable that hands the same qh, af and fh to one of three methods on a ph, chosen by fourth: 0
 * calls b, 1 calls c, and any other value calls a. The receiver is stored in fifth, and the three
 * arguments keep the order in which the constructor takes them.
 */
package app.dispatch3;

import com.vallania.sdk.video.guava.af;
import com.vallania.sdk.video.guava.fh;
import com.vallania.sdk.video.guava.ph;
import com.vallania.sdk.video.guava.qh;

public final class PairDispatchTask implements Runnable {
   public final ph fifth;
   public final qh first;
   public final int fourth;
   public final af second;
   public final fh third;

   public PairDispatchTask(ph fifth, qh first, af second, fh third, int fourth) {
      this.fourth = fourth;
      this.fifth = fifth;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      int type = this.fourth;
      if (type != 0) {
         if (type != 1) {
            this.fifth.a(this.first, this.second, this.third);
         } else {
            this.fifth.c(this.first, this.second, this.third);
         }
      } else {
         this.fifth.b(this.first, this.second, this.third);
      }
   }
}
