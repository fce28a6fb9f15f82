/*
 * Predicate that tests its input with e8.a, reading it as a String when first is 0 and as a
 * Map.Entry for any other value. Input of the wrong kind fails the cast.
 */
package app.dispatch3;

import com.vallania.sdk.video.guava.e8;
import com.vallania.sdk.video.guava.fk;

import java.util.Map;

public final class FilterPredicate implements fk {
   public final int first;

   public FilterPredicate(int first) {
      this.first = first;
   }

   @Override
   public final boolean a(Object value) {
      boolean matches;
      if (this.first != 0) {
         matches = e8.a((Map.Entry)value);
      } else {
         matches = e8.a((String)value);
      }

      return matches;
   }
}
