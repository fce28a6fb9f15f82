/*
 * A FontSource that carries no data and reports an empty id. Copying it produces a fresh instance
 * rather than returning this one.
 */
package app.model.font;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import serial.Serialized;

@Serialized
@StabilityInferred
public final class EmptySource implements FontSource {
    @NotNull
    public static final EmptySourceCompanion Companion = new EmptySourceCompanion();

    @Override // app.model.font.FontSource
    public final FontSource copy() {
        // Builds a new object on each call. With no instance fields, any two instances are
        // interchangeable.
        return new EmptySource();
    }

    @Override // app.model.font.FontSource
    public final String getId() {
        return "";
    }
}
