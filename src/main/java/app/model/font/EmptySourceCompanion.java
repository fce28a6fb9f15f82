/*
 * Companion for EmptySource that returns the shared EmptySourceSerializer singleton as its
 * KSerializer.
 */
package app.model.font;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EmptySourceCompanion {
    @NotNull
    public final KSerializer serializer() {
        return EmptySourceSerializer.INSTANCE;
    }
}
