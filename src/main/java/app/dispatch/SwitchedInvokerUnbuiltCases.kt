/*
 * Runs one of many unrelated small actions chosen by kind, each on the two untyped values first
 * and second that the instance was built with. Every branch casts those values to the types it
 * needs, so a kind paired with values of other types fails with ClassCastException before its
 * action runs. Branches that only cause effects return Unit; the rest return a string, number,
 * boolean, descriptor, map or stack trace. No state is kept between calls, so invoking the same
 * instance twice repeats the whole action.
 */
package app.dispatch

import anim.state.NoticeRecomposer
import app.analytics.EventLogger
import app.analytics.params.EventParamsBuilder
import app.color.download.DetailViewModel
import app.color.event.DetailDialogClosed
import app.coroutines.BackgroundScope
import app.data.color.ColorDetail
import app.flow.SplashViewModel
import app.flow.event.SplashLoaded
import app.format.NumberSpanParser
import app.io.WriterTarget
import app.io.block.ChannelWriteBlock
import app.bidmachine.coroutines.PaintViewModel
import app.paint.event.HideFinished
import app.paint.event.HideStarted
import app.paint.screen.PaintScreenState
import app.premium.ui.ExitClickLambda
import app.premium.ui.ItemScope
import app.render.ColorListHolder
import app.render.Node
import app.serialization.EnumDescriptorCache
import app.serialization.EnumDescriptorImpl
import app.serialization.EnumSerializerHolder
import app.serialization.builder.DescriptorBuilders
import app.serialization.kind.EnumKind
import app.serialization.kind.SpecialKind
import app.ui.state.DispatchingFunction1
import app.ui.state.ListItemModel
import com.melnelia.shared.home.DestinationHolder
import com.melnelia.shared.home.HomeNavigator
import json.errors.JsonErrors
import json.serialization.AlternativeNames
import json.serialization.JsonCodec2
import json.serialization.JsonNamingException

import android.content.Context
import android.view.View

import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NextFrameEndCallbackQueue
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.SlotTable
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.runtime.tooling.ObjectLocation
import androidx.compose.ui.util.lerp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.DialogNavigator
import androidx.window.area.SafeWindowAreaComponentProvider
import androidx.window.reflection.ReflectionUtils

import com.inmobi.media.A5
import com.inmobi.media.Rn
import com.inmobi.media.Sn
import com.inmobi.media.Yo
import com.inmobi.media.Zo
import com.inmobi.media.c
import com.inmobi.media.k
import com.inmobi.media.q

import java.lang.reflect.Method

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The cases of SwitchedInvoker that nothing in the app constructs and that need classes the build
 * does not have (SDK and library internals, other versions of app classes); left out of the build.
 */
