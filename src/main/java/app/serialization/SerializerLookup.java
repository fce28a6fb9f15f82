/*
 * Contract that maps a Kotlin class to the KSerializer chosen for it.
 */
package app.serialization;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public interface SerializerLookup {
    KSerializer serializerFor(KClass type);
}
