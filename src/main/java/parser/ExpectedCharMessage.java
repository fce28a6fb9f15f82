/*
 * A deferred error message that, when invoked, combines the given parser's label with the
 * character actually found.
 */
package parser;

import kotlin.jvm.functions.Function0;

public final class ExpectedCharMessage implements Function0 {
    public final FactoryWrapper parser;
    public final char found;

    public ExpectedCharMessage(FactoryWrapper factoryWrapper, char c) {
        this.parser = factoryWrapper;
        this.found = c;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Expected " + this.parser.label + " but got " + this.found;
    }
}
