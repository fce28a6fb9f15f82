/*
 * A single shared message supplier whose text says that input remains to be consumed.
 */
package parser;

import kotlin.jvm.functions.Function0;

public final class MoreInputMessage implements Function0 {
    public static final MoreInputMessage INSTANCE = new MoreInputMessage();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "There is more input to consume";
    }
}
