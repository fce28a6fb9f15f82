/*
 * Encodes a single inline value into the parent JsonNodeBuilder under a fixed key as an unquoted
 * JsonLiteral. The descriptor constructor selects mode 0, which writes strings tagged with the
 * inline descriptor. The key-only constructor selects mode 1, which prints Int, Long, Short and
 * Byte as unsigned decimal text. Calls the current mode does not handle fall through to
 * AbstractEncoder's defaults.
 */
package evribex

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.json.JsonLiteral
import kotlinx.serialization.modules.SerializersModule

@OptIn(ExperimentalSerializationApi::class)
internal class InlineEncoder private constructor(
    private val parentEncoder: JsonNodeBuilder,
    private val key: String,
    private val mode: Int, // 0 = 内联类字符串模式, 1 = 无符号数字模式
    private val payload: Any? // 模式 0 为 SerialDescriptor, 模式 1 为 SerializersModule
) : AbstractEncoder() {

    /**
     * 构造函数，用于内联类字符串模式：字符串按 descriptor 写成无引号字面量
     */
    constructor(parentEncoder: JsonNodeBuilder, key: String, descriptor: SerialDescriptor) : this(
        parentEncoder, key, 0, descriptor
    )

    /**
     * 构造函数，用于无符号数字模式 (UInt、ULong、UByte、UShort)
     */
    constructor(parentEncoder: JsonNodeBuilder, key: String) : this(
        parentEncoder, key, 1, parentEncoder.node.serializersModule
    )

    override fun encodeInt(value: Int) {
        when (mode) {
            1 -> {
                // Reads the bits as unsigned, so -1 becomes 4294967295.
                emitString(Integer.toUnsignedString(value))
            }
            else -> super.encodeInt(value)
        }
    }

    override fun encodeLong(value: Long) {
        when (mode) {
            1 -> {
                emitString(java.lang.Long.toUnsignedString(value))
            }
            else -> super.encodeLong(value)
        }
    }

    override fun encodeShort(value: Short) {
        when (mode) {
            1 -> {
                // Masking keeps the low 16 bits, so Short -1 becomes 65535.
                val unsignedValue = value.toInt() and 0xFFFF
                emitString(unsignedValue.toString())
            }
            else -> super.encodeShort(value)
        }
    }

    override fun encodeByte(value: Byte) {
        when (mode) {
            1 -> {
                // Masking keeps the low 8 bits, so Byte -1 becomes 255.
                val unsignedValue = value.toInt() and 0xFF
                emitString(unsignedValue.toString())
            }
            else -> super.encodeByte(value)
        }
    }

    override fun encodeString(value: String) {
        when (mode) {
            0 -> {
                // Passing false for isString keeps the value unquoted, and the descriptor from
                // construction is passed as the literal's coercion type.
                parentEncoder.put(key, JsonLiteral(value, false, payload as SerialDescriptor))
            }
            else -> super.encodeString(value)
        }
    }

    /**
     * Mode 0 reads the module from the parent node on each access, while mode 1 returns the one
     * captured at construction.
     */
    override val serializersModule: SerializersModule
        get() = when (mode) {
            0 -> parentEncoder.node.serializersModule
            else -> payload as SerializersModule
        }

    private fun emitString(str: String) {
        parentEncoder.put(key, JsonLiteral(str, false, null))
    }
}
