/*
 * Returns the kotlinx.serialization KSerializer held in the static serializer field of
 * BlurAnimator.
 */
package app.serial;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerialHolderC {

    @NotNull
    public final KSerializer serializer() {
        return BlurAnimator.serializer;
    }
}
