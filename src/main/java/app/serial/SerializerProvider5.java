/*
 * Hands out the shared Gradient.INSTANCE as a KSerializer, the same object each call.
 */
package app.serial;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider5 {
	@NotNull
	public final KSerializer serializer() {
		return Gradient.INSTANCE;
	}
}
