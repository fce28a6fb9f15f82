/*
 * Builds one composable lambda at class load, with tracking off, around a ComposableBlockFactory
 * block; every use reads that same instance.
 */
package compose.lambda;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import composable.ComposableBlockFactory;

public abstract class ComposableSingletons {
    /** The app's root content, as MainActivity sets it. */
    public static final ComposableLambda appContent;

    static {
        ComposableBlockFactory composableBlockFactory = new ComposableBlockFactory(2);
        // The int is the lambda's fixed group key.
        appContent = new ComposableLambdaImpl(71880165, false, composableBlockFactory);
    }
}
