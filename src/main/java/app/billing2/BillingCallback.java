/*
 * Single-method callback taking a product type and a Runnable to launch a purchase.
 */
package app.billing2;

public interface BillingCallback {
    void launchPurchase(BillingProductType billingProductType, Runnable runnable);
}
