/*
 * Opens a file from an okio FileSystem on first use and keeps one buffered source for it. close
 * shuts that source and an optional extra resource.
 */
package app.image.io;

import java.io.Closeable;
import java.io.IOException;

import ioutil.IoUtils;
import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;
import okio.Source;

public final class FileBackedSource extends CloseableSource {
  public final Path path;
  public final FileSystem fileSystem;
  public final String key;
  /**
   * May be null, and close then skips it.
   */
  public final Closeable resource;

  public BufferedSource bufferedSource;
  public boolean closed;

  public FileBackedSource(
      Path file, FileSystem fileSystem, String key, Closeable closeable) {
    this.path = file;
    this.fileSystem = fileSystem;
    this.key = key;
    this.resource = closeable;
  }

  @Override
  public synchronized BufferedSource source() throws IOException {
    if (closed) {
      throw new IllegalStateException("closed");
    }
    if (bufferedSource != null) {
      return bufferedSource;
    }
    Source source = fileSystem.source(path);
    bufferedSource = Okio.buffer(source);
    return bufferedSource;
  }

  @Override
  public com.facebook.appevents.iLIIL1IiL1i dataSource() {
    // Always null for a file-backed source.
    return null;
  }

  @Override
  public synchronized void close() {
    // closed is set first so any later source() call fails. bufferedSource is never cleared, so a
    // second close passes the same objects to closeQuietly again.
    closed = true;

    if (bufferedSource != null) {
      IoUtils.closeQuietly(bufferedSource);
    }

    if (resource != null) {
      IoUtils.closeQuietly(resource);
    }
  }
}
