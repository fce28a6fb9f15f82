package json.serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * The app's one Json configuration: keys the app doesn't know are skipped, and a null or unknown
 * value for a key with a default takes the default.
 */
object JsonCodec2 {

    @JvmField
    val DEFAULT: Json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        isLenient = true
    }

    val json: Json get() = DEFAULT

    fun <T> encode(serializer: SerializationStrategy<T>, value: T): String = DEFAULT.encodeToString(serializer, value)

    fun <T> decode(text: String, deserializer: DeserializationStrategy<T>): T = DEFAULT.decodeFromString(deserializer, text)
}
