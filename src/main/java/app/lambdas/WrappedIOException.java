/*
 * Checked IOException that wraps another Throwable; its message is cause.toString(), or null when
 * cause is null.
 */
package app.lambdas;

import java.io.IOException;

public final class WrappedIOException extends IOException {
    public WrappedIOException(Throwable cause) {
        super(cause);
    }
}
