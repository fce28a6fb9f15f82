/*
 * Returns the value held by the SyncLazy in Dispatchers.serializer, cast to KSerializer.
 */
package app.serial;

import app.lazy.SyncLazy;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LazySerializerProvider {
	@NotNull
	public final KSerializer serializer() {
		return (KSerializer)((SyncLazy)Dispatchers.serializer).getValue();
	}
}
