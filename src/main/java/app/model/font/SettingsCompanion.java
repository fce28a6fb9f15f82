/*
 * Supplies the shared PressState singleton as the KSerializer returned by every serializer call.
 */
package app.model.font;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SettingsCompanion {
    @NotNull
    public final KSerializer serializer() {
        return PressState.INSTANCE;
    }
}
