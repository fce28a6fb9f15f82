/*
 * A Function1 whose behaviour is fixed by caseId: invoke casts the stored target and the argument
 * to the types that case expects and runs one branch, so a pair built for one case throws
 * ClassCastException if dispatched as another. Branches react to a task failure, trim day-keyed
 * sets inside a preferences edit, copy premium state, fill serializer descriptors, request
 * drag-and-drop permission, handle an app update check result, forward to static helpers, and by
 * default build settings data. Both target and caseId are set at construction and no state is kept
 * between calls.
 */
package app.ui.state

import app.coroutine4.CoroutineUtils
import app.premium.ui.PremiumUiState
import app.premium.ui.SelectedSubscribe
import app.premium.ui.SubscribeBase
import app.serialization.AnnotatedSerializer
import app.serialization.KClassKSerializerImpl
import app.mellatia.MellaTiaParam
import descriptors.DescriptorElementsBuilder
import owner.TaskOwner
import press.PressState
import prompt.UpdateAvailableAction
import settings.SettingsData
import settings.SettingsSerializer
import updates.PendingUpdateHolder
import work.StatusTask

import com.inmobi.media.Ek
import com.inmobi.media.Ha
import com.inmobi.media.He
import com.inmobi.media.Kc
import com.inmobi.media.N2
import com.inmobi.media.Sh
import com.inmobi.media.Tf
import com.inmobi.media.W
import com.inmobi.media.Xa
import com.inmobi.media.Y5
import com.inmobi.media.Z
import com.inmobi.media.bf
import com.inmobi.media.c6
import com.inmobi.media.d6
import com.inmobi.media.e2
import com.inmobi.media.i6
import com.inmobi.media.qe
import com.inmobi.media.tf
import com.inmobi.media.u4
import com.inmobi.media.ub
import com.inmobi.media.va
import com.inmobi.media.vb
import com.inmobi.media.xi
import com.inmobi.media.z5
import com.inmobi.media.z7

import java.util.Collections
import java.util.HashSet
import java.util.Objects

import kotlin.jvm.functions.Function1

import okhttp3.ResponseBody

import org.json.JSONObject

import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.content.internal.dragAndDropRequestPermission
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.unit.round
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The cases of [DispatchingFunction1] that nothing in the build constructs (SDK callbacks and
 * serializer/settings helpers of other versions). Kept out of the build.
 */
class DispatchingFunction1UnbuiltCases(val target: Any?, val caseId: Int) : Function1<Any?, Any?> {

    /**
     * Binds a StatusTask to case 21; the owner argument is not stored anywhere.
     */
    constructor(task: StatusTask, owner: TaskOwner) : this(task, 21)

