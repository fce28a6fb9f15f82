/*
 * Supplies the shared BlurAnimator singleton as the KSerializer returned by each serializer call.
 */
package app.model.font;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LayoutCompanion {
    @NotNull
    public final KSerializer serializer() {
        return BlurAnimator.INSTANCE;
    }
}
