/*
 * Returns the kotlinx.serialization KSerializer held in the static serializer field of
 * SerialHolderH.
 */
package app.serial;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerialHolderD {

    @NotNull
    public final KSerializer serializer() {
        return SerialHolderH.serializer;
    }
}
