/*
 * Hands out the shared CacheEditor.INSTANCE as a KSerializer, the same object on every call.
 */
package app.serial;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider9 {
	@NotNull
	public final KSerializer serializer() {
		return CacheEditor.INSTANCE;
	}
}
