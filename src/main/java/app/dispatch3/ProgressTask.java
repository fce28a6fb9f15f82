/*
 * Callback that passes a received p0, together with the stored n0, int and two longs, to a static
 * q6 helper. fifth selects q6.a for 0 and q6.b for any other value. The arguments reach q6 in the
 * same order the constructor takes them.
 */
package app.dispatch3;

import com.vallania.sdk.video.guava.n0;
import com.vallania.sdk.video.guava.p0;
import com.vallania.sdk.video.guava.q6;
import com.vallania.sdk.video.guava.we;

public final class ProgressTask implements we {
   public final long first;
   public final int second;
   public final n0 third;
   public final long fourth;
   public final int fifth;

   public ProgressTask(n0 third, int second, long first, long fourth, int fifth) {
      this.fifth = fifth;
      this.third = third;
      this.second = second;
      this.first = first;
      this.fourth = fourth;
   }

   @Override
   public final void a(Object value) {
      int type = this.fifth;
      if (type != 0) {
         q6.b(this.third, this.second, this.first, this.fourth, (p0)value);
      } else {
         q6.a(this.third, this.second, this.first, this.fourth, (p0)value);
      }
   }
}
