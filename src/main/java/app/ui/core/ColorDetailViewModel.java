/*
 * Gives out the shared DefaultMeasurePolicy.INSTANCE as the KSerializer from every serializer()
 * call.
 */
package app.ui.core;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ColorDetailViewModel {
    @NotNull
    public final KSerializer serializer() {
        return DefaultMeasurePolicy.INSTANCE;
    }
}
