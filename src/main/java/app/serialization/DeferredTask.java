/*
 * invoke dispatches on kind and casts name and extra differently for each case. Kind 0 builds one
 * enum-kind child descriptor per element. Kind 1 launches a ColorSaveContinuation in a scope. Kind
 * 2 returns a Boolean test against a pager. Kind 3 builds an error message. Any other kind
 * delegates to Http2Connection. The first constructor fixes kind 0, the third fixes kind 4, and
 * the middle one takes any kind.
 */
package app.serialization;

import androidx.compose.foundation.pager.PagerState;

import app.billing.ui.ColorSaveContinuation;
import app.coroutines.CoroutineLauncher;
import app.coroutines.LaunchScope;
import app.serialization.descriptors.SerialDescriptors;
import app.serialization.kinds.DescriptorKind;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

import okhttp3.internal.http2.Http2Connection;

public final class DeferredTask implements Function0 {
    public final int kind;
    public final int count;
    public final Object name;
    public final Object extra;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String name = (String) this.name;
                EnumDescriptorImpl owner = (EnumDescriptorImpl) this.extra;
                SerialDescriptor[] sub = new SerialDescriptor[this.count];

                // owner.elementNames must have at least count entries, or the loop throws
                // ArrayIndexOutOfBoundsException.
                for (int i = 0; i < this.count; ++i) {
                    // Each child is named after the parent plus the element. For example, name
                    // "Color" with elements RED and GREEN and count 2 gives "Color.RED" and
                    // "Color.GREEN".
                    SerialDescriptor child = SerialDescriptors.createDescriptor(name + "." + owner.elementNames[i],
                            DescriptorKind.ENUM, new SerialDescriptor[0]);
                    sub[i] = child;
                }

                // A count of zero returns an empty array.
                return sub;
            case 1:
                LaunchScope scope = (LaunchScope) this.name;
                PagerState pagerState = (PagerState) this.extra;
                CoroutineLauncher.launch(scope, null, null,
                        new ColorSaveContinuation(pagerState, this.count, null, 0), 3);
                return Unit.INSTANCE;
            case 2:
                // The && short-circuits, so extra is not cast when name is null. The result is
                // compared with count and autoboxed to Boolean.
                return this.name != null && ((PagerState) this.extra).iILLIILii() == this.count;
            case 3:
                // The literal separators and both strings are passed in, then count is appended
                // before conversion to a String.
                return androidx.compose.runtime.IIiLLLI1IIi11.iIlIi1LIli("onError: ", (String) this.name, " / ",
                        (String) this.extra, " / ").append(this.count).toString();
            default:
                return Http2Connection.i1lLLiILI((Http2Connection) this.name, this.count, (List) this.extra);
        }
    }

    public DeferredTask(int count, String name, EnumDescriptorImpl owner) {
        this.kind = 0;
        this.count = count;
        this.name = name;
        this.extra = owner;
    }

    public DeferredTask(Object name, Object extra, int count, int kind) {
        this.kind = kind;
        this.name = name;
        this.extra = extra;
        this.count = count;
    }

    public DeferredTask(Http2Connection name, int count, List extra) {
        this.kind = 4;
        this.name = name;
        this.count = count;
        this.extra = extra;
    }
}