class SwitchedInvokerUnbuiltCases(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Kind 11 and any number not listed fall through to the last branch, which expects a
        // SafeWindowAreaComponentProvider as second.
        return when (kind) {
            0 -> {
                val segments = first as ArrayList<*>
                val url = second as UrlRequest
                val urlString = url.urlString
                // The path starts at the first '/' after "<protocol>://" and ends before '?' or '#'.
                if (!segments.isEmpty()) {
                    val pathStart = urlString.indexOf('/', url.protocol.name.length + 3)
                    if (pathStart != -1) {
                        val pathEnd = urlString.indexOfAny(charArrayOf('?', '#'), pathStart)
                        if (pathEnd == -1) {
                            return urlString.substring(pathStart)
                        }
                        return urlString.substring(pathStart, pathEnd)
                    }
                }
                ""
            }
            // Kinds 1, 2, 19 and 20 only hand second to the callback in first and return Unit.
            1 -> {
                (first as (ListItemModel) -> Unit).invoke(second as ListItemModel)
                Unit
            }
            2 -> {
                (first as (ColorDetail) -> Unit).invoke(second as ColorDetail)
                Unit
            }
            3 -> {
                val context = first as CoroutineContext
                val target = second as WriterTarget
                // The write block gets target, with null and 0 as its other arguments; it is then
                // started with context on BackgroundScope, and the i1lLLiILI field of what that
                // call returns is the result.
                val block = ChannelWriteBlock(target, null, 0)
                io.ktor.utils.io.iilIilLll_2.iLIIIIilI1ilI(BackgroundScope, context, block, 2).i1lLLiILI
            }
            // Kinds 4 to 7 cast both values and return whatever the static a method of the named
            // class returns.
            4 -> Sn.a(first as View, second as Rn)
            5 -> Zo.a(first as View, second as Yo)
            6 -> c.a(first as c, second as A5)
            7 -> q.a(first as Context, second as k)
            8 -> {
                val type = first as Class<*>
                val method = second as Method
                // getMethod searches public methods only and throws NoSuchMethodException when
                // type has none with this name and parameter list, so a missing method ends in an
                // exception rather than false. The result is true only when both ReflectionUtils
                // checks pass, and the return-type check is skipped once the first one fails.
                val found = type.getMethod(method.name, *method.parameterTypes)
                ReflectionUtils.IlLL11iiiIlLL(found) && ReflectionUtils.i1lLLiILI(method.returnType, found)
            }
            // Only builds an error message, such as "Only found 3 digits in a row, but need to
            // parse " followed by whatever describeTarget returns; nothing is thrown here.
            9 -> {
                val digits = first as Ref.IntRef
                val parser = second as NumberSpanParser
                "Only found ${digits.element} digits in a row, but need to parse ${parser.describeTarget()}"
            }
            10 -> {
                val recomposer = first as NoticeRecomposer
                val progress = second as Function0<*>
                val span = recomposer.frameState.span
                // lerp gives start + (end - start) * fraction, so a span from 0 to 100 with
                // progress returning 0.25 yields 25.0. Progress must return a Number, and
                // fractions outside 0..1 land outside the span.
                lerp(span.startValue, span.endValue, (progress.invoke() as Number).toFloat())
            }
            12 -> {
                val state = first as MutableState<Boolean>
                val viewModel = second as DetailViewModel
                state.value = false
                viewModel.onEvent(DetailDialogClosed)
                Unit
            }
            13 -> {
                val holder = first as ColorListHolder
                val node = holder.node as Node
                // positionOf gives NaN when second has no anchor position; then offset, velocity
                // and target are left as they were and only the current value changes.
                val position = holder.anchors().positionOf(second)
                if (!position.isNaN()) {
                    // With a known position the offset jumps straight to it, velocity is reset to
                    // 0 and the pending target is cleared.
                    val target = node.holder
                    (target.offsetState as MutableFloatState).floatValue = position
                    (target.velocityState as MutableFloatState).floatValue = 0.0f
                    (holder.targetState as MutableState<Any?>).value = null
                }
                // updateCurrentValue runs in both cases, so the current value always becomes
                // second.
                holder.updateCurrentValue(second)
                Unit
            }
            14 -> {
                val holder = first as EnumSerializerHolder
                val serialName = second as String
                // An overridden descriptor is returned as it is, and serialName is then unused.
                var descriptor: EnumDescriptorCache? = holder.overriddenDescriptor as EnumDescriptorImpl?
                if (descriptor == null) {
                    // Without one, a new descriptor named serialName gets one element per enum
                    // constant in array order, each added with false; constants RED and GREEN give
                    // element "RED" at 0 and "GREEN" at 1. A new descriptor is built on each such
                    // call.
                    val values = holder.values as Array<Enum<*>>
                    descriptor = EnumDescriptorImpl(serialName, values.size)
                    for (value in values) {
                        descriptor.addElement(value.name, false)
                    }
                }
                descriptor
            }
            15 -> {
                val serialName = first as String
                val holder = second as EnumSerializerHolder
                // Builds a descriptor of SpecialKind with no type-parameter descriptors; the
                // element-building step is the DispatchingFunction1 around holder with kind 25.
                DescriptorBuilders.buildDescriptor(
                    serialName, SpecialKind, arrayOf<SerialDescriptor>(), DispatchingFunction1(holder, 25)
                )
            }
            16 -> {
                // Sets the flag to true first, then sends SplashLoaded to the view model.
                val viewModel = first as SplashViewModel
                (second as MutableState<Boolean>).value = true
                viewModel.onEvent(SplashLoaded)
                Unit
            }
            17 -> {
                val holder = first as DestinationHolder
                val qualifiedName = second as String
                // Navigation happens only when the destination's class name differs from
                // qualifiedName, so a request with the same name does nothing. For an anonymous
                // class qualifiedName is null and never equals the string, so such a destination
                // always navigates.
                if (holder.destination::class.qualifiedName != qualifiedName) {
                    HomeNavigator.navigate(holder.destination)
                }
                Unit
            }
            18 -> {
                // Maps every alternative element name to its index, rejecting names used twice.
                val descriptor = first as SerialDescriptor
                val json = second as JsonCodec2
                val map = LinkedHashMap<String, Int>()
                // The descriptor is checked against json before any names are read.
                JsonErrors.verifyDescriptor(json, descriptor)
                val count = descriptor.elementsCount
                for (i in 0 until count) {
                    // Only an element with exactly one AlternativeNames annotation is read; none
                    // or several give null and the element is skipped.
                    val names = descriptor.getElementAnnotations(i)
                        .filterIsInstance<AlternativeNames>()
                        .singleOrNull()
                        ?.names
                    if (names != null) {
                        for (name in names) {
                            // Error messages say "enum value" for enum descriptors and "property"
                            // for all others.
                            val entity = if (descriptor.kind == EnumKind) "enum value" else "property"
                            // The first element to claim a name keeps it. Example: element 0 lists
                            // "a" and "b", element 1 lists "b"; "b" already maps to 0, so the
                            // exception names both elements. A name listed twice by the same
                            // element also throws, naming that element twice.
                            if (!map.containsKey(name)) {
                                map[name] = i
                                continue
                            }
                            val elementName = descriptor.getElementName(i)
                            val message = "The suggested name '$name' for $entity $elementName" +
                                " is already one of the names for $entity " +
                                "${descriptor.getElementName(map.getValue(name))} in $descriptor"
                            // The formatted error gets -1 and three nulls along with the message,
                            // and the exception carries both the formatted text and the bare
                            // message.
                            throw JsonNamingException(JsonErrors.formatError(-1, message, null, null, null), message)
                        }
                    }
                }
                // When no element has alternative names, a shared empty map is returned instead of
                // the empty LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            19 -> {
                (first as (ExitClickLambda) -> Unit).invoke(second as ExitClickLambda)
                Unit
            }
            20 -> {
                (first as (ItemScope) -> Unit).invoke(second as ItemScope)
                Unit
            }
            21 -> {
                val screenState = first as PaintScreenState
                val colorDetail = second as ColorDetail
                // The "quit_paint" event with colorDetail is logged only while the painting is not
                // completed; a completed one logs nothing. Both paths return Unit.
                if (screenState.completedState.value) {
                    Unit
                } else {
                    EventLogger.logEvent("quit_paint", EventParamsBuilder(0, colorDetail), 2)
                    Unit
                }
            }
            22 -> {
                val state = first as TextFieldSelectionState
                val node = second as TextFieldDecoratorModifierNode
                if (!state.i1lLLiILI) {
                    val focusable: FocusableNode = node.iIll1i11
                    if (focusable.IiIIL11IIlL1l) {
                        focusable.iilIilLll.illlIIL1IL1L(7)
                    }
                }
                Unit
            }
            23 -> {
                val composer = first as ComposerImpl
                val reference = second as MovableContentStateReference
                composer.iLiII1il(reference.i1lLLiILI, reference.ILill1111LIIi, reference.i1iL1ILlll1lL)
                Unit
            }
            24 -> {
                val queue = first as NextFrameEndCallbackQueue
                val callback = second as androidx.compose.runtime.iILLIILii
                // The callback runs at once only while the queue's counter reads 0; any other
                // value skips it, and nothing here keeps it for later.
                if (queue.i1lLLiILI.get() == 0) {
                    callback.invoke()
                }
                Unit
            }
            25 -> {
                val set: ScatterSet<*> = first as MutableScatterSet<*>
                val composition = second as ControlledComposition
                // elements holds the set's values and metadata its control bytes, eight per Long;
                // the element index is word index * 8 + byte index, so byte 3 of word 2 is element
                // 19.
                val elements = set.i1iL1ILlll1lL
                val metadata = set.i1lLLiILI
                // lastIndex is metadata.size - 2, so a metadata array of fewer than two words
                // passes nothing on.
                val lastIndex = metadata.size - 2
                // Walks the metadata words and passes every occupied slot's element on.
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // The masked test is false only when every byte of the word has its top
                        // bit set and its lowest bit clear, so such words are skipped whole.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 while i is below lastIndex and 7 on the last word: for i
                            // == lastIndex the inverse of 0 is -1, and -1 ushr 31 gives 1.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A byte below 128 has its top bit clear, which marks a slot whose
                                // element is passed on; shifting right by 8 brings the next byte
                                // down.
                                if ((slot and 0xffL) < 128L) {
                                    composition.IiLlLiL(elements[(i shl 3) + j])
                                }
                                slot = slot shr 8
                            }
                            // A count below 8 means the last word was just scanned, so the loop
                            // ends here.
                            if (count != 8) {
                                break
                            }
                        }
                        // Ends the loop on the last word when the masked test skipped it.
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                Unit
            }
            26 -> {
                val composer: ComposerImpl = (first as CompositionErrorContextImpl).IiLlLiL
                val table: SlotTable = composer.IIILLlIi1IilI
                // location stays null when second is in no group node and no slot.
                var location: ObjectLocation? = null
                // Finds the group and slot that hold the object, either directly or through a remember holder.
                val reader: SlotReader = table.IIILLlIi1IilI()
                // The reader is closed in finally, so an exception during the search still
                // releases it.
                try {
                    var group = 0
                    // Groups are scanned in order from 0 and the first match wins; a group's node
                    // is checked before its slots and gives a location with a null slot.
                    search@ while (group < table.ILIlLiLl1I) {
                        if (reader.iILLIILii(group)) {
                            val node = reader.ilLLiIilIIl(group)
                            // A match is either the object itself, compared by identity, or a
                            // RememberObserverHolder whose i1lLLiILI is that object.
                            if (node === second || (node as? RememberObserverHolder)?.i1lLLiILI === second) {
                                location = ObjectLocation(group, null)
                                break@search
                            }
                        }
                        val groups = reader.i1iL1ILlll1lL
                        val dataStart = androidx.compose.runtime.IIILLlIi1IilI(group, groups)
                        val next = group + 1
                        // The slot count is the value at index next * 5 + 4 of groups, or
                        // reader.iilLiILi for the last group, minus this group's dataStart; with
                        // dataStart 10 and a value of 13 the group has slots 0, 1 and 2.
                        val slotCount =
                            (if (next < reader.IIILLlIi1IilI) groups[next * 5 + 4] else reader.iilLiILi) - dataStart
                        for (slot in 0 until slotCount) {
                            val value = reader.iLlll1lIIL(group, slot)
                            if (value === second || (value as? RememberObserverHolder)?.i1lLLiILI === second) {
                                location = ObjectLocation(group, slot)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    reader.IIILLlIi1IilI()
                }
                // The trace is the composer's own frames followed by those for the found group and
                // slot; with no location it is empty.
                val trace = if (location != null) {
                    val group = location.i1lLLiILI
                    val slot = location.i1iL1ILlll1lL
                    // A second reader is opened for the trace and closed in finally in the same
                    // way.
                    val traceReader: SlotReader = table.IIILLlIi1IilI()
                    val frames = try {
                        androidx.compose.runtime.tooling.IIILLlIi1IilI(traceReader, group, slot)
                    } finally {
                        traceReader.IIILLlIi1IilI()
                    }
                    (composer.I1i1lIiIiL() as Iterable<Any?>) + frames
                } else {
                    emptyList()
                }
                ComposeStackTrace(trace)
            }
            27 -> NavController.NavControllerNavigatorState.ILill1111LIIi(
                first as NavController.NavControllerNavigatorState,
                second as NavBackStackEntry
            )
            28 -> {
                (first as DialogNavigator).iilLiILi(second as NavBackStackEntry, false)
                Unit
            }
            else -> {
                // first!! throws NullPointerException when first is null; getMethod throws when
                // first's class has no public getWindowAreaComponent, and loadClass throws
                // ClassNotFoundException when the class cannot be found. The class-loader check
                // runs only if the first ReflectionUtils check passes.
                val provider = second as SafeWindowAreaComponentProvider
                val method = first!!.javaClass.getMethod("getWindowAreaComponent")
                ReflectionUtils.IlLL11iiiIlLL(method) && ReflectionUtils.i1lLLiILI(
                    provider.i1lLLiILI.loadClass("androidx.window.extensions.area.WindowAreaComponent"),
                    method
                )
            }

        }
    }
}