    /**
     * The value returned depends on the branch: Unit, null, a copied state, a rounded offset,
     * whatever a helper returns, or new SettingsData.
     */
    override fun invoke(arg: Any?): Any? = when (caseId) {
        21 -> {
            val task = this.target as StatusTask
            // Only a non-null Throwable emits the sentinel to the task's status sink; a null
            // argument leaves the sink untouched.
            if (arg as Throwable? != null) task.statusSink.emit(CoroutineUtils.sentinelFive)
            Unit
        }
        // Meant to run inside a preferences edit: each Set-valued entry that holds today's day key
        // is cut down to that one key, every other Set entry is deleted, and countKey records how
        // many sets survived.
        22 -> {
            val pressState = this.target as PressState
            val mutablePreferences = arg as MutablePreferences
            val pressKey = PressState.countKey
            var numberOfRemovePressTYpe: Long = 0

            mutablePreferences.asMap().forEach { entry ->
                if (entry.value is Set<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val keyString = entry.key as Preferences.Key<Set<Any>>
                    val stringSet = entry.value as Set<*>
                    // The day key comes from dayKey applied to the current clock, so the
                    // comparison is against today's key.
                    val timeForKey = pressState.dayKey(System.currentTimeMillis())
                    if (stringSet.contains(timeForKey)) {
                        // keep only today's entry in this set
                        val element: Any = timeForKey
                        val set = HashSet<Any>(1)
                        Objects.requireNonNull(element)
                        if (!set.add(element)) {
                            throw IllegalArgumentException("duplicate element: $element")
                        }
                        // A set such as {yesterdayKey, todayKey} is replaced by an unmodifiable
                        // {todayKey}, and the surviving count goes up by one.
                        mutablePreferences[keyString] = Collections.unmodifiableSet(set)
                        numberOfRemovePressTYpe += 1
                    }else{
                        mutablePreferences.remove(keyString)
                    }
                }
            }
            // With three set entries of which two hold today's key, countKey is written as 2; when
            // none survive, countKey is removed instead of being stored as 0.
            if (numberOfRemovePressTYpe == 0L) {
                mutablePreferences.remove(pressKey)
            }else{
                mutablePreferences[pressKey] = numberOfRemovePressTYpe
            }

              null

        }
        // Returns a copy of the given state with the selected subscription's type; the target is
        // cast again to SelectedSubscribe, so any other SubscribeBase fails here.
        1 -> {
            val subscribe = this.target as SubscribeBase
            PremiumUiState.copyWith(arg as PremiumUiState, 0, (subscribe as SelectedSubscribe).type, null, null,
                null, null, null, null, null, 509)
        }
        // Rounds the offset to whole pixels with Compose's round.
        24 -> (this.target as MellaTiaParam).offset.round()
        25 -> {
            val serializer = this.target as AnnotatedSerializer
            val builder = arg as DescriptorElementsBuilder
            @Suppress("UNCHECKED_CAST")
            builder.annotations = serializer.annotationList as List<Annotation>
            Unit
        }
        27 -> {
            (this.target as KClassKSerializerImpl).let {
                val descriptor = arg as DescriptorElementsBuilder
                // Elements are added in the fixed order first, second, third, which gives them
                // descriptor indices 0, 1 and 2, each with no annotations.
                descriptor.element("first", it.firstSerializer.descriptor, emptyList())
                descriptor.element("second", (it.secondSerializer as KSerializer<*>).descriptor, emptyList())
                descriptor.element("third", (it.thirdSerializer as KSerializer<*>).descriptor, emptyList())
            }
            Unit
        }
        // Forwards the drop event to the node's permission request and returns Unit.
        28 -> {
            (this.target as ReceiveContentNode).dragAndDropRequestPermission(arg as DragAndDropEvent)
            Unit
        }
        3 -> {
            val action = this.target as UpdateAvailableAction
            val result = arg as com.google.android.play.core.appupdate.i1lLLiILI_2
            // Acts only when the result's i1lLLiILI field equals 2; any other value leaves the
            // result ignored.
            if (result.i1lLLiILI == 2) {
                // both required update options are always set, so this check never fails
                val flags = (0 or 1 or 2).toByte()
                if (flags.toInt() != 3) {
                    val missing = StringBuilder()
                    if (flags.toInt() and 1 == 0) missing.append(" appUpdateType")
                    if (flags.toInt() and 2 == 0) missing.append(" allowAssetPackDeletion")
                    throw IllegalStateException("Missing required properties:" + missing.toString())
                }
                val pendingIntent = result.i1iL1ILlll1lL
                if (pendingIntent != null) {
                    // The holder is set before the action runs, so the action is invoked with this
                    // result already stored; without a pending intent neither happens.
                    PendingUpdateHolder.updateInfo = result
                    action.invoke()
                }
            }
            Unit
        }
        // Cases 4 to 20 each pass the target and argument, cast as shown, to the static a of the
        // named class and return what it returns.
        15 -> tf.a(this.target as tf, arg as Throwable)
        16 -> ub.a(this.target as vb, arg as W)
        17 -> va.a(this.target as va, arg as i6)
        18 -> xi.a(this.target as xi, arg as Boolean)
        19 -> z5.a(this.target as z5, arg as Throwable)
        20 -> z7.a(this.target as Tf, arg as xi)
        4 -> Ek.a(this.target as Ek, arg as N2)
        5 -> Ha.a(this.target as Ha, arg as bf)
        6 -> Kc.a(this.target as IntArray, arg as N2)
        7 -> Sh.a(this.target as Set<*>, arg as u4)
        8 -> Xa.a(this.target as Xa, arg as N2)
        9 -> Y5.a(this.target as Y5, arg as JSONObject)
        10 -> Z.a(this.target as Z, arg as W)
        11 -> c6.a(this.target as c6, arg as String)
        12 -> d6.a(this.target as d6, arg as JSONObject)
        13 -> e2.a(this.target as e2, arg as i6)
        14 -> qe.a(this.target as He, arg as Short)
        else -> {
            // Default for every caseId not matched above, such as 0, 2, 23 or 26: builds
            // SettingsData from the serializer defaults' create(null) with the other two fields
            // null, ignoring the argument.
            val serializer = this.target as SettingsSerializer
            SettingsData(serializer.defaults.create(null), null, null)
        }
    }
}
