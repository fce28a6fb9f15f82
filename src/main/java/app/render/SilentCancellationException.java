/*
 * A CancellationException subtype built with a fixed message and no fields of its own.
 */
package app.render;

import java.util.concurrent.CancellationException;

public final class SilentCancellationException extends CancellationException {
    public SilentCancellationException() {
        super("");
    }
}
