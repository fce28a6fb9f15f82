/*
 * Script error named SyntaxError, usually wrapping a NumberFormatException as its cause.
 */
package app.continuation;

public final class SyntaxErrorException extends ScriptException {
    public SyntaxErrorException(Object value, NumberFormatException numberFormatException) {
        super(value, numberFormatException, "SyntaxError");
    }

    /**
     * Takes any cause and error name, so the name need not be SyntaxError.
     */
    public SyntaxErrorException(Object value, Throwable cause, String errorName) {
        super(value, cause, errorName);
    }
}
