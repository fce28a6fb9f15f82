/*
 * Hands out the shared FeedController.INSTANCE as a KSerializer, the same object on every call.
 */
package app.serial;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider1 {
	@NotNull
	public final KSerializer serializer() {
		return FeedController.INSTANCE;
	}
}
