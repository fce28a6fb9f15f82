/*
 * Flow that wraps a source flow and routes each collection through a DecodingCollector built from
 * the charset, TypeInfo and mode held here. collect wraps the downstream BlurTarget this way and
 * delegates to the source's collect. caseIndex picks which DecodingCollector variant, 0 or 1, is
 * built.
 */
package app.flow2;

import app.continuation.Continuation2;
import app.flow.BlurTarget;
import app.flow.ComposeIconMenu;
import app.flow.Flow;
import app.intrinsics.CoroutineState;
import app.reflect.TypeInfo;
import io.ktor.utils.io.ILIi1L11I1l;
import java.nio.charset.Charset;
import kotlin.Unit;

public final class CharsetCollector implements Flow {
    public final ComposeIconMenu source;
    public final Charset charset;
    public final TypeInfo decoder;
    public final ILIi1L11I1l mode;
    /**
     * Any value other than 0 takes the default branch, so 1, 2 or -1 all build variant 1.
     */
    public final int caseIndex;

    public CharsetCollector(ComposeIconMenu composeIconMenu, Charset charset, TypeInfo typeInfo, ILIi1L11I1l channel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = composeIconMenu;
        this.charset = charset;
        this.decoder = typeInfo;
        this.mode = channel;
    }

    @Override
    public final Object collect(BlurTarget blurTarget, Continuation2 continuation) {
        switch (this.caseIndex) {
            case 0:
                ILIi1L11I1l lockVar = this.mode;
                Charset charset = this.charset;
                TypeInfo typeInfo = this.decoder;
                DecodingCollector decodingCollector = new DecodingCollector(0, blurTarget, charset, typeInfo, lockVar);
                Object collect = this.source.collect(decodingCollector, continuation);
                // If the source finishes without suspending, its result is replaced by Unit.
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends too.
                if (collect != CoroutineState.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            default:
                ILIi1L11I1l lockVar2 = this.mode;
                Charset charset2 = this.charset;
                TypeInfo typeInfo2 = this.decoder;
                DecodingCollector decodingCollector2 = new DecodingCollector(1, blurTarget, charset2, typeInfo2, lockVar2);
                Object collect2 = this.source.collect(decodingCollector2, continuation);
                if (collect2 != CoroutineState.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect2;
        }
    }
}
