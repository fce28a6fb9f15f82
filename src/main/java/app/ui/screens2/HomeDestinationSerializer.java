/*
 * Hands out the KSerializer for HomeDestination by delegating to that type's companion, so callers
 * need no direct reference to the companion.
 */
package app.ui.screens2;

import com.melnelia.shared.home.HomeDestination;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class HomeDestinationSerializer {
    @NotNull
    public final KSerializer serializer() {
        // The serializer HomeDestination caches in its companion.
        return HomeDestination.Companion.serializer();
    }
}
