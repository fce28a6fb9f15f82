/*
 * Holds three Compose content lambdas that are created once, when the class is initialized. Each
 * wraps a BillingClient2 built with variant 0, 1 or 2 in turn, paired with its own fixed key and a
 * false flag.
 */
package app.ui.screens2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdaHolder {

    public static final ComposableLambdaImpl contentLambda1;
    public static final ComposableLambdaImpl contentLambda2;
    public static final ComposableLambdaImpl contentLambda3;

    static {
        BillingClient2 lambda1Body = new BillingClient2(0);
        contentLambda1 = new ComposableLambdaImpl(1581540416, false, lambda1Body);

        BillingClient2 lambda2Body = new BillingClient2(1);
        contentLambda2 = new ComposableLambdaImpl(1543405559, false, lambda2Body);

        BillingClient2 lambda3Body = new BillingClient2(2);
        contentLambda3 = new ComposableLambdaImpl(-588259528, false, lambda3Body);
    }
}
