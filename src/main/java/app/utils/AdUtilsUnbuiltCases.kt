/*
 * Gathers ad-side helpers around a Writer that draws a one-row binary pattern: subclasses supply
 * the pattern and margin, and encode scales and centres it into a BitMatrix. The companion's
 * static helpers cover a nativeStorage JavaScript bridge (argument checks, error events and
 * storage calls built as script strings), script functions and prototype checks, Content-Length
 * checks, summed parent elevation for material backgrounds, style merging, per-colour path
 * batching, player and corner-shape choice by name or number, and a coroutine context tied to a
 * parent task. The helpers share no state of their own apart from the elevation fields they read
 * and write on IiLlLiL.
 */
package app.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import com.google.android.exoplayer2.text.ttml.iLlll1lIIL_2
import com.google.android.material.shape.MaterialShapeDrawable
import io.bidmachine.AppContextHolder
import io.bidmachine.iab.mraid.iL1IlIiI_2
import app.barcode.EncodeHintType
import app.barcode.Writer
import app.blocks.ForwardingBlock
import app.dispatch.HttpMethod
import app.js.Evaluator
import app.continuation.JsFunction
import app.js.JsObject
import app.lambdas.ErrorHandlerElement
import app.lambdas.EvaluatorPairTask
import app.logging.Logger2
import app.logging.Logger2Holder
import app.matrix.BitMatrix
import app.prototype.PrototypeChain
import app.safety.SafeCall
import app.script.ScriptFunction
import app.script.ScriptRuntime
import app.script.ScriptValue
import app.serial.UnknownFieldException
import app.shapebase.CornerShape
import app.shapes.CutCorner
import app.shapes.RoundedCorner
import app.share.PermissionLauncherHolder
import app.tasks.ChildTask
import app.tasks.Task
import app.tasks.TaskErrorHandler
import kotlinx.coroutines.CoroutineScope
import app.text.StringConcat
import loadmore.ui.LoadMoreController
import shape.corner.PathGroup
import shape.corner.PathSegment
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets
import java.util.EnumMap
import kotlin.coroutines.CoroutineContext
import okio.FileSystem
import okio.Path
import org.json.JSONArray
import org.json.JSONObject

// Members of AdUtils that name classes missing from the program (the MRAID and script bridges, the
// barcode Writer, shape, task and SDK helpers); left out of the build until those classes exist.
abstract class AdUtilsUnbuiltCases: Writer {

