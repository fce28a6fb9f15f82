/* Stand-in for the Amazon Publisher Services (APS) SDK (not served by the registry; ad services are not rebuilt). Called members only; it never has a bid. */
package com.amazon.device.ads;

/** A winning bid; this stand-in never makes one. */
public final class DTBAdResponse {
    private DTBAdResponse() {
    }
}
