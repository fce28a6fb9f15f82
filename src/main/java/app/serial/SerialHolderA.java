/*
 * Returns the kotlinx.serialization KSerializer held in the static serializer field of
 * BillingClient2.
 */
package app.serial;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerialHolderA {

    @NotNull
    public final KSerializer serializer() {
        return BillingClient2.serializer;
    }
}
