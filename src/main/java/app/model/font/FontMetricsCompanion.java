/*
 * Returns the shared SerialHolderF instance as a kotlinx.serialization KSerializer on each
 * serializer call.
 */
package app.model.font;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FontMetricsCompanion {
    @NotNull
    public final KSerializer serializer() {
        return SerialHolderF.INSTANCE;
    }
}
