package app.gesture.zoom

import androidx.compose.ui.text.font.Font
import app.defaults.DefaultHolder
import app.guide.GuideInfo
import app.images.ImageSource
import app.items.ItemWrapper
import app.model.font.CachedSvgPainter
import app.model.font.SerialHolderF
import app.expression.ClassDiscriminator
import app.expression.TypeTag
import app.player.AnimatedBg
import app.serialization.SerializerWrapper
import app.serialization.reflect.KClassSerializer
import app.storage.StoragePaths

// The kinds of TaskThunk that name classes missing from the program (StoragePaths, AnimatedBg, the
// font painter and the serializer classes), with the constructor from an ItemWrapper; left out of
// the build until those classes exist.
class TaskThunkUnbuiltCases(val kind: Int) : () -> Any? {

    // The item is not read; this form always builds kind 5.
    constructor(item: ItemWrapper) : this(5)

    override fun invoke(): Any {
        when (kind) {
            // Kinds 0 and 1 differ only in root and prefix: colorRoot with "color/", journeyRoot
            // with "journey/".
            0 -> return androidx.compose.foundation.gestures.II1IlLi1iL_2.IlLL1ILilL(
                StoragePaths.colorRoot, "color/"
                )
            1 -> return androidx.compose.foundation.gestures.II1IlLi1iL_2.IlLL1ILilL(
                StoragePaths.journeyRoot, "journey/"
                )
            12 -> return AnimatedBg()
            16 -> return CachedSvgPainter(1)
            17 -> {
                val serializer = GuideInfo.serializer()
                return SerializerWrapper(serializer, 0)
            }
            18 -> return SerializerWrapper(SerialHolderF, 0)
            19 -> return DefaultHolder(0)
            20 -> return KClassSerializer(
                Font::class, emptyArray()
            )
            // The class discriminator annotation goes into the KClassSerializer's annotations
            // before the serializer is wrapped.
            21 -> {
                val typeClass = TypeTag::class
                val annotations = arrayOf<Annotation>(ClassDiscriminator(12, false))
                val serializer = KClassSerializer(typeClass, annotations)
                return SerializerWrapper(serializer, 0)
            }
            22 -> return ImageSource()
        }
        return Unit
    }
}
