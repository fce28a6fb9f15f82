/*
 * Runnable that forwards one Smaato VPAID bridge event to a BridgeEventHandler, so the call can be
 * posted to run elsewhere. caseIndex 0 reports a skip, and every other value reports a stop.
 */
package ads.bridge;

import com.smaato.sdk.ng.vpaid.protocol.BridgeEventHandler;

public final class BridgeEventRunnable implements Runnable {
    public final BridgeEventHandler handler;
    public final int caseIndex;

    public BridgeEventRunnable(final BridgeEventHandler bridgeEventHandler, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = bridgeEventHandler;
    }

    @Override
    public void run() {
        switch (this.caseIndex) {
            case 0:
                this.handler.onAdSkipped();
                return;
            default:
                this.handler.onAdStopped();
                return;
        }
    }
}
