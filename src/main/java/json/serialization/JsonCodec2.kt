package json.serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * The app's one Json configuration, as its HTTP client sets it: lenient, and keys the app doesn't
 * know are skipped.
 */
object JsonCodec2 {

    @JvmField
    val DEFAULT: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    val json: Json get() = DEFAULT

    fun <T> encode(serializer: SerializationStrategy<T>, value: T): String = DEFAULT.encodeToString(serializer, value)

    fun <T> decode(text: String, deserializer: DeserializationStrategy<T>): T = DEFAULT.decodeFromString(deserializer, text)
}
