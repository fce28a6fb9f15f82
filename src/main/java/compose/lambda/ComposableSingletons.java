package compose.lambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import composable.ComposableBlockFactory;

public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl lambda;

    static {
        ComposableBlockFactory composableBlockFactory = new ComposableBlockFactory(2);
        // Built once during class initialization, so every caller shares this same lambda
        // instance.
        lambda = new ComposableLambdaImpl(71880165, composableBlockFactory, false);
    }
}
