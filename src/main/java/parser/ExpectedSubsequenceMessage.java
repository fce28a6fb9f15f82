/*
 * A deferred error message that joins the parser's label with a slice of input beginning at start.
 * The slice ends before start + length + 1, so it holds length + 1 characters; for start 2 and
 * length 3 it spans indices 2 to 5.
 */
package parser;

import kotlin.jvm.functions.Function0;

public final class ExpectedSubsequenceMessage implements Function0 {
    public final BlurDataHolder parser;
    public final CharSequence input;
    public final int length;
    public final int start;

    public ExpectedSubsequenceMessage(BlurDataHolder blurDataHolder, CharSequence charSequence, int i, int i2) {
        this.parser = blurDataHolder;
        this.input = charSequence;
        this.start = i;
        this.length = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Expected " + this.parser.label + " but got " + this.input.subSequence(this.start, this.start + this.length + 1).toString();
    }
}
