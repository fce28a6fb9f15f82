/* Stand-in for the PubMatic OpenWrap SDK (not served by the registry; ad services are not rebuilt). Called members only. */
package com.pubmatic.sdk.common.models;

import java.net.URL;

public class POBApplicationInfo {
    private URL storeURL;

    public void setStoreURL(URL storeURL) {
        this.storeURL = storeURL;
    }
}
