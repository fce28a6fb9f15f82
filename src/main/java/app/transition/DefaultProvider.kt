/*
 * Acts as a no-argument function object that returns a value chosen by caseIndex each time it is
 * invoked. Index 0 throws, and index 1 runs side effects and returns Unit. The remaining indices
 * build a fresh DataStore, serializer, float array or HtmlFormatter on every call, with nothing
 * cached between calls.
 */
package app.transition

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import app.compose2.DateChangeState
import app.concurrent.launchTask
import app.audio.DateUtils
import app.format.HtmlFormatter
import app.premium.ui.AdWorkerTask
import app.serialization.FloatValueSerializer
import app.serialization.ObjectSerializer
import app.serialization.builtins.listSerializer
import app.serialization.polymorphic.ClassSerializer
import app.storage.DataStore
import app.ui.core.DoubleSerializer
import app.ui.core.IntSerializer
import app.ui.core.LongSerializer
import app.ui.core.StringSerializer
import app.ui.core.Transform
import com.melnelia.shared.navigation.Destination

// 按 caseIndex 生成对应的默认值
@Suppress("DuplicatedCode")
class DefaultProvider(val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        // Each branch creates a new instance per call, so two invocations never share an object.
        return when (caseIndex) {
            // With caseIndex 0, every call throws IllegalStateException carrying this message.
            0 -> error("Must be provided first")
            1 -> {
                // These side effects run again on every invoke, so repeated calls reassign
                // DateChangeState.current and launch another task.
                DateChangeState.current = DateUtils.create(3, 0L)
                launchTask(block = AdWorkerTask(2, null, 13))
                Unit
            }
            2 -> DataStore("content_diverse")
            3 -> Destination.serializer()
            4 -> ObjectSerializer(DoubleSerializer, 0)
            5 -> ObjectSerializer(DoubleSerializer, 0)
            6 -> ObjectSerializer(IntSerializer, 0)
            7 -> ObjectSerializer(LongSerializer, 0)
            // Four points at (0,0), (100,0), (100,100) and (0,100), listed in that order.
            8 -> listOf(
                floatArrayOf(0.0f, 0.0f),
                floatArrayOf(100.0f, 0.0f),
                floatArrayOf(100.0f, 100.0f),
                floatArrayOf(0.0f, 100.0f)
            )
            // The FloatArray branches return zero-filled arrays of size 4 or 2.
            9 -> FloatArray(4)
            10 -> FloatArray(2)
            11 -> FloatArray(2)
            12 -> FloatArray(4)
            13 -> FloatArray(4)
            14 -> FloatArray(2)
            15 -> FloatArray(2)
            16 -> ObjectSerializer(StringSerializer, 0)
            17 -> ClassSerializer(Transform::class, arrayOf<Annotation>())
            18 -> FloatArray(4)
            19 -> ObjectSerializer(DoubleSerializer, 0)
            20 -> ClassSerializer(Path::class, arrayOf<Annotation>())
            21 -> ClassSerializer(PathMeasure::class, arrayOf<Annotation>())
            22 -> ObjectSerializer(DoubleSerializer, 0)
            23 -> HtmlFormatter(listSerializer(FloatValueSerializer))
            24 -> HtmlFormatter(1)
            25 -> HtmlFormatter(1)
            26 -> HtmlFormatter(2)
            27 -> HtmlFormatter(2)
            // Negative indices and anything above 28 fall to else, which gives the same
            // HtmlFormatter(0) as this case.
            28 -> HtmlFormatter(0)
            else -> HtmlFormatter(0)
        }
    }
}
