/*
 * Builds a runtime instance of kotlinx.serialization's JsonClassDiscriminator annotation whose
 * discriminator is always "ty", for code that needs the annotation as an object rather than on a
 * class.
 */
package app.lottie.render

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonClassDiscriminator

@OptIn(ExperimentalSerializationApi::class)
internal class JsonDiscriminatorImpl : JsonClassDiscriminator {
    override val discriminator: String
        get() = "ty"

    override fun annotationType(): Class<out Annotation> {
        return JsonClassDiscriminator::class.java
    }

    override fun equals(other: Any?): Boolean {
        return other is JsonClassDiscriminator && "ty" == other.discriminator
    }

    override fun hashCode(): Int {
        // Since xor binds looser than *, this is (127 times the member-name hash) xor the value
        // hash, the java.lang.annotation.Annotation formula for one member.
        return 127 * "discriminator".hashCode() xor "ty".hashCode()
    }

    override fun toString(): String {
        return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    }
}
