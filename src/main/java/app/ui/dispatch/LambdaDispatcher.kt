/*
 * Lets Compose savers and composable callbacks share one Function2, where the integer kind picks
 * the body to run. Kind 3 flattens a DetailState into a string-keyed map for saving. Kind 15
 * reduces a LazyListState to its first visible index and offset. Kind 8 calls a screen composable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.dispatch

import app.flow.DetailState
import app.billing2.DetailEncoder

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.ScreenComposables
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope
import androidx.compose.ui.geometry.Offset

import com.melnelia.shared.data.model.ActivityDetail

import kotlin.jvm.functions.Function2

/**
 * Runs one of several merged two-argument lambdas, chosen by [kind]. The cases nothing in the
 * build constructs stand in [LambdaDispatcherUnbuiltCases].
 */
class LambdaDispatcher(val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is dropped and only kind is kept.
     */
    constructor(unused: Int, kind: Int) : this(kind)

    /**
     * Each branch casts p1 and p2 to the types its kind expects, so calling with a mismatched pair
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        3 -> {
            val s = p1 as SaverScope
            val state = p2 as DetailState
            // Optional parts add their keys only when non-null, so a missing key stands for a null
            // part; show_ads is always written.
            buildMap<String, Any?> {
                state.source?.let { ds ->
                    val (type, json) = DetailEncoder.encode(ds)
                    put("color_detail_type", type)
                    put("color_detail_json", json)
                }
                put("show_ads", state.flag)
                state.detail?.let {
                    // If serialization fails, activity_detail is stored as null instead of the
                    // exception propagating.
                    put(
                        "activity_detail",
                        runCatching { DetailState.json.encodeToString(ActivityDetail.serializer(), it) }.getOrNull(),
                    )
                }
                state.fallback?.let { fb ->
                    val (type, json) = DetailEncoder.encode(fb)
                    put("related_recommend_type", type)
                    put("related_recommend_json", json)
                }
            }
        }
        // p2 must be an Int, but its value is never read; the composable gets changed flags
        // derived from the constant 1.
        8 -> { val c = p1 as Composer; p2 as Int; ScreenComposables.ObserveScreen(c, updateChangedFlags(1)); Unit }
        13 -> { val s = p1 as DragAndDropStartTransferScope; val o = p2 as Offset
            throw NullPointerException()
        }
        15 -> { val s = p1 as SaverScope; val st = p2 as LazyListState
            // Index comes first, then offset: item 4 scrolled 12 px saves as [4, 12].
            listOf(st.firstVisibleItemIndex, st.firstVisibleItemScrollOffset)
        }
        else -> throw IllegalArgumentException("LambdaDispatcher case $kind is not built")
    }
}
