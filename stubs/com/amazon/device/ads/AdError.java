/* Stand-in for the Amazon Publisher Services (APS) SDK (not served by the registry; ad services are not rebuilt). Called members only; it never has a bid. */
package com.amazon.device.ads;

public final class AdError {
    public enum ErrorCode { NO_FILL }

    private final ErrorCode code;
    private final String message;

    AdError(ErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }
}
