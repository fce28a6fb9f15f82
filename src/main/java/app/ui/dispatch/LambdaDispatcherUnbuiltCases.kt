/*
 * Runs one of many two-argument behaviors, chosen by the kind given to the constructor. Each
 * branch first casts p1 and p2 to the types that branch needs. Kinds 4 to 7 and 10 to 12 take a
 * Composer and its changed flags and compose a screen or skip. Kinds 1 and 17 to 23 turn a state
 * into a list or Bundle. Kinds 3, 8, 13 and 15 pass through to LambdaDispatcher with the same
 * kind. Any kind without a branch goes to b.a.
 */
package app.ui.dispatch

import androidx.compose.runtime.updateChangedFlags
import PrineTra.ReceiverScope
import scope.ScopeHolder

import sheet.stringResources

import app.ui.PageState
import app.flow.DetailState
import app.billing2.DetailEncoder
import app.colordetail.PaintDetailScreen
import app.gallery.ui.ColorGalleryScreen
import app.gallery.ui.PaintGalleryScreen
import http.request.JobHolder

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.compose.foundation.draganddrop.DragAndDropSourceNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.os.BundleKt
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.savedstate.SavedStateWriter
import androidx.savedstate.SavedStateWriterKt

import com.melnelia.shared.data.model.ActivityDetail
import com.melnelia.shared.home.HomeContent
import com.melnelia.shared.main.AppRoot
import com.melnelia.shared.main.MainNavigator
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.MolocoSamplesKt
import com.moloco.sdk.publisher.NativeAd
import com.moloco.sdk.publisher.RewardedInterstitialAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b

import kotlin.jvm.functions.Function2

/**
 * The cases of [LambdaDispatcher] that nothing in the build constructs (restart lambdas of other
 * versions' composables, library savers, SDK samples). Kept out of the build.
 */
