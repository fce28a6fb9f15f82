package app.ui.screens2;

import com.melnelia.shared.home.HomeDestination;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class HomeDestinationSerializer {
    @NotNull
    public final KSerializer serializer() {
        // Returns the lazily cached serializer held by HomeDestination's delegate.
        return (KSerializer) HomeDestination.$cachedSerializer$delegate.getValue();
    }
}
