/*
 * Holds the suspended state of CharsetDecoderFlow.decodeSerialized: mode, charset, KSerializer,
 * TypeInfo and the resume value. invokeSuspend saves the result, sets the sign bit of label to
 * mark a resumption and calls decodeSerialized with three nulls and this continuation.
 */
package app.flow2;

import app.coroutine2.ContinuationBase;
import app.reflect.TypeInfo;
import io.ktor.utils.io.ILIi1L11I1l;
import java.nio.charset.Charset;
import kotlinx.serialization.KSerializer;

public final class SerializerContinuation extends ContinuationBase {
    public ILIi1L11I1l mode;
    public Charset charset;
    public KSerializer serializer;
    public final CharsetDecoderFlow decoderFlow;
    public TypeInfo decoder;
    public int label;
    public Object result;

    public SerializerContinuation(CharsetDecoderFlow decoderFlow, ContinuationBase completion) {
        super(completion);
        this.decoderFlow = decoderFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.decoderFlow.decodeSerialized(null, null, null, this);
    }
}
