/*
 * The two consent values, granted or denied, that a consent setting can take.
 */
package analytics.consent;

public enum ConsentStatus {
    GRANTED,
    DENIED
}
