/*
 * Runs one of twenty-eight small tasks, chosen by taskId, against a single payload, and returns a
 * result whose type depends on the task. Each branch casts payload to the type its task expects.
 * It then computes a value (a scroll-based fraction, an EGL config array, a pixel size, maps keyed
 * by name, messages), forwards the payload to a static member, or sends an event and returns Unit.
 * Nothing is kept between calls, and a payload of the wrong type throws ClassCastException at its
 * cast.
 */
package app.env

import android.opengl.EGL14
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.obrivex.WrappedAdapter
import app.animation.AnimationSpec
import app.color.download.DetailViewModel
import app.expression.FileLock2
import app.library.ui.LibraryEvent
import app.library.ui2.ListStateHolder
import app.star.state.StarEvent
import anim.state.Color
import anim.state.LazyContent
import anim.state.LoopState
import loadmore.ui.LoadMoreController
import app.ui.state.LoadState
import parser.BlurDataHolder
import parser.ParseState
import carousel.CarouselMath
import reload.ReloadEvent
import items.ItemHolder
import trades.toTrades
import provider.ProviderFactory
import loader.LoaderImpl
import resource.ResourceRef
import com.chartboost.sdk.impl.td
import com.inmobi.media.B0
import com.inmobi.media.D2
import com.inmobi.media.M0
import com.inmobi.media.Rd
import com.inmobi.media.Vc
import com.inmobi.media.Z2
import com.inmobi.media.d6
import com.inmobi.media.e2
import com.inmobi.media.ob
import com.inmobi.media.q3
import com.inmobi.media.sd
import com.inmobi.media.va
import com.inmobi.media.vn
import java.util.UUID

/**
 * The tasks of [TaskDispatcher] whose constructing files are not in the build yet. Kept out of the
 * build.
 */
class TaskDispatcherUnbuiltCases(
    private val payload: Any?,
    private val taskId: Int
) : () -> Any? {

    /**
     * Builds task 4 with the adapter as payload, so invoke reads the config array through the
     * adapter's wrapped ResourceRef.
     */
    constructor(collector: WrappedAdapter, key: IntArray) : this(collector, 4)

    override fun invoke(): Any? {
        // Any taskId outside 1 to 28, including 0 and negatives, gets a fresh random UUID string
        // instead of an error.
        when (taskId) {
            1 -> {
                val s = payload as ScrollState
                // A zero or negative range would divide by zero, so it reports 1. Otherwise the
                // scrolled fraction, scaled by 0.7, is taken from 1 and passed with bounds 0.3 and
                // 1: at value 50 of max 100 this gives 1 - 0.5 * 0.7 = 0.65, and at the end of the
                // range 0.3.
                return if (s.maxValue <= 0) 1f
                else CarouselMath.clampValue(
                    1f - (s.value.toFloat() / s.maxValue) * 0.7f, 0.3f, 1f
                )
            }
            2 -> {
                return (payload as LoaderImpl).stateHolder.state.value
            }
            3 -> {
                return (payload as ProviderFactory).get()
            }
            4 -> {
                // Replaces the last attribute of the config list and appends renderable type ES3 plus the terminator
                val wrapped = (payload as WrappedAdapter).wrapped as ResourceRef
                // The result keeps all but the last entry and adds three, so it is two longer: a
                // 5-entry list copies entries 0 to 3, then fills 4, 5 and 6. An empty list makes
                // the copy length -1, and arraycopy throws.
                val size = (wrapped.value as IntArray).size
                val result = IntArray(size + 2)
                val original = wrapped.value as IntArray
                System.arraycopy(original, 0, result, 0, size - 1)
                result[size - 1] = EGL14.EGL_RENDERABLE_TYPE
                // EGL_OPENGL_ES3_BIT_KHR
                result[size] = 64
                result[size + 1] = EGL14.EGL_NONE
                return result
            }
            // Tasks 5 to 16 hand the payload to a static member of its own class; task 13 alone
            // casts to Z2 and calls q3.
            5 -> return B0.b(payload as B0)
            6 -> return D2.a(payload as D2)
            7 -> return M0.a(payload as M0)
            8 -> return Rd.a(payload as Rd)
            9 -> return Vc.a(payload as Vc)
            10 -> return d6.a(payload as d6)
            11 -> return e2.e(payload as e2)
            12 -> return ob.a(payload as ob)
            13 -> return q3.b(payload as Z2)
            14 -> return sd.a(payload as sd)
            15 -> return va.d(payload as va)
            16 -> return vn.a(payload as vn)
            17 -> return "Unexpected end of input: yet to parse " + (payload as ParseState).remainingInput()
            18 -> {
                val ctx = payload as BlurDataHolder
                return "Unexpected end of input: yet to parse '${ctx.text}'"
            }
            19 -> {
                val lv = payload as LazyContent
                // A null lazy value gives a 1 by 1 size; otherwise the Color's packed bits are
                // reused as the Size's packed value.
                return (lv.lazyValue() as Color?)
                    ?.let { androidx.compose.ui.geometry.Size(it.packedValue) }
                    ?: androidx.compose.ui.geometry.Size(1f, 1f)
            }
            20 -> {
                // Items without a name share the empty key, and on duplicate keys associateBy
                // keeps the last item.
                return (payload as LoopState).rawItem.items.associateBy { it.name ?: "" }
            }
            21 -> {
                return (payload as td).b()
            }
            22 -> {
                (payload as DetailViewModel).onEvent(ReloadEvent.Refresh)
                // Event tasks 22, 25, 27 and 28 return Unit so that every branch yields a value.
                return Unit
            }
            23 -> {
                val density = payload as Density
                // Converts through the density's scale, so at density 2 this is 250 pixels.
                return with(density) { 125.dp.toPx() }
            }
            24 -> {
                val img = payload as ItemHolder
                return img.toTrades(img.items)
            }
            25 -> {
                (payload as AnimationSpec).play2(StarEvent.Reset)
                return Unit
            }
            26 -> {
                // A null entry list gives an empty map; keys follow the same rules as task 20.
                return ((payload as FileLock2).entries ?: emptyList()).associateBy { it.name ?: "" }
            }
            27 -> {
                (payload as LoadMoreController).updateState(LoadState.Loading)
                return Unit
            }
            28 -> {
                val inst = payload as ListStateHolder
                inst.setState(LibraryEvent.Default)
                return Unit
            }
            else -> return UUID.randomUUID().toString()

        }
    }
}
