/* Stand-in for the AppLovin MAX SDK (not served by the registry; ad services are not rebuilt). Called members only; it never has an ad to show. */
package com.applovin.sdk;

import android.net.Uri;

public final class AppLovinSdkSettings {
    private final TermsAndPrivacyPolicyFlowSettings flowSettings = new TermsAndPrivacyPolicyFlowSettings();
    private String userIdentifier;

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public TermsAndPrivacyPolicyFlowSettings getTermsAndPrivacyPolicyFlowSettings() {
        return flowSettings;
    }

    public static final class TermsAndPrivacyPolicyFlowSettings {
        private boolean enabled;
        private Uri privacyPolicyUri;
        private Uri termsOfServiceUri;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setPrivacyPolicyUri(Uri uri) {
            this.privacyPolicyUri = uri;
        }

        public void setTermsOfServiceUri(Uri uri) {
            this.termsOfServiceUri = uri;
        }
    }
}
