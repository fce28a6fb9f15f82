/*
 * Product kinds, each carrying its billing type string, "inapp" or "subs".
 */
package app.billing2;

public enum BillingProductType {
    INAPP("inapp"),
    SUBS("subs");

    public final String type;

    BillingProductType(String type) {
        this.type = type;
    }
}
