/*
 * Stores an n0 source, a name and two long times. With each event it passes them, plus the event
 * cast to p0, to a static q6 method. The fields are final, so every event receives the same
 * values.
 */
package app.dispatch3;

import com.vallania.sdk.video.guava.n0;
import com.vallania.sdk.video.guava.p0;
import com.vallania.sdk.video.guava.q6;
import com.vallania.sdk.video.guava.we;

// Forwards the event to q6.a or q6.b, chosen by kind.
public final class EventConsumer implements we {

    public final int kind;
    public final n0 source;
    public final String name;
    public final long startTime;
    public final long endTime;

    public EventConsumer(n0 source, String name, long startTime, long endTime, int kind) {
        this.kind = kind;
        this.source = source;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void a(Object event) {
        // Kind 0 calls q6.a; every other kind calls q6.b with the same arguments in the same
        // order.
        switch (kind) {
            case 0:
                q6.a(source, name, startTime, endTime, (p0)event);
                break;
            default:
                q6.b(source, name, startTime, endTime, (p0)event);
        }
    }
}
