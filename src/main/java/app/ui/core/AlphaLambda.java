/*
 * Returns the one shared AlphaLambdaSerializer.INSTANCE from every serializer() call.
 */
package app.ui.core;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AlphaLambda {
    @NotNull
    public final KSerializer serializer() {
        return AlphaLambdaSerializer.INSTANCE;
    }
}
