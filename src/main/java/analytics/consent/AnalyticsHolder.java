/*
 * Holds one shared, volatile FirebaseAnalytics instance together with a lock object for
 * synchronizing access.
 */
package analytics.consent;

import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class AnalyticsHolder {
    public static volatile FirebaseAnalytics instance;
    public static final Object lock = new Object();
}
