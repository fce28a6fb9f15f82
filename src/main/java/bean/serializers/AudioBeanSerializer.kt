/*
 * Reads and writes AudioBean through kotlinx.serialization with a five-element descriptor.
 * deserialize loops over the element indices the decoder reports, storing each value and setting
 * bit 1 shl index in a presence mask, which goes first to the constructor. serialize hands all
 * field output to the bean's write$Self$shared_gpRelease function inside one
 * beginStructure/endStructure pair.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bean.serializers

import com.melnelia.shared.bean.AudioBean
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object AudioBeanSerializer: GeneratedSerializer<AudioBean> {

	/**
	 * This order defines indices 0 to 4, which must match childSerializers and the when branches;
	 * every element is marked optional.
	 */
	override val `descriptor`: SerialDescriptor = PluginGeneratedSerialDescriptor("com.melnelia.shared.bean.AudioBean", this, 5).also { 
		it.addElement("id", true)
		it.addElement("audio_uid", true)
		it.addElement("audio_name", true)
		it.addElement("audio_duration", true)
		it.addElement("audio_url", true)
	}

	/**
	 * No element is nullable, so each branch below reads with a plain decodeLongElement or
	 * decodeStringElement.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		LongSerializer,
		StringSerializer,
		StringSerializer,
		LongSerializer,
		StringSerializer,
	)

	override fun deserialize(decoder: Decoder): AudioBean {
		val `$input` = decoder.beginStructure(`descriptor`)
		// bit mask of the elements that were present in the input
		var `seen`: Int = 0
		// id and audioDuration stay 0 when absent, so a real 0 is told apart from a missing key
		// only by the mask.
		var `id`: Long = 0
		var `audioUid`: String? = null
		var `audioName`: String? = null
		var `audioDuration`: Long = 0
		var `audioUrl`: String? = null
		while (true) {
			// A record with all five keys sets 0x1f; any index past 4 raises
			// UnknownFieldException.
			when (val index = `$input`.decodeElementIndex(`descriptor`)) {
				CompositeDecoder.DECODE_DONE -> break
				0 -> {
					`id` = `$input`.decodeLongElement(`descriptor`, 0)
					`seen` = `seen` or 0x1
				}
				1 -> {
					`audioUid` = `$input`.decodeStringElement(`descriptor`, 1)
					`seen` = `seen` or 0x2
				}
				2 -> {
					`audioName` = `$input`.decodeStringElement(`descriptor`, 2)
					`seen` = `seen` or 0x4
				}
				3 -> {
					`audioDuration` = `$input`.decodeLongElement(`descriptor`, 3)
					`seen` = `seen` or 0x8
				}
				4 -> {
					`audioUrl` = `$input`.decodeStringElement(`descriptor`, 4)
					`seen` = `seen` or 0x10
				}
				else -> throw UnknownFieldException(index)
			}
		}
		`$input`.endStructure(`descriptor`)
		// Arguments after the mask follow descriptor order.
		return AudioBean(`seen`, `id`, `audioUid`, `audioName`, `audioDuration`, `audioUrl`, null)
	}

	override fun serialize(encoder: Encoder, value: AudioBean) {
		val `$output` = encoder.beginStructure(`descriptor`)
		// Writing uses the same descriptor as reading, so element indices stay aligned.
		AudioBean.`write$Self$shared_gpRelease`(value, `$output`, `descriptor`)
		`$output`.endStructure(`descriptor`)
	}
}
