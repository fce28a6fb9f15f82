/*
 * Hands out the shared ErrorCode.INSTANCE as a KSerializer, the same object on every call.
 */
package app.serial;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider2 {
	@NotNull
	public final KSerializer serializer() {
		return ErrorCode.INSTANCE;
	}
}
