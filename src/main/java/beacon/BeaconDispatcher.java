/*
 * Forwards each beacon event, together with its timestamp, to one of three methods on the wrapped
 * sender. The method is chosen by kind, which is fixed at construction: 0 calls a, 1 calls c, and
 * any other value calls b.
 */
package beacon;

import com.five_corp.ad.f;
import com.five_corp.ad.internal.ad.beacon.a;
import com.five_corp.ad.internal.beacon.d;
import com.five_corp.ad.internal.beacon.h;

public final class BeaconDispatcher implements d {

    public final int kind;
    public final h beaconSender;

    public BeaconDispatcher(f sender, int kind) {
        this.kind = kind;
        this.beaconSender = sender;
    }

    @Override
    public final void a(long timestamp, a event) {
        switch (kind) {
            case 0:
                beaconSender.a(timestamp, event);
                break;
            case 1:
                beaconSender.c(timestamp, event);
                break;
            default:
                beaconSender.b(timestamp, event);
                break;
        }
    }
}
