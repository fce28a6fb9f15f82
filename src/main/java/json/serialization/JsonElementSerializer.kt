/*
 * KSerializer for kotlinx JsonElement. serialize picks a per-kind serializer by the value's
 * runtime type, and deserialize reads a whole element tree from a Json decoder.
 */
package json.serialization

import IiiIiLL1l.II1LlI1i_2
import IiiIiLL1l.ILill1111LIIi
import IiiIiLL1l.i1i1I11iii1_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.IlLL11iiiIlLL_2
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.asJsonDecoder
import kotlinx.serialization.json.asJsonEncoder
import kotlinx.serialization.json.i1lLLiILI_2
import app.continuation.SwitchLambda

public object JsonElementSerializer : KSerializer<JsonElement> {

    /**
     * The descriptor carries JsonElement's serial name, the kind
     * IIiiiILLi.IIILLlIi1IilI_2.IIILLlIi1IilI and SwitchLambda(26) as its builder.
     */
    override val descriptor: SerialDescriptor = buildSerialDescriptor(
        "kotlinx.serialization.json.JsonElement",
        IIiiiILLi.IIILLlIi1IilI_2.IIILLlIi1IilI,
        builderAction = SwitchLambda(26)
    )

    override public fun serialize(encoder: Encoder, value: JsonElement) {
        // The result is discarded; the call serves as the check that throws for an encoder that is
        // not a JsonEncoder.
        encoder.asJsonEncoder()
        // each element kind is written with its own serializer
        when (value) {
            is IlLL11iiiIlLL_2 -> encoder.encodeSerializableValue(i1i1I11iii1_2, value)
            is kotlinx.serialization.json.IIILLlIi1IilI_2 -> encoder.encodeSerializableValue(II1LlI1i_2, value)
            is i1lLLiILI_2 -> encoder.encodeSerializableValue(ILill1111LIIi, value)
        }
    }

    /**
     * asJsonDecoder throws for non-Json decoders; decodeJsonElement reads the next complete
     * element.
     */
    override public fun deserialize(decoder: Decoder): JsonElement = decoder.asJsonDecoder().decodeJsonElement()
}
