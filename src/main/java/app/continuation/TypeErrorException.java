/*
 * Script error with no cause that always carries the name TypeError.
 */
package app.continuation;

public final class TypeErrorException extends ScriptException {
    public TypeErrorException(Object value) {
        super(value, null, "TypeError");
    }
}
