/*
 * Wraps an okio Sink so that write, flush and close never pass an IOException upward; each failure
 * sets hasErrors and goes to onError instead.
 */
package app.bridge2;

import java.io.EOFException;
import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

// Swallows I/O errors, reports them once to the callback and discards further writes.
public final class FaultHidingSink implements Sink {
   public final Sink delegate;
   public final LambdaDispatcher onError;
   public boolean hasErrors;

   public FaultHidingSink(Sink delegate, LambdaDispatcher onError) {
      this.delegate = delegate;
      this.onError = onError;
   }

   @Override
   public void write(Buffer source, long count) throws EOFException {
      if (this.hasErrors) {
         // Skipping still consumes count bytes from source, so callers see the buffer drained as
         // though it had been written; okio's skip throws EOFException if source holds fewer
         // bytes.
         source.skip(count);
      } else {
         try {
            this.delegate.write(source, count);
         } catch (IOException e) {
            this.hasErrors = true;
            this.onError.invoke(e);
         }

      }
   }

   @Override
   public void flush() {
      try {
         this.delegate.flush();
      } catch (IOException e) {
         // Unlike write, flush and close still reach the delegate and invoke onError on every
         // failure, even after an earlier error.
         this.hasErrors = true;
         this.onError.invoke(e);
      }

   }

   @Override
   public void close() {
      try {
         this.delegate.close();
      } catch (IOException e) {
         this.hasErrors = true;
         this.onError.invoke(e);
      }

   }

   @Override
   public Timeout timeout() {
      return this.delegate.timeout();
   }
}
