/*
 * Converts ColorBean to and from kotlinx.serialization formats using a thirteen-element
 * descriptor, most of whose values are nullable. deserialize reads elements in input order, keeps
 * each value in a local, and sets bit 1 shl index in a presence mask. It then passes the mask and
 * the thirteen values, in descriptor order, to the bean's constructor. serialize puts the field
 * writes inside one structure by calling the bean's write$Self$shared_gpRelease function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bean.serializers

import com.melnelia.shared.bean.ColorBean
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
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object ColorBeanSerializer: GeneratedSerializer<ColorBean> {

	/**
	 * Element order sets indices 0 to 12, which childSerializers and the when branches must match;
	 * all are optional, and the highest bit, 0x1000, still fits in the Int mask.
	 */
	override val `descriptor`: SerialDescriptor = PluginGeneratedSerialDescriptor("com.melnelia.shared.bean.ColorBean", this, 13).also { 
		it.addElement("id", true)
		it.addElement("color_id", true)
		it.addElement("color_size", true)
		it.addElement("color_type", true)
		it.addElement("zip_url", true)
		it.addElement("zip_v3_url", true)
		it.addElement("thumb_url", true)
		it.addElement("unlock_type", true)
		it.addElement("corner_type", true)
		it.addElement("cate_names", true)
		it.addElement("release_time", true)
		it.addElement("audio_type", true)
		it.addElement("audio_id", true)
	}

	/**
	 * colorId, release_time and audio_type are the only non-nullable elements; every other element
	 * has a nullable serializer and its own decodeNullableSerializableElement branch.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		LongSerializer.nullable,
		StringSerializer,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		IntSerializer.nullable,
		IntSerializer.nullable,
		StringSerializer.nullable,
		LongSerializer,
		IntSerializer,
		LongSerializer.nullable,
	)

	override fun deserialize(decoder: Decoder): ColorBean {
		val `$input` = decoder.beginStructure(`descriptor`)
		// bit mask of the elements that were present in the input
		var `seen`: Int = 0
		// Nullable locals start at null, so an absent key and an explicit null leave the same
		// value, and only the mask tells them apart.
		var `id`: Long? = null
		var `colorId`: String? = null
		var `colorSize`: String? = null
		var `colorType`: String? = null
		var `zipUrl`: String? = null
		var `zipV3Url`: String? = null
		var `thumbUrl`: String? = null
		var `unlockType`: Int? = null
		var `cornerType`: Int? = null
		var `cateNames`: String? = null
		// The two primitive locals default to 0 when their keys are missing.
		var `releaseTime`: Long = 0
		var `audioType`: Int = 0
		var `audioId`: Long? = null
		while (true) {
			when (val index = `$input`.decodeElementIndex(`descriptor`)) {
				CompositeDecoder.DECODE_DONE -> break
				0 -> {
					// id is read through LongSerializer on the nullable path, with its current
					// value passed as previousValue.
					`id` = `$input`.decodeNullableSerializableElement(`descriptor`, 0, LongSerializer, `id`)
					`seen` = `seen` or 0x1
				}
				1 -> {
					// colorId is the only string element read without a nullable serializer.
					`colorId` = `$input`.decodeStringElement(`descriptor`, 1)
					`seen` = `seen` or 0x2
				}
				2 -> {
					`colorSize` = `$input`.decodeNullableSerializableElement(`descriptor`, 2, StringSerializer, `colorSize`)
					`seen` = `seen` or 0x4
				}
				3 -> {
					`colorType` = `$input`.decodeNullableSerializableElement(`descriptor`, 3, StringSerializer, `colorType`)
					`seen` = `seen` or 0x8
				}
				4 -> {
					`zipUrl` = `$input`.decodeNullableSerializableElement(`descriptor`, 4, StringSerializer, `zipUrl`)
					`seen` = `seen` or 0x10
				}
				5 -> {
					`zipV3Url` = `$input`.decodeNullableSerializableElement(`descriptor`, 5, StringSerializer, `zipV3Url`)
					`seen` = `seen` or 0x20
				}
				6 -> {
					`thumbUrl` = `$input`.decodeNullableSerializableElement(`descriptor`, 6, StringSerializer, `thumbUrl`)
					`seen` = `seen` or 0x40
				}
				7 -> {
					`unlockType` = `$input`.decodeNullableSerializableElement(`descriptor`, 7, IntSerializer, `unlockType`)
					`seen` = `seen` or 0x80
				}
				8 -> {
					`cornerType` = `$input`.decodeNullableSerializableElement(`descriptor`, 8, IntSerializer, `cornerType`)
					`seen` = `seen` or 0x100
				}
				9 -> {
					`cateNames` = `$input`.decodeNullableSerializableElement(`descriptor`, 9, StringSerializer, `cateNames`)
					`seen` = `seen` or 0x200
				}
				10 -> {
					// release_time is index 10 and sets bit 0x400, which is 1 shl 10.
					`releaseTime` = `$input`.decodeLongElement(`descriptor`, 10)
					`seen` = `seen` or 0x400
				}
				11 -> {
					`audioType` = `$input`.decodeIntElement(`descriptor`, 11)
					`seen` = `seen` or 0x800
				}
				12 -> {
					// audio_id is index 12 and sets bit 0x1000; input containing all thirteen keys
					// ends with seen = 0x1fff.
					`audioId` = `$input`.decodeNullableSerializableElement(`descriptor`, 12, LongSerializer, `audioId`)
					`seen` = `seen` or 0x1000
				}
				else -> throw UnknownFieldException(index)
			}
		}
		`$input`.endStructure(`descriptor`)
		// Constructor arguments after the mask run from id to audioId in descriptor order.
		return ColorBean(`seen`, `id`, `colorId`, `colorSize`, `colorType`, `zipUrl`, `zipV3Url`, `thumbUrl`, `unlockType`, `cornerType`, `cateNames`, `releaseTime`, `audioType`, `audioId`, null)
	}

	override fun serialize(encoder: Encoder, value: ColorBean) {
		val `$output` = encoder.beginStructure(`descriptor`)
		// The descriptor used here is the one deserialize reads with, so each field keeps the same
		// index in both directions.
		ColorBean.`write$Self$shared_gpRelease`(value, `$output`, `descriptor`)
		`$output`.endStructure(`descriptor`)
	}
}
