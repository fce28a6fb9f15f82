package app.gesture.zoom

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.font.Font
import garraRix.BannerAdListener
import garraRix.InterstitialAdListener
import garraRix.RewardedAdEventRelay
import ui.animation.bounce.Analytics
import storage.DataStore2
import app.defaults.DefaultHolder
import app.guide.GuideInfo
import app.images.ImageSource
import app.items.ItemWrapper
import app.model.font.CachedSvgPainter
import app.model.font.SerialHolderF
import app.expression.ClassDiscriminator
import app.expression.TypeTag
import app.player.AnimatedBg
import app.player.PlayerStats
import app.serialization.SerializerWrapper
import app.serialization.reflect.KClassSerializer
import app.storage.StoragePaths
import app.tracking.EventLogger

/**
 * Each kind selects one fixed action. Any kind outside 0..28, negatives included, falls to the
 * else branch.
 */
class TaskThunk(val kind: Int) : () -> Any? {

    // The item is not read; this form always builds kind 5.
    constructor(item: ItemWrapper) : this(5)

    /**
     * Kinds that don't return inside the when, such as 11, 13, 23 to 28 and else, end with Unit.
     */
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
            2 -> return Unit
            3 -> return Unit
            4 -> return Unit
            5 -> return Unit
            6 -> return Unit
            7 -> return BannerAdListener()
            8 -> return InterstitialAdListener()
            9 -> return RewardedAdEventRelay()
            // Every call builds a new DataStore2. Callers wanting one shared store must keep the
            // result.
            10 -> return DataStore2("color_record")
            11 -> EventLogger.log("hint_popped")
            12 -> return AnimatedBg()
            13 -> EventLogger.log("ngift")
            14 -> return mutableStateOf(false)
            15 -> return Unit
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
            23 -> EventLogger.logWithExtras("test interAds", null, 4)
            24 -> EventLogger.log("test rewardAds")
            25 -> {
                // The balance is raised and then notifyChanged runs. For example, 100 becomes 150.
                // The balance expression below is discarded, so the caller still gets Unit.
                PlayerStats.balance = PlayerStats.balance + 50
                PlayerStats.notifyChanged()
                PlayerStats.balance
            }
            26 -> {
                PlayerStats.balance = PlayerStats.balance + 500
                PlayerStats.notifyChanged()
                PlayerStats.balance
            }
            27 -> {
                PlayerStats.balance = PlayerStats.balance + 5000
                PlayerStats.notifyChanged()
                PlayerStats.balance
            }
            28 -> Analytics.buffer?.flush()
            else -> for (i in 0 until 10) {
                PlayerStats.increment()
            }
        }
        return Unit
    }
}
