/*
 * Contract for writing a structure element by element: beginStructure opens it, then typed calls
 * write each value at an element index. shouldEncodeElement returns true unless overridden, so
 * every element is written by default. The byte, char, short and inline methods take a
 * SerialRecord rather than a SerialDescriptor.
 */
package app.serialization.encoding

import app.serialization.SerialRecord
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

interface ElementEncoder {
    fun beginStructure(value: SerialDescriptor)

    fun shouldEncodeElement(descriptor: SerialDescriptor): Boolean = true

    fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, flag: Boolean)

    fun encodeByteElement(description: SerialRecord, index: Int, enable: Byte)

    fun encodeCharElement(description: SerialRecord, index: Int, flag: Char)

    fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, flag: Double)

    fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, flag: Float)

    /**
     * Returns an Encoder for an inline element, or null when there is none.
     */
    fun encodeInlineElement(descriptor: SerialRecord, index: Int): Encoder?

    fun encodeIntElement(value: Int, index: Int, descriptor: SerialDescriptor)

    fun encodeLongElement(descriptor: SerialDescriptor, index: Int, flag: Long)

    /**
     * Unlike encodeSerializableElement, this one is meant to accept a null value; any must suit
     * the given serializer.
     */
    fun encodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: KSerializer<*>, any: Any?)

    fun encodeSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: KSerializer<*>, any: Any?)

    fun encodeShortElement(descriptor: SerialRecord, index: Int, enable: Short)

    fun encodeStringElement(descriptor: SerialDescriptor, index: Int, flag: String)
}
