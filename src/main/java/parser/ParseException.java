/*
 * A checked exception that carries a parse failure message as its detail text.
 */
package parser;

public final class ParseException extends Exception {
    public ParseException(String str) {
        super(str);
    }
}
