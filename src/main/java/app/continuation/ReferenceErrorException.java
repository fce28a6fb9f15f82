/*
 * Script error with no cause that always carries the name ReferenceError.
 */
package app.continuation;

public final class ReferenceErrorException extends ScriptException {
    public ReferenceErrorException(Object value) {
        super(value, null, "ReferenceError");
    }
}
