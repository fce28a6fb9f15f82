/*
 * Handles each flow value according to trailingInt, and that mode also sets the type each
 * constructor argument is cast to. Mode 0 handles UI events: ShowMessage stores its message and
 * raises the flag, and ShowDetails raises the success state and stores its data. Other modes take
 * a JsonFlowConverter, build a decoding flow over the byte input when a UTF-8 Flow is requested,
 * and emit the result to the collector held in stateA.
 */
package app.feedback2

import androidx.compose.runtime.MutableState
import bytes.ByteInput
import bytes.ByteInputs
import conversion.JsonFlowConverter
import decoding.DecodeBlock
import events.Failure
import events.ShowDetails
import events.ShowMessage
import events.UiEvent
import java.nio.charset.Charset
import kotlin.text.Charsets
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer
import serializers.SerializerLookup
import streams.BlockFlow
import typeargs.TypeArguments
import typeinfo.TypeDescriptor

class MessageFlowCollector(
    private val stateA: Any?,
    private val flagState: Any?,
    private val charset1: Any?,
    private val successState: Any?,
    private val dataState: Any?,
    private val trailingInt: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (trailingInt) {
            0 -> {
                val event = value as UiEvent
                // The arguments must match the mode: a mismatched trailingInt and argument set
                // throws ClassCastException at these casts.
                val state = stateA as MutableState<Any?>
                if (event is ShowMessage) {
                    state.value = event.message
                    (flagState as MutableState<Boolean>).value = true
                } else {
                    if (event is Failure) {
                        throw NullPointerException()
                    }
                    if (event is ShowDetails) {
                        (successState as MutableState<Boolean>).value = true
                        (dataState as MutableState<Any?>).value = event.data
                    }
                }
            }

            else -> {
                val downstream = stateA as FlowCollector<Any?>
                val converter = value as JsonFlowConverter
                val content = flagState as ByteInput
                val charset = charset1 as Charset
                val typeInfo = successState as TypeDescriptor
                // Only UTF-8 bodies requested as a Flow are decoded here; anything else yields null.
                val decoded = if (charset == Charsets.UTF_8 && typeInfo.type == Flow::class) {
                    // The element type is the Flow's first type argument, so for Flow<Item> it is
                    // Item; its serializer is then looked up in the converter's serializers
                    // module.
                    val elementType = TypeArguments.firstArgument(typeInfo)
                    val serializer: KSerializer<*> =
                        SerializerLookup.serializerFor(converter.format.serializersModule, elementType)
                    BlockFlow(
                        DecodeBlock(converter, dataState, serializer, charset, null, 15),
                        ByteInputs.reader(content, charset)
                    )
                } else {
                    null
                }
                // Null is emitted, not skipped, so the downstream gets exactly one value for each
                // converter received.
                downstream.emit(decoded)
            }
        }

    }
}
