package app.data.color

import ILii1IlI1IL1.Il1LIiLlii_2
import ILii1IlI1IL1.IlILI1li_2
import ILii1IlI1IL1.ilIiIiIl11llL_2
import app.data.entity.ColorAttributeEntitySerializer
import bean.serializers.ColorBeanSerializer
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.db.entity.ColorAttributeEntity
import com.melnelia.shared.data.model.LibraryData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LibraryDataSerializer : IlILI1li_2<LibraryData> {

    /**
     * Element indices 0..3 must match the when branches in deserialize and the order in
     * childSerializers.
     */
    override val descriptor: SerialDescriptor =
        ilIiIiIl11llL_2("com.melnelia.shared.data.model.LibraryData", LibraryDataSerializer, 4).apply {
            iLIIL1IiL1i("paintId", false)
            iLIIL1IiL1i("colorBean", false)
            iLIIL1IiL1i("colorAttribute", false)
            iLIIL1IiL1i("source", true)
        }

    /**
     * Same order as the descriptor: paintId, colorBean, colorAttribute, source.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Il1LIiLlii_2.i1lLLiILI, ColorBeanSerializer, ColorAttributeEntitySerializer, ColorSourceDataSerializer.instance)

    override fun deserialize(decoder: Decoder): LibraryData {
        return decoder.i1iL1ILlll1lL(descriptor).let { composite ->
            var paintId: String? = null
            var colorBean: ColorBean? = null
            var colorAttribute: ColorAttributeEntity? = null
            var source: ColorSourceData? = null
            // Bit n is set when element n is read: paintId 1, colorBean 2, colorAttribute 4,
            // source 8. All four read gives 15.
            var bitMask = 0
            var keepGoing = true
            while (keepGoing) {
                // Elements may come in any order. -1 ends the loop, and a repeated element
                // replaces the earlier value.
                when (val index = composite.ILIi1L11I1l(descriptor)) {
                    -1 -> keepGoing = false
                    0 -> {
                        paintId = composite.iLIIIIilI1ilI(descriptor, 0)
                        bitMask = bitMask or 1
                    }
                    1 -> {
                        colorBean = composite.Il1iIlL1L(descriptor, 1, ColorBeanSerializer, colorBean) as ColorBean?
                        bitMask = bitMask or 2
                    }
                    2 -> {
                        colorAttribute = composite.Il1iIlL1L(descriptor, 2, ColorAttributeEntitySerializer, colorAttribute) as ColorAttributeEntity?
                        bitMask = bitMask or 4
                    }
                    3 -> {
                        source = composite.Il1iIlL1L(descriptor, 3, ColorSourceDataSerializer.instance, source) as ColorSourceData?
                        bitMask = bitMask or 8
                    }
                    else -> throw iiIillLiLLL.iLIIL1IiL1i(index)
                }
            }
            // The composite is closed only after the loop has consumed every element.
            composite.IIILLlIi1IilI(descriptor)
            // bitMask tells the constructor which fields were read
            LibraryData(bitMask, paintId, colorBean, colorAttribute, source, null)
        }
    }

    override fun serialize(encoder: Encoder, value: LibraryData) {
        encoder.i1iL1ILlll1lL(descriptor).let { composite ->
            LibraryData.`write$Self$shared_gpRelease`(value, composite, descriptor)
            composite.IIILLlIi1IilI(descriptor)
        }
    }
}
