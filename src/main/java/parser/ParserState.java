/*
 * Declares a state type that can produce a copy of itself.
 */
package parser;

public interface ParserState {
    Object copy();
}
