/*
 * Flow that decodes a source flow for its collector. collect wraps the downstream BlurTarget in a
 * MessageFlowCollector (variant 1) carrying the reader, charset, TypeInfo and input, then collects
 * the source into it.
 */
package app.flow2;

import app.continuation.Continuation2;
import app.dispatch.ContentReader;
import app.feedback2.MessageFlowCollector;
import app.flow.BlurTarget;
import app.flow.ComposeIconMenu;
import app.flow.Flow;
import app.intrinsics.CoroutineState;
import app.reflect.TypeInfo;
import java.nio.charset.Charset;
import kotlin.Unit;

public final class CharsetFlowCollector implements Flow {
    public final ComposeIconMenu source;
    public final Charset charset;
    public final TypeInfo decoder;
    public final ContentReader reader;
    public final Object input;

    /**
     * The argument order differs from the field order: reader comes second here, before charset.
     */
    public CharsetFlowCollector(ComposeIconMenu composeIconMenu, ContentReader reader, Charset charset, TypeInfo typeInfo, Object input) {
        this.source = composeIconMenu;
        this.reader = reader;
        this.charset = charset;
        this.decoder = typeInfo;
        this.input = input;
    }

    @Override
    public final Object collect(BlurTarget blurTarget, Continuation2 continuation) {
        Object obj = this.input;
        ContentReader reader = this.reader;
        Charset charset = this.charset;
        TypeInfo typeInfo = this.decoder;
        MessageFlowCollector messageFlowCollector = new MessageFlowCollector(blurTarget, reader, charset, typeInfo, obj, 1);
        Object obj2 = this.source.collect(messageFlowCollector, continuation);
        // A suspended collection returns COROUTINE_SUSPENDED as is so the caller suspends.
        // Otherwise the source's result is dropped and Unit is returned.
        if (obj2 == CoroutineState.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return Unit.INSTANCE;
    }
}
