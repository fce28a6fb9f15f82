/*
 * Converts ActivityConfigBean to and from any kotlinx.serialization format by naming ten elements
 * in a descriptor and mapping each element index to one constructor argument. Decoding reads
 * elements in whatever order the input gives them, records each one found as a bit in a mask, and
 * hands the mask and the values to the bean's constructor. Encoding leaves the field writes to the
 * bean's own write$Self$shared_gpRelease function. The suppression lets this file reach that
 * function and the internal serializer objects it imports.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bean.serializers

import com.melnelia.shared.bean.ActivityConfigBean
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object ActivityConfigBeanSerializer: GeneratedSerializer<ActivityConfigBean> {

	/**
	 * The order of addElement calls fixes indices 0 to 9, which childSerializers and the when
	 * branches in deserialize rely on, so all three must change together; true marks every element
	 * optional, so a missing key is not an error at this level.
	 */
	override val `descriptor`: SerialDescriptor = PluginGeneratedSerialDescriptor("com.melnelia.shared.bean.ActivityConfigBean", this, 10).also { 
		it.addElement("id", true)
		it.addElement("name", true)
		it.addElement("level_num", true)
		it.addElement("image_url", true)
		it.addElement("thumb_url", true)
		it.addElement("zip_url", true)
		it.addElement("icon", true)
		it.addElement("dialog_url", true)
		it.addElement("dialog_title", true)
		it.addElement("dialog_message", true)
	}

	/**
	 * Position i holds the serializer for element i; only icon is nullable, matching the single
	 * decodeNullableSerializableElement call below.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		StringSerializer,
		StringSerializer,
		IntSerializer,
		StringSerializer,
		StringSerializer,
		StringSerializer,
		StringSerializer.nullable,
		StringSerializer,
		StringSerializer,
		StringSerializer,
	)

	override fun deserialize(decoder: Decoder): ActivityConfigBean {
		val `$input` = decoder.beginStructure(`descriptor`)
		// bit mask of the elements that were present in the input
		var `seen`: Int = 0
		// A key absent from the input leaves its local at null or 0 and its bit clear, so only the
		// mask shows what was actually read.
		var `id`: String? = null
		var `name`: String? = null
		var `levelNum`: Int = 0
		var `imageUrl`: String? = null
		var `thumbUrl`: String? = null
		var `zipUrl`: String? = null
		var `icon`: String? = null
		var `dialogUrl`: String? = null
		var `dialogTitle`: String? = null
		var `dialogMessage`: String? = null
		while (true) {
			// A repeated key overwrites the earlier value and sets the same bit again.
			when (val index = `$input`.decodeElementIndex(`descriptor`)) {
				CompositeDecoder.DECODE_DONE -> break
				// Each bit is 1 shl index: input holding only id and level_num gives seen = 0x1 or
				// 0x4 = 0x5.
				0 -> {
					`id` = `$input`.decodeStringElement(`descriptor`, 0)
					`seen` = `seen` or 0x1
				}
				1 -> {
					`name` = `$input`.decodeStringElement(`descriptor`, 1)
					`seen` = `seen` or 0x2
				}
				2 -> {
					`levelNum` = `$input`.decodeIntElement(`descriptor`, 2)
					`seen` = `seen` or 0x4
				}
				3 -> {
					`imageUrl` = `$input`.decodeStringElement(`descriptor`, 3)
					`seen` = `seen` or 0x8
				}
				4 -> {
					`thumbUrl` = `$input`.decodeStringElement(`descriptor`, 4)
					`seen` = `seen` or 0x10
				}
				5 -> {
					`zipUrl` = `$input`.decodeStringElement(`descriptor`, 5)
					`seen` = `seen` or 0x20
				}
				6 -> {
					// icon is the one element read through a nullable serializer, so an explicit
					// null is accepted; its current value is passed in as previousValue.
					`icon` = `$input`.decodeNullableSerializableElement(`descriptor`, 6, StringSerializer, `icon`)
					`seen` = `seen` or 0x40
				}
				7 -> {
					`dialogUrl` = `$input`.decodeStringElement(`descriptor`, 7)
					`seen` = `seen` or 0x80
				}
				8 -> {
					`dialogTitle` = `$input`.decodeStringElement(`descriptor`, 8)
					`seen` = `seen` or 0x100
				}
				9 -> {
					`dialogMessage` = `$input`.decodeStringElement(`descriptor`, 9)
					`seen` = `seen` or 0x200
				}
				else -> throw UnknownFieldException(index)
			}
		}
		// endStructure has to run after the loop and before the bean is built, so the decoder can
		// finish the structure it opened.
		`$input`.endStructure(`descriptor`)
		// After the mask, arguments follow descriptor order.
		return ActivityConfigBean(`seen`, `id`, `name`, `levelNum`, `imageUrl`, `thumbUrl`, `zipUrl`, `icon`, `dialogUrl`, `dialogTitle`, `dialogMessage`, null)
	}

	override fun serialize(encoder: Encoder, value: ActivityConfigBean) {
		val `$output` = encoder.beginStructure(`descriptor`)
		// The same descriptor is used for writing as for reading, so element indices agree in both
		// directions.
		ActivityConfigBean.`write$Self$shared_gpRelease`(value, `$output`, `descriptor`)
		`$output`.endStructure(`descriptor`)
	}
}
