/*
 * Declares parsing from a state, a character sequence and an int argument.
 */
package parser;

public interface Parser {
    Object parse(ParserState parserState, CharSequence charSequence, int i);
}
