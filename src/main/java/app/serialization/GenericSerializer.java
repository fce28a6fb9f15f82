/*
 * KSerializer that must supply child serializers. By default it reports the shared empty array as
 * its type-parameter serializers.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;

public interface GenericSerializer extends KSerializer {
    default KSerializer[] typeParametersSerializers() {
        return RelateListKt.EMPTY_SERIALIZERS;
    }

    KSerializer[] childSerializers();
}
