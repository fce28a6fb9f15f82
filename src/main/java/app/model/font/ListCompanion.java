/*
 * Companion used by NamedSource that returns the shared NamedSourceSerializer singleton as its
 * KSerializer.
 */
package app.model.font;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ListCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NamedSourceSerializer.INSTANCE;
    }
}
