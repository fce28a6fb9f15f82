/*
 * Hands out the shared FactoryWrapper.INSTANCE as a KSerializer, the same object on every call.
 */
package app.serial;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider8 {
	@NotNull
	public final KSerializer serializer() {
		return FactoryWrapper.INSTANCE;
	}
}
