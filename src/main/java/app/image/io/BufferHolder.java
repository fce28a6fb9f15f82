/*
 * Wraps a CapacityBuffer that is built with capacity 4. Every BufferHolder equals every other and
 * all share one hash code, so equality ignores what the buffer holds.
 */
package app.image.io;

import collections.CapacityBuffer;
import collections.CapacityDefaults;

public final class BufferHolder {

  public final CapacityBuffer buffer;

  {
    int defaultCapacity = CapacityDefaults.DEFAULT;
    buffer = new CapacityBuffer(4);
  }


  @Override
  public int hashCode() {
    return BufferHolder.class.hashCode();

  }


  @Override
  public boolean equals(Object buffer) {


    return buffer instanceof BufferHolder;

  }

}
