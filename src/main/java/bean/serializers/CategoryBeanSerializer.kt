/*
 * Reads and writes CategoryBean through kotlinx.serialization, naming five optional elements in a
 * descriptor. deserialize collects the element values the decoder reports, in any order, and
 * tracks which ones appeared in a bit mask passed first to the constructor. serialize opens a
 * structure, lets the bean's write$Self$shared_gpRelease function write the fields, and then
 * closes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bean.serializers

import com.melnelia.shared.bean.CategoryBean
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
object CategoryBeanSerializer: GeneratedSerializer<CategoryBean> {

	/**
	 * This order gives indices 0 to 4; childSerializers and the when branches must follow it.
	 */
	override val `descriptor`: SerialDescriptor = PluginGeneratedSerialDescriptor("com.melnelia.shared.bean.CategoryBean", this, 5).also { 
		it.addElement("id", true)
		it.addElement("cate_uid", true)
		it.addElement("cate_name", true)
		it.addElement("lang_cate_name", true)
		it.addElement("attribute_type", true)
	}

	/**
	 * Only id and attribute_type are primitives; the three string elements are nullable and are
	 * read with decodeNullableSerializableElement.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		LongSerializer,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		IntSerializer,
	)

	override fun deserialize(decoder: Decoder): CategoryBean {
		val `$input` = decoder.beginStructure(`descriptor`)
		// bit mask of the elements that were present in the input
		var `seen`: Int = 0
		// These locals are declared in a different order from the descriptor, which has no effect;
		// only the constructor argument order below must match.
		var `attributeType`: Int = 0
		var `id`: Long = 0
		var `cateUid`: String? = null
		var `cateName`: String? = null
		var `langCateName`: String? = null
		while (true) {
			when (val index = `$input`.decodeElementIndex(`descriptor`)) {
				CompositeDecoder.DECODE_DONE -> break
				0 -> {
					`id` = `$input`.decodeLongElement(`descriptor`, 0)
					`seen` = `seen` or 0x1
				}
				1 -> {
					// The current local is passed as previousValue, and an explicit null in the
					// input is accepted.
					`cateUid` = `$input`.decodeNullableSerializableElement(`descriptor`, 1, StringSerializer, `cateUid`)
					`seen` = `seen` or 0x2
				}
				2 -> {
					`cateName` = `$input`.decodeNullableSerializableElement(`descriptor`, 2, StringSerializer, `cateName`)
					`seen` = `seen` or 0x4
				}
				3 -> {
					`langCateName` = `$input`.decodeNullableSerializableElement(`descriptor`, 3, StringSerializer, `langCateName`)
					`seen` = `seen` or 0x8
				}
				4 -> {
					// attribute_type is index 4 and sets bit 0x10; input holding id and cate_name
					// only gives 0x1 or 0x4 = 0x5.
					`attributeType` = `$input`.decodeIntElement(`descriptor`, 4)
					`seen` = `seen` or 0x10
				}
				else -> throw UnknownFieldException(index)
			}
		}
		`$input`.endStructure(`descriptor`)
		// attributeType comes last here because it is element 4, even though it was declared
		// first.
		return CategoryBean(`seen`, `id`, `cateUid`, `cateName`, `langCateName`, `attributeType`, null)
	}

	override fun serialize(encoder: Encoder, value: CategoryBean) {
		val `$output` = encoder.beginStructure(`descriptor`)
		// Reading and writing share one descriptor, so indices stay the same in both directions.
		CategoryBean.`write$Self$shared_gpRelease`(value, `$output`, `descriptor`)
		`$output`.endStructure(`descriptor`)
	}
}
