/*
 * Returns the kotlinx.serialization KSerializer held in the static serializer field of
 * SerialHolderF.
 */
package app.serial;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerialHolderB {

    @NotNull
    public final KSerializer serializer() {
        return SerialHolderF.serializer;
    }
}
