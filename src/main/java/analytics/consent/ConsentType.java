/*
 * The four consent categories that consent statuses can be set for.
 */
package analytics.consent;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