    companion object {
        /**
         * Wraps both evaluators and the result callback in an EvaluatorPairTask with case 14 and
         * hands it to the factory that returns the JsFunction.
         */
        @JvmStatic
        fun executeAsync(
            a: Evaluator,
            b: Evaluator,
            result: (Any?) -> Unit
        ): JsFunction = io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.i1lLLiILI(
            EvaluatorPairTask(a, b, result, null, 14)
        )

        /**
         * Returns true for failure and fires the internal error first: a null instance, its
         * I1IIilIii1l flag set, a null context, or any empty argument (null or "") all count. For
         * args ("get", "") the second fails, so it returns true; false only when every check
         * passes.
         */
        @JvmStatic
        fun checkArgsOrFail(instance: iL1IlIiI_2?, vararg args: String): Boolean {
            if (instance == null || instance.I1IIilIii1l || instance.context == null) {
                AdUtils.fireInternalError(instance)
                return true
            }
            for (arg in args) {
                if (TextUtils.isEmpty(arg)) {
                    AdUtils.fireInternalError(instance)
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun fireInternalError(instance: iL1IlIiI_2?) {
            // Does nothing when the instance or its controller is null.
            val controller = instance?.controller ?: return
            val js = "nativeStorage.fireErrorEvent('internal error');"
            controller.iLlll1lIIL(js)
        }

        @JvmStatic
        fun evaluateStorageCall(instance: iL1IlIiI_2?, func: String, key: String, value: String) {
            val controller = instance?.controller ?: return
            // JSONObject.quote escapes and double-quotes key and value so they become script
            // string literals; func is inserted as is. With func "set", key a, value b, the script
            // is nativeStorage.set("a", "b");
            val js = "nativeStorage.$func(${JSONObject.quote(key)}, ${JSONObject.quote(value)});"
            controller.iLlll1lIIL(js)
        }

        @JvmStatic
        fun getLogger2(name: String): Logger2 {
            return Logger2Holder.getLogger(name)
        }

        @JvmStatic
        fun createScriptFunction(value: Function2<Any?, Any?, Any?>): ScriptFunction {
            // Wraps the two-argument function in a ForwardingBlock, turns that into a shape via
            // CornerShape.fromBlock, and builds the ScriptFunction from it.
            return ScriptFunction(CornerShape.fromBlock(ForwardingBlock(value, null)), null)
        }

        // Resolves the "prototype" property of target and checks whether value is in its chain.
        @JvmStatic
        suspend fun isInstanceOf(runtime: ScriptRuntime, value: ScriptValue, target: JsObject): Boolean {
            // A target whose "prototype" resolves to null is never an instance.
            val prototype = runtime.resolve(target.getProperty("prototype"), target) ?: return false
            return PrototypeChain.isInChain(prototype, value, target, true)
        }

        @JvmStatic
        fun throwUnknownField(tag: Int): Nothing {
            // Because the return type is Nothing, callers can use this call as an expression in
            // any branch.
            throw UnknownFieldException(
                StringConcat.concat(
                    tag,
                    "An unknown field for index "
                )
            )
        }

        @JvmStatic
        fun checkContentLength(expected: Long?, received: Long, method: HttpMethod) {
            // The check is skipped when the expected length is unknown (null or negative) or the
            // method is GET.
            if (expected == null || expected < 0 || method == HttpMethod.GET) return

            // Otherwise the counts must match exactly: a POST expecting 100 bytes that receives 90
            // throws.
            if (expected != received) {
                throw IllegalStateException(
                    "Content-Length mismatch: expected $expected bytes, but received $received bytes"
                )
            }
        }

        @JvmStatic
        fun applyBackgroundParentElevation(target: ViewGroup) {
            // Views whose background is not a MaterialShapeDrawable are left alone.
            val materialDrawable = target.background as? MaterialShapeDrawable ?: return
            applyParentElevation(target, materialDrawable)
        }

        @JvmStatic
        fun applyParentElevation(target: View, materialDrawable: MaterialShapeDrawable) {
            val shadowElevation = app.functions.IiLlLiL.parentAbsoluteElevation
            // Nothing is computed unless the shared elevation setting exists and is enabled.
            if (shadowElevation == null || !shadowElevation.enabled) return

            var elevationSum = 0.0f
            var parent: ViewParent? = target.parent
            // Walks up the ancestors, adding ViewCompat's value for each, and stops at the first
            // parent that is not a View.
            while (parent is View) {
                elevationSum += ViewCompat.Ill1L1lILi1(parent)
                parent = parent.parent
            }

            val shapeState = app.functions.IiLlLiL
            // The stored sum is written, and IiLlLiL() called, only when the new sum differs from
            // the old one.
            if (shapeState.parentElevation != elevationSum) {
                shapeState.parentElevation = elevationSum
                app.functions.IiLlLiL()
            }
        }

        @JvmStatic
        fun setBackgroundElevation(target: ViewGroup, elevation: Float) {
            (target.background as? MaterialShapeDrawable)?.iILLIILii(elevation)
        }

        @JvmStatic
        fun getActivityRootView(activity: Activity?): View? {
            // Returns null when SafeCall has this class disabled, the activity or its window is
            // null, or the lookup throws; Exceptions are swallowed, other Throwables go to
            // SafeCall.
            if (SafeCall.isDisabled(AdUtils::class.java)) {
                return null
            }
            if (activity == null) {
                return null
            }
            try {
                val window = activity.window ?: return null
                return window.decorView.rootView
            } catch (e: Exception) {
            } catch (e: Throwable) {
                SafeCall.handleThrowable(AdUtils::class.java, e)
            }
            return null
        }

        /**
         * The context is a child of the parent task plus an error handler element keyed by
         * TaskErrorHandler.KEY.
         */
        @JvmStatic
        fun createCoroutineContext(parent: Task): CoroutineContext =
            ChildTask(parent) + ErrorHandlerElement(TaskErrorHandler.KEY, 0)

        @JvmStatic
        fun mergeStyles(styleInherit: iLlll1lIIL_2?, styleIds: Array<String>?, styleMap: Map<String, iLlll1lIIL_2>): iLlll1lIIL_2? {
            // Without an inherited style, null ids give null, one id gives the map's own entry,
            // several ids give a new style with each entry applied in order; an empty array
            // returns null.
            if (styleInherit == null) {
                if (styleIds == null) return null
                if (styleIds.size == 1) return styleMap[styleIds[0]]
                if (styleIds.size > 1) {
                    val mergedStyle = iLlll1lIIL_2()
                    for (id in styleIds) mergedStyle.i1lLLiILI(styleMap[id])
                    return mergedStyle
                }
            } else if (styleIds != null && styleIds.size == 1) {
                styleInherit.i1lLLiILI(styleMap[styleIds[0]])
            } else if (styleIds != null && styleIds.size > 1) {
                for (id in styleIds) styleInherit.i1lLLiILI(styleMap[id])
            }
            return styleInherit
        }

        /**
         * Groups segments by colour in first-seen order and joins each colour's segments into
         * paths of at most 64 segments. For example, 130 segments of one colour give three paths
         * of 64, 64 and 2; segments without a colour are skipped.
         */
        @JvmStatic
        fun groupPathsByColor(list: List<PathGroup>): LinkedHashMap<Color, List<AndroidPath>> {
            val grouped = LinkedHashMap<Color, MutableList<MutableList<PathSegment>>>()

            for (group in list) {
                for (segment in group.segments) {
                    val intColor = segment.style.color ?: continue
                    val color = Color(intColor.value)

                    // A new colour starts with one empty batch, so last() always has a batch to
                    // return.
                    val batchHolder = grouped.getOrPut(color) { mutableListOf(mutableListOf()) }
                    val segments = batchHolder.last()

                    // A full batch of 64 starts a new batch holding the current segment.
                    if (segments.size >= 64) {
                        batchHolder.add(mutableListOf(segment))
                    } else {
                        segments.add(segment)
                    }
                }
            }

            val result = LinkedHashMap<Color, List<AndroidPath>>(grouped.size)
            for ((color, batches) in grouped) {
                result[color] = batches.map { segments ->
                    AndroidPath().apply {
                        segments.forEach { addPath(it.path) }
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun createVideoPlayer(context: Context, impl: String?): io.bidmachine.rendering.internal.adform.video.player.i1iL1ILlll1lL_2 {
            // Only the exact string "exo" selects the first player; null or any other value
            // selects the second. The choice is logged before creation.
            return if (impl == "exo") {
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlLL11iiiIlLL("PlayerFactory", "Create player (ExoPlayerImpl)")
                io.bidmachine.rendering.internal.adform.video.player.exo.i1iL1ILlll1lL_2(context)
            } else {
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlLL11iiiIlLL("PlayerFactory", "Create player (MediaPlayerImpl)")
                io.bidmachine.rendering.internal.adform.video.player.media.IIILLlIi1IilI_2(context)
            }
        }

        @JvmStatic
        fun createWriterForFormat(x: Int): CornerShape =
            when (x) {
                // Format 1 gives a cut corner; 0 and every other value give a rounded corner.
                0 -> RoundedCorner()
                1 -> CutCorner()
                else -> RoundedCorner()
            }
    }

    /**
     * Subclasses return one entry per module of the pattern; true modules are filled in the
     * output.
     */
    abstract fun toBinaryPattern(input: String): BooleanArray;

    /**
     * Used only when the hints carry no MARGIN entry.
     */
    open fun getDefaultMargin(): Int {
        return 10
    }

    // Scales the pattern to at least 200 pixels wide and centres it horizontally.
    override fun encode(
        contents: String,
        height: Int,
        hints: EnumMap<EncodeHintType, *>
    ): BitMatrix {
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        } else {
            val desiredHeight = 200;
            val defaultMargin = getDefaultMargin()
            val margin = if (hints.containsKey(EncodeHintType.MARGIN)) {
                // The hint is read through toString().toInt(), so a value that is not an integer
                // throws NumberFormatException.
                hints[EncodeHintType.MARGIN].toString().toInt()
            } else {
                defaultMargin
            }

            val pattern = toBinaryPattern(contents)
            // Worked numbers: a 40-module pattern with margin 10 gives width 50, scaledWidth 200,
            // multiple 4, outputContent 160 and leftPadding 20. A 95-module pattern gives width
            // 105, multiple 1 and leftPadding 52. A 300-module pattern gives scaledWidth 310 and
            // leftPadding 5.
            val width = pattern.size + margin
            val scaledWidth = Math.max(desiredHeight, width)

            // A height of 0 or less is raised to 1, so the matrix always has at least one row.
            val scaledHeight = Math.max(1, height)
            val multiple = scaledWidth / width
            val outputContent = pattern.size * multiple

            val leftPadding = (scaledWidth - outputContent) / 2
            val output = BitMatrix(scaledWidth, scaledHeight)
            var outputX = leftPadding

            // Every module advances outputX by multiple columns; true modules fill a multiple-wide
            // block over the full height.
            for (bit in pattern) {
                if (bit) {
                    output.setRegion(outputX, 0, multiple, scaledHeight)
                }
                outputX += multiple
            }
            return output
        }
    }
}
