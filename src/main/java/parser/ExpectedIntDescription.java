/*
 * A single shared Describable whose description is a fixed message about an expected Int value.
 */
package parser;

public final class ExpectedIntDescription implements Describable {
    public static final ExpectedIntDescription INSTANCE = new ExpectedIntDescription();

    @Override // parser.Describable
    public final String describe() {
        return "expected an Int value";
    }
}
