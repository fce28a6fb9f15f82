/* Stand-in for the AppLovin MAX SDK (not served by the registry; ad services are not rebuilt). Called members only; it never has an ad to show. */
package com.applovin.sdk;

/** What initialisation reports back; this stand-in has nothing to report. */
public final class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
