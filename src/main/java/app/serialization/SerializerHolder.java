/*
 * Wrapper around a single KSerializer, assigned once in the constructor through a final field.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer;

    public SerializerHolder(KSerializer serializer) {
        this.serializer = serializer;
    }
}
