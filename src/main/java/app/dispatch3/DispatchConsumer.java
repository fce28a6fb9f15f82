/*
 * Holds an n0 owner with an af and an fh value. Each event it receives is passed, cast to p0,
 * together with those three values to a static q6 method. An event that is not a p0 throws
 * ClassCastException.
 */
package app.dispatch3;

import com.vallania.sdk.video.guava.af;
import com.vallania.sdk.video.guava.fh;
import com.vallania.sdk.video.guava.n0;
import com.vallania.sdk.video.guava.p0;
import com.vallania.sdk.video.guava.q6;
import com.vallania.sdk.video.guava.we;

// Forwards the event to q6.c, q6.a or q6.b, chosen by kind.
public final class DispatchConsumer implements we {

    public final int kind;
    public final n0 owner;
    public final af first;
    public final fh second;

    public DispatchConsumer(n0 owner, af first, fh second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public void a(Object event) {
        // Kind 0 calls q6.c, kind 1 calls q6.a, and every other value calls q6.b.
        switch (kind) {
            case 0:
                q6.c(owner, first, second, (p0)event);
                break;
            case 1:
                q6.a(owner, first, second, (p0)event);
                break;
            default:
                q6.b(owner, first, second, (p0)event);
        }
    }
}