class LambdaDispatcherUnbuiltCases(val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is ignored and the kind comes from the second. For example, (0, 9) builds
     * the leading-field comparer.
     */
    constructor(unused: Int, kind: Int) : this(kind)

    /**
     * Always sets kind 13, which invoke hands to LambdaDispatcher. The node is not kept.
     */
    constructor(node: DragAndDropSourceNode) : this(13)

    /**
     * An argument of the wrong type makes its cast throw ClassCastException before the branch does
     * any work.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // True only for a plain space. The Int is cast but not read, so (' ', 7) gives true and
        // ('a', 0) gives false.
        0 -> { val c = p1 as Char; p2 as Int; c == ' ' }
        1 -> { val s = p1 as SaverScope; val st = p2 as PageState; st.current.value }
        2 -> { val s = p1 as ReceiverScope; val holder = p2 as JobHolder; Unit }
        // The condition gets bit 0 of p2 and whether p2's two low bits differ from 2. For example,
        // p2 = 2 passes 0 and false. When the condition holds, HomeContent composes; otherwise
        // c.Ill1L1lILi1() runs in its place.
        4 -> { val c = p1 as Composer; p2 as Int
            if (c.Il1iIlL1L(p2 and 1, p2 and 3 != 0x2)) HomeContent(c, 0) else c.Ill1L1lILi1()
            Unit
        }
        5 -> { val c = p1 as Composer; p2 as Int
            if (c.Il1iIlL1L(p2 and 1, p2 and 3 != 0x2)) {
                val s = MainNavigator.detailState
                val d = s?.source
                // Uses MainNavigator.lastDetail when it is set, else the source of detailState.
                // The chosen value is written back to lastDetail, so once it is non-null it wins
                // over detailState on later runs.
                val src0 = (MainNavigator.lastDetail ?: d).also { MainNavigator.lastDetail = it }
                PaintDetailScreen(src0, c, 0)
            } else c.Ill1L1lILi1(); Unit
        }
        6 -> { val c = p1 as Composer; p2 as Int
            if (c.Il1iIlL1L(p2 and 1, p2 and 3 != 0x2)) {
                val ds = MainNavigator.detailState
                val src0 = (MainNavigator.lastDetail ?: ds?.source).also { MainNavigator.lastDetail = it }
                // The continue flag is cached the same way as the source. When both places are
                // null, needFinishing becomes false.
                val cf = (MainNavigator.continueFlag ?: ds?.flag).also { MainNavigator.continueFlag = it }
                stringResources(
                    src = src0,
                    needFinishing = cf ?: false,
                    finishedFlag = MainNavigator.finishedFlag,
                    composer = c,
                    changed = 0,
                )
            } else c.Ill1L1lILi1(); Unit
        }
        // p2 is cast but not passed on. AppRoot gets a changed value built from 1.
        7 -> { val c = p1 as Composer; p2 as Int; AppRoot(c, RecomposeScopeImplKt.i1lLLiILI(1)); Unit }
        9 -> {
            val a = p1 as String; val b = p2 as String
            // Compares two colon-separated strings by their first field read as an Int. For
            // example, ("10:30", "9:45") gives 10 − 9 = 1, a positive result when the first string
            // is later. A string with no colon is read whole. A first field that is not a number
            // throws NumberFormatException. An empty string leaves no fields, so the index [0]
            // throws.
            Regex(":").split(a).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toInt() -
                Regex(":").split(b).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toInt()
        }
        10 -> { val c = p1 as Composer; p2 as Int
            // Composes nothing when the condition holds; otherwise it calls c.Ill1L1lILi1().
            if (!c.Il1iIlL1L(p2 and 1, p2 and 3 != 0x2)) c.Ill1L1lILi1(); Unit
        }
        // p2 is ignored. The gallery content is given updateChangedFlags(1) as its changed value,
        // and kind 12 below does the same.
        11 -> { val c = p1 as Composer; p2 as Int; ColorGalleryScreen.ColorGalleryContent(c, updateChangedFlags(1)); Unit }
        12 -> { val c = p1 as Composer; p2 as Int; PaintGalleryScreen.PaintGalleryContent(c, updateChangedFlags(1)); Unit }
        // The kinds the build constructs run in LambdaDispatcher.
        3, 8, 13, 15 -> LambdaDispatcher(kind).invoke(p1, p2)
        // Gives the offset for an item of size 0 inside a space of size total, under the given
        // layout direction.
        14 -> { val total = p1 as Int; val layoutDirection = p2 as LayoutDirection
            Alignment.Ill1L1lILi1.align(0, total, layoutDirection)
        }
        // Returns the same span, built from 1, for every item whatever its index.
        16 -> { val s = p1 as LazyGridItemSpanScope; p2 as Int; LazyGridSpanKt.i1lLLiILI(1) }
        17 -> { val s = p1 as SaverScope; val st = p2 as LazyGridState
            // Saves the grid as a two-entry list of its two getters, in this order.
            listOf(st.ILill1111LIIi(), st.iLlll1lIIL())
        }
        18 -> { val s = p1 as SaverScope; val st = p2 as LazyStaggeredGridState
            val sp = st.IIILLlIi1IilI
            listOf(sp.i1iL1ILlll1lL, sp.IlLL11iiiIlLL)
        }
        19 -> { val s = p1 as SaverScope; val pos = p2 as TextFieldScrollerPosition
            // The second entry is a Boolean: true only when the orientation is Vertical.
            listOf(pos.i1lLLiILI.i1lLLiILI(), pos.II1IlLi1iL.value == Orientation.Vertical)
        }
        20 -> { val s = p1 as SaverScope; val st = p2 as CarouselPagerState
            // The middle entry is clamped to −0.5..0.5, so 0.8 is saved as 0.5 and −0.7 as −0.5.
            listOf(st.iILLIILii(), st.Ill1L1lILi1().coerceIn(-0.5f, 0.5f), st.I1ilLlllLLLL.value)
        }
        21 -> { val s = p1 as SaverScope; val st = p2 as CarouselState
            // All three entries come from the same inner object. Unlike kind 20, nothing is
            // clamped here.
            listOf(st.i1lLLiILI.iILLIILii(), st.i1lLLiILI.Ill1L1lILi1(), st.i1lLLiILI.IlLL1ILilL())
        }
        22 -> { val s = p1 as SaverScope; val v = p2 as TextFieldValue
            // Each of the two entries goes through SaversKt.i1lLLiILI with its own saver and the
            // scope s. The second entry wraps v.i1iL1ILlll1lL in a TextRange first.
            arrayListOf(
                SaversKt.i1lLLiILI(v.i1lLLiILI, SaversKt.i1lLLiILI, s),
                SaversKt.i1lLLiILI(TextRange(v.i1iL1ILlll1lL), SaversKt.IILiiIiLIi1i, s),
            )
        }
        23 -> { val s = p1 as SaverScope; val navController = p2 as NavHostController
            // Writes the controller's navigator and back stack state into a bundle, or returns null if there is none.
            val impl = navController.i1iL1ILlll1lL
            val backStackStates = impl.Ill1L1lILi1
            val backQueue = impl.II1IlLi1iL
            val backStackMap = impl.iILLIILii
            val navigatorNames = ArrayList<String>()
            val navigatorState = BundleKt.i1lLLiILI()
            for ((_, navigator) in impl.ILIi1L11I1l.i1lLLiILI.toMap()) {
                // Navigators contribute no saved state here.
                navigator as Navigator<*>
            }
            // Each section below creates the bundle only when it is still null. So one non-empty
            // section gives a bundle holding just that section's keys.
            var bundle: Bundle? = null
            if (navigatorNames.isNotEmpty()) {
                bundle = BundleKt.i1lLLiILI()
                SavedStateWriter.ILill1111LIIi(
                    navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames,
                )
                SavedStateWriter.IlLL11iiiIlLL(bundle, "android-support-nav:controller:navigatorState", navigatorState)
            }
            if (backQueue.isNotEmpty()) {
                if (bundle == null) bundle = BundleKt.i1lLLiILI()
                // Holds one Bundle per back-queue entry, taken from NavBackStackEntryState and
                // kept in queue order.
                val backStack = ArrayList<Bundle>()
                for (entry in backQueue) {
                    backStack.add(NavBackStackEntryState(entry).i1iL1ILlll1lL())
                }
                bundle.putParcelableArrayList(
                    "android-support-nav:controller:backStack", SavedStateWriterKt.i1lLLiILI(backStack),
                )
            }
            if (backStackMap.isNotEmpty()) {
                if (bundle == null) bundle = BundleKt.i1lLLiILI()
                // The two lists are filled at the same index. A null id is stored as "" so the
                // positions stay lined up: {5→"a", 7→null} gives [5, 7] and ["a", ""].
                val backStackDestIds = IntArray(backStackMap.size)
                val backStackIds = ArrayList<String>()
                var index = 0
                for ((destId, id) in backStackMap) {
                    backStackDestIds[index++] = destId
                    backStackIds.add(id ?: "")
                }
                SavedStateWriter.i1iL1ILlll1lL("android-support-nav:controller:backStackDestIds", backStackDestIds, bundle)
                SavedStateWriter.ILill1111LIIi(bundle, "android-support-nav:controller:backStackIds", backStackIds)
            }
            if (backStackStates.isNotEmpty()) {
                if (bundle == null) bundle = BundleKt.i1lLLiILI()
                val backStackStateIds = ArrayList<String>()
                // Each id gets its own key with the id appended to it. The id list written after
                // the loop records which of these keys exist.
                for ((id, states) in backStackStates) {
                    backStackStateIds.add(id)
                    val stateBundles = ArrayList<Bundle>()
                    for (state in states) {
                        stateBundles.add(state.i1iL1ILlll1lL())
                    }
                    bundle.putParcelableArrayList(
                        "android-support-nav:controller:backStackStates:$id", SavedStateWriterKt.i1lLLiILI(stateBundles),
                    )
                }
                SavedStateWriter.ILill1111LIIi(bundle, "android-support-nav:controller:backStackStates", backStackStateIds)
            }
            // Only a true flag is written; when it is false, the key is left out.
            if (navController.iilLiILi) {
                if (bundle == null) bundle = BundleKt.i1lLLiILI()
                bundle.putBoolean("android-support-nav:controller:deepLinkHandled", navController.iilLiILi)
            }
            // Null when all four collections are empty and the flag is false.
            bundle
        }
        24 -> { val activity = p1 as Activity; val intent = p2 as Intent
            throw NullPointerException()
        }
        25 -> {
            val a1 = p1 as Activity
            val a2 = p2 as Activity
            throw NullPointerException()
        }
        // Kinds 26 to 28 hand the ad and its creation error to a sample helper and return its
        // result unchanged.
        26 -> MolocoSamplesKt.iLlll1lIIL(p1 as RewardedInterstitialAd, p2 as MolocoAdError.AdCreateError)
        27 -> MolocoSamplesKt.iilLiILi(p1 as NativeAd, p2 as MolocoAdError.AdCreateError)
        28 -> MolocoSamplesKt.IIILLlIi1IilI(p1 as InterstitialAd, p2 as MolocoAdError.AdCreateError)
        else -> b.a(p1 as ScopeHolder?, p2 as Int)
    }
}
