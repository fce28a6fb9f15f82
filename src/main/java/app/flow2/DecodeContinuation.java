/*
 * Suspended state of CharsetDecoderFlow.decode, saving the input, reader, TypeInfo and charset
 * between suspensions. On resume, invokeSuspend stores the result, sets the sign bit of label and
 * calls decode with four nulls and itself, leaving these saved fields to supply those values.
 */
package app.flow2;

import app.coroutine2.ContinuationBase;
import app.dispatch.ContentReader;
import app.reflect.TypeInfo;
import java.nio.charset.Charset;

public final class DecodeContinuation extends ContinuationBase {
    public Object input;
    public Object result;
    public ContentReader reader;
    public TypeInfo decoder;
    public Charset charset;
    public int label;
    public final CharsetDecoderFlow decoderFlow;

    public DecodeContinuation(CharsetDecoderFlow decoderFlow, ContinuationBase completion) {
        super(completion);
        this.decoderFlow = decoderFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.decoderFlow.decode(null, null, null, null, this);
    }
}
