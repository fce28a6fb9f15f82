package app.expression;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import storage.DataStore2;

/**
 * Supplier whose result depends on the variant: named stores or the billing update flows. A variant
 * without a case here throws.
 */
public final class RecordFactory implements Function0 {
    
    public final int variant;

    public RecordFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // The variants that nothing in the app constructs stand in RecordFactoryUnbuiltCases,
        // out of the build.
        switch (variant) {
            case 11:
                // These DataStore2 instances differ only by the name string passed in.
                return new DataStore2("billing_record");
            case 12:
                // Cases 12 and 13 build identical objects from the same arguments, using the
                // DROP_OLDEST overflow setting.
                return SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
            case 13:
                return SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
            case 14:
                return new DataStore2("deeplink_category_record");
            case 17:
                return new DataStore2("content_undertake_record");
            case 18:
                return new DataStore2("for_you_record");
            case 19:
                return new DataStore2("recommend_record");
            case 20:
                return new DataStore2("theme_test_record");
            case 21:
                return new DataStore2("country_data");
            default:
                throw new IllegalArgumentException("RecordFactory variant " + variant + " is not built");
        }
    }
}
