/*
 * A base type that pairs a token kind and name with an abstract parseAt returning a Describable.
 */
package parser;

public abstract class TokenParser {
    public final Integer tokenKind;
    public final String tokenName;

    public TokenParser(Integer kind, String name) {
        this.tokenKind = kind;
        this.tokenName = name;
    }

    public abstract Describable parseAt(Object obj, CharSequence charSequence, int i, int i2);
}
