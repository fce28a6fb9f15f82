package app.image.io;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSource;

public abstract class CloseableSource implements Closeable {

  /** returns source if it is still open, throws otherwise */
  public abstract BufferedSource source() throws IOException;

  public abstract com.facebook.appevents.iLIIL1IiL1i dataSource();
}
