/* Stand-in for the AppLovin MAX SDK (not served by the registry; ad services are not rebuilt). Called members only; it never has an ad to show. */
package com.applovin.mediation;

public interface MaxError {
    /** MAX's code for a request that no network filled. */
    int NO_FILL = 204;

    int getCode();

    String getMessage();
}
