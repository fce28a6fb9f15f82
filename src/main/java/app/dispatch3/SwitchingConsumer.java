/*
 * Adapts an nh callback to one of two targets. Kind 0 calls the ut's a with null placed before the
 * two arguments; any other kind passes them straight to the q1's a.
 */
package app.dispatch3;

import com.vallania.sdk.video.exo.q1;
import com.vallania.sdk.video.exo.s2;
import com.vallania.sdk.video.guava.f3;
import com.vallania.sdk.video.guava.nh;
import com.vallania.sdk.video.guava.ut;

// Forwards the callback to one of two target types, chosen by kind.
public final class SwitchingConsumer implements nh {

    public final int kind;
    public final Object target;

    /**
     * target must match kind, a ut for 0 and a q1 otherwise, or the cast in a throws
     * ClassCastException.
     */
    public SwitchingConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(f3 first, s2 second) {
        switch (kind) {
            case 0:
                ((ut)target).a(null, first, second);
                break;
            default:
                ((q1) target).a(first, second);
        }
    }
}
