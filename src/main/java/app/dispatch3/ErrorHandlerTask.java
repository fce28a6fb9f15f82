/*
 * Callback that passes a received p0, together with the stored n0, flag and int, to one of two
 * static q6 helpers. fourth picks the helper: 0 selects q6.b and any other value selects q6.a. The
 * arguments keep the same order in both calls.
 */
package app.dispatch3;

import com.vallania.sdk.video.guava.n0;
import com.vallania.sdk.video.guava.p0;
import com.vallania.sdk.video.guava.q6;
import com.vallania.sdk.video.guava.we;

public final class ErrorHandlerTask implements we {
   public final boolean first;
   public final int second;
   public final n0 third;
   public final int fourth;

   public ErrorHandlerTask(n0 third, boolean first, int second, int fourth) {
      this.fourth = fourth;
      this.third = third;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void a(Object value) {
      int type = this.fourth;
      if (type != 0) {
         q6.a(this.third, this.first, this.second, (p0)value);
      } else {
         q6.b(this.third, this.first, this.second, (p0)value);
      }
   }
}
