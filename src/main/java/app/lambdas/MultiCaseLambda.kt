/*
 * Bundles many unrelated single-argument callbacks into one Function1 whose behaviour is picked by
 * caseIndex, with four captured objects and the call argument cast to whatever types that branch
 * needs. The branches cover a byte-buffer read that records its count, a preferences edit that
 * keeps a bounded recent-URL history, animation frame and end handling, wheel-scroll smoothing,
 * navigation, lazy-grid item setup, a UI state copy and URL matching against a pattern. The
 * instance keeps no state beyond its five constructor values. Branches hand results back through
 * the Ref holders, MutableState objects and preferences they were given, or through the return
 * value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambdas

import android.os.Bundle
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.foundation.gestures.ILill1111LIIi
import androidx.compose.foundation.gestures.MouseWheelScrollableKt
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.geometry.Rect
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl
import app.colordetail.ColorDetailViewModel
import app.compose.HintsPrefs
import app.data.color.ColorDetail
import app.data.color.ColorSection
import callbacks.ItemClickHandler
import com.moloco.sdk.internal.services.init.e
import com.moloco.sdk.internal.services.j
import com.moloco.sdk.internal.services.x
import com.moloco.sdk.publisher.MediationInfo
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import coroutines.Job
import errors.BannerRecomposer
import griditems.ItemContentLambda
import history.UrlHistoryStore
import lists.ListStateLambda
import prefs.PreferencesExt
import app.library.ui2.RecommendComposeLambda
import requests.EglHelper
import shared.ListLambda
import shared.RequestBuilder
import similar.SimilarItemClick
import pelnoRia.ColorUiState
import app.ui.state.LoadState
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import okio.BufferedSource
import androidx.compose.animation.core.durationScale
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * Each instance is tied to one branch when it is built, and any index outside 0 to 10, negatives
 * included, falls to the else branch. A capture whose runtime type doesn't match its branch's cast
 * fails only when invoke runs, not at construction.
 */
@Suppress("UNCHECKED_CAST")
class MultiCaseLambda(
    @JvmField val caseIndex: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
) : Function1<Any?, Any?> {

    /**
     * Branch 1 returns null, branches 6 and 9 return the result of their final call, and the rest
     * return Unit, so a caller that uses the result must know which index it built.
     */
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
    0 ->{
        val bytesRead = firstCapture as Ref.IntRef
        val source = secondCapture as BufferedSource
        val request = thirdCapture as EglHelper
        val context = fourthCapture as CoroutineContext
        val it = value as ByteBuffer
        val read: Int
        try {
            // BufferedSource.read(ByteBuffer) fills the buffer from its position and returns the
            // byte count, or -1 at end of stream, and that value goes into bytesRead unchanged.
            read = source.read(it)
        } catch (cause: Throwable) {
            var e = cause
            // A cancelled job reports its own cancellation cause instead of the read failure
            val throwable = runCatching {
                // runCatching absorbs any failure in looking up the job, so a context without one
                // just leaves the original exception in place.
                CoroutineLauncher.getJob(context).getCancellationException()
            }.getOrNull() as CancellationException?
            if (throwable != null) {
                e = throwable
            }
            // Only a SocketTimeoutException is wrapped, together with the request. Every other
            // error, including a substituted cancellation, is rethrown as it is.
            throw if (e is SocketTimeoutException) BannerRecomposer.toTimeoutException(request, e) else e
        }
        // This line is reached only after a successful read, so a failed read leaves the previous
        // count in bytesRead.
        bytesRead.element = read
        Unit
    }

    1 ->{
        val store = firstCapture as UrlHistoryStore
        val url = secondCapture as String
        val nowIso = thirdCapture as String
        val keyRecent = fourthCapture as Preferences.Key<Set<String>>
        val it = value as MutablePreferences
        // When the URL is the same as the one stored last, the count does not grow. The URL is
        // only moved, and only when findKeyFor returns a key whose name differs from nowIso.
        val currentUrl = PreferencesExt.getOrDefault(it, UrlHistoryStore.LAST_URL_KEY, "") as String
        if (currentUrl == url) {
            val existing = store.findKeyFor(it, url)
            if (existing != null && existing.name != nowIso) {
                synchronized(store) {
                    // removeUrl runs before the add so the URL ends up under keyRecent. A fresh
                    // HashSet is built, so the set read from preferences is not modified in place.
                    store.removeUrl(it, url)
                    val updated = HashSet(
                        PreferencesExt.getOrDefault(it, keyRecent, HashSet<String>()) as Collection<String>
                    )
                    updated.add(url)
                    it[keyRecent] = updated
                }
            }
        } else {
            // A new URL adds one to COUNT_KEY, which reads as 0 when absent.
            var currentSize = PreferencesExt.getOrDefault(it, UrlHistoryStore.COUNT_KEY, 0L) as Long
            // Once the stored count would reach 30, the lowest stored entry is dropped first
            if (currentSize + 1L == 30L) {
                synchronized(store) {
                    // The count is read again inside the lock, and the eviction writes that value
                    // minus one before the add below raises it again. For example, 29 stored
                    // becomes 28, then 29 after the new URL.
                    val size = PreferencesExt.getOrDefault(it, UrlHistoryStore.COUNT_KEY, 0L) as Long
                    var oldest = ""
                    var oldestSet: Set<String> = HashSet()
                    var oldestDate: String? = null
                    var oldestCode: String? = null

                    // Only set-valued entries are scanned, so the Long under COUNT_KEY and the
                    // String under LAST_URL_KEY take no part.
                    for ((key, entryValue) in it.asMap()) {
                        if (entryValue is Set<*>) {
                            val codes = entryValue as Set<String>
                            for (code in codes) {
                                // Key names compare lexicographically, so a code under the
                                // smallest key name across every set-valued entry is kept; on a
                                // tie the one seen first stays.
                                if (oldestDate != null && oldestDate.compareTo(key.name) <= 0) {
                                    continue
                                }
                                oldest = key.name
                                oldestDate = key.name
                                oldestCode = code
                                oldestSet = codes
                            }
                        }
                    }

                    // The chosen set is copied, one code is removed, and the result is written
                    // back under a key rebuilt from the stored name, so the other codes in that
                    // set stay.
                    val oldestEntrySet = HashSet(oldestSet)
                    oldestEntrySet.remove(oldestCode)
                    it[stringSetPreferencesKey(oldest)] = oldestEntrySet
                    currentSize = size - 1L
                    it[UrlHistoryStore.COUNT_KEY] = currentSize
                }
            }
            val updated = HashSet(
                PreferencesExt.getOrDefault(it, keyRecent, HashSet<String>()) as Collection<String>
            )
            updated.add(url)
            it[keyRecent] = updated
            it[UrlHistoryStore.COUNT_KEY] = currentSize + 1L
            // LAST_URL_KEY is written last, so the next call with the same URL takes the first
            // branch.
            it[UrlHistoryStore.LAST_URL_KEY] = url
        }
        // All changes are made on the MutablePreferences passed in. The block itself returns null.
        null
    }

    2 ->{
        val animation = firstCapture as Animatable<Any?, *>
        val currentVelocityVector = secondCapture as AnimationState<Any?, *>
        val lambda = thirdCapture as Function1<Any?, Any?>?
        val hasFinished = fourthCapture as Ref.BooleanRef
        val continueAnimation = value as AnimationScope<Any?, *>
        val state = animation.IIILLlIi1IilI
        // The scope and the animation's state go to SuspendAnimationKt.iLIIL1IiL1i before the
        // scope's value is read and compared.
        SuspendAnimationKt.iLIIL1IiL1i(continueAnimation, state)
        val scopeValue = continueAnimation.iilLiILi
        val clamped = Animatable.i1lLLiILI(animation, scopeValue.value)
        // When Animatable.i1lLLiILI returns something other than the scope's current value, that
        // result is written into both state holders before the callback sees the animation. Then
        // continueAnimation.i1lLLiILI() is called and hasFinished is set, so the caller can tell
        // this path was taken.
        if (clamped != scopeValue.value) {
            (state.ILIlLiLl1I as MutableState<Any?>).value = clamped
            (currentVelocityVector.ILIlLiLl1I as MutableState<Any?>).value = clamped
            lambda?.invoke(animation)
            continueAnimation.i1lLLiILI()
            hasFinished.element = true
        } else {
            // Otherwise the callback still runs on every frame, and nothing is written here.
            lambda?.invoke(animation)
        }
        Unit
    }

    3 ->{
        val elapsedNanos = firstCapture as MutableState<State<*>?>
        val t = secondCapture as InfiniteTransition
        val prevFrameTime = thirdCapture as Ref.FloatRef
        val coroutineScope = fourthCapture as CoroutineScope
        val nanos = value as Long
        val overrideState = elapsedNanos.value
        // A non-null state in elapsedNanos replaces the frame time for play-time math, but the
        // start time below is still taken from the frame's nanos.
        val playTimeNanos = if (overrideState != null) (overrideState.value as Number).toLong() else nanos
        val animations = t.i1lLLiILI
        // Long.MIN_VALUE marks a transition whose start has not been set, and a change in the
        // context's durationScale also restarts timing. Every animation is flagged, so on its next
        // step it takes the current offset as its own start.
        if (t.IIILLlIi1IilI == Long.MIN_VALUE ||
            prevFrameTime.element != coroutineScope.coroutineContext.durationScale
        ) {
            t.IIILLlIi1IilI = nanos
            val content = animations.IiLlLiL
            val size = animations.iIlIi1LIli
            for (index in 0 until size) {
                (content[index] as InfiniteTransition.TransitionAnimationState<*, *>).Il1iIlL1L = true
            }
            prevFrameTime.element = coroutineScope.coroutineContext.durationScale
        }
        val scale = prevFrameTime.element
        // A scale of zero skips the division. Each animation's I1iIIilLII1ii is set to
        // II1LlI1i.IIILLlIi1IilI, and the animation is flagged again.
        if (scale == 0f) {
            val content = animations.IiLlLiL
            val size = animations.iIlIi1LIli
            for (index in 0 until size) {
                val animation = content[index] as InfiniteTransition.TransitionAnimationState<*, *>
                (animation.I1iIIilLII1ii as MutableState<Any?>).value = animation.II1LlI1i.IIILLlIi1IilI
                animation.Il1iIlL1L = true
            }
        } else {
            // Elapsed time since the start, divided by the duration scale
            val offsetPlayTimeNanos =
                ((playTimeNanos - t.IIILLlIi1IilI) / scale).toLong()
            // For example, playTimeNanos 3_000_000_000, start 1_000_000_000 and scale 2f give an
            // offset of 1_000_000_000. The quotient is a Float, so toLong truncates any fraction.
            val content = animations.IiLlLiL
            val size = animations.iIlIi1LIli
            // finished starts true, so an empty list reports that nothing is running. Any
            // animation whose i1i1I11iii1 is still false after its step clears it.
            var finished = true
            for (index in 0 until size) {
                val animation = content[index] as InfiniteTransition.TransitionAnimationState<*, *>
                // Animations with i1i1I11iii1 already true are skipped and keep their last value.
                if (!animation.i1i1I11iii1) {
                    t.i1iL1ILlll1lL.value = false
                    // A flagged animation takes the current offset as its own start, so its first
                    // step after a reset uses a play time of zero.
                    if (animation.Il1iIlL1L) {
                        animation.Il1iIlL1L = false
                        animation.Il1LL1lLLIl = offsetPlayTimeNanos
                    }
                    // Play time is measured from the animation's own start, and both the new value
                    // and the i1i1I11iii1 flag come from II1LlI1i at that time.
                    val unadjustedPlayTime =
                        offsetPlayTimeNanos - animation.Il1LL1lLLIl
                    (animation.I1iIIilLII1ii as MutableState<Any?>).value =
                        animation.II1LlI1i.iilLiILi(unadjustedPlayTime)
                    animation.i1i1I11iii1 = animation.II1LlI1i.i1iL1ILlll1lL(
                        unadjustedPlayTime
                    )
                }
                if (!animation.i1i1I11iii1) {
                    finished = false
                }
            }
            // IlLL11iiiIlLL ends up true while at least one animation is still unfinished.
            t.IlLL11iiiIlLL.value = !finished
        }
        Unit
    }

    4 ->{
        val prevSmoothRemainingDelta = firstCapture as Ref.FloatRef
        val mouseWheelScrollingLogic = secondCapture as MouseWheelScrollingLogic
        val nestedScrollScope = thirdCapture as NestedScrollScope
        val canScroll = fourthCapture as ILill1111LIIi
        val continueAnimation = value as AnimationScope<*, *>
        val playTime = (continueAnimation.iilLiILi.value as Number).toFloat()
        // delta is the part of the animated value not yet applied. For example, a value of 25 with
        // 10 already applied gives 15.
        val delta = playTime - prevSmoothRemainingDelta.element
        // MouseWheelScrollableKt.i1lLLiILI is checked for delta and then for what is left after
        // the scroll. When it returns false for the leftover, continueAnimation.i1lLLiILI() is
        // called and the branch returns before prevSmoothRemainingDelta moves.
        if (!MouseWheelScrollableKt.i1lLLiILI(delta)) {
            val remainingScroll = delta - mouseWheelScrollingLogic.IIILLlIi1IilI(nestedScrollScope, delta)
            if (!MouseWheelScrollableKt.i1lLLiILI(remainingScroll)) {
                continueAnimation.i1lLLiILI()
                return Unit
            }
            // The full delta is added even if only part was consumed, so prevSmoothRemainingDelta
            // now equals the animated value.
            prevSmoothRemainingDelta.element += delta
        }
        // canScroll sees the running total, and a true result also calls
        // continueAnimation.i1lLLiILI().
        if (canScroll.invoke(prevSmoothRemainingDelta.element) as Boolean) {
            continueAnimation.i1lLLiILI()
        }
        Unit
    }

    5 ->{
        val wasEntryAlreadyInQueue = firstCapture as Ref.BooleanRef
        val navController = secondCapture as NavControllerImpl
        val destination = thirdCapture as NavDestination
        val args = fourthCapture as Bundle?
        val it = value as NavBackStackEntry
        // The flag is set before navController.i1lLLiILI runs, so it is already true if that call
        // throws. The entry is passed with an empty list as the last argument.
        wasEntryAlreadyInQueue.element = true
        navController.i1lLLiILI(destination, args, it, emptyList())
        Unit
    }

    6 ->{
        // All four captures and the argument go straight to e.a, and its result is what invoke
        // returns.
        e.a(
            firstCapture as e,
            secondCapture as x,
            thirdCapture as MediationInfo?,
            fourthCapture as j,
            value as RequestBuilder
        )
    }

    7 ->{
        val completeAnimation = firstCapture as Function1<Any?, Any?>
        val continueAnimation = secondCapture as Ref.BooleanRef
        val job = thirdCapture as Ref.ObjectRef<Job?>
        val onAnimationEnd = fourthCapture as Function0<Any?>
        val animationScope = value as AnimationScope<*, *>
        val playTimeProgress = animationScope.iilLiILi
        val progress = (playTimeProgress.value as Number).toFloat()
        // Progress counts as finished within 0.0001 of 1, so 0.99995 takes the end path while
        // 0.9998 does not.
        if (abs(
                progress - 1f
            ) < 0.0001f
        ) { // animation reached its end
            // continueAnimation guards the end path, so later end frames do nothing. It is set
            // before the callbacks run, so a nested call made during them also sees it.
            if (!continueAnimation.element) {
                continueAnimation.element = true
                completeAnimation.invoke(playTimeProgress.value)
                // The job is cancelled and cleared before onAnimationEnd runs, so that callback
                // never finds the old job in the holder.
                job.element?.cancel(null)
                job.element = null
                onAnimationEnd.invoke()
            }
        } else { // animation is still running, update progress
            // Both paths pass the raw value, not the Float used for the comparison.
            completeAnimation.invoke(playTimeProgress.value)
        }
        Unit
    }

    8 ->{
        val words = firstCapture as List<*>
        val scrollTargetOnNextLayout = secondCapture as MutableState<*>
        val gridTopBounds = thirdCapture as Rect?
        val onWordSelected = fourthCapture as ItemClickHandler
        val lazyGridScope = value as LazyGridScope
        // One grid item is created per word, and the same list is captured by all three lambdas,
        // so each receives indexes into the same list.
        val size = words.size
        val stateLambda = ListStateLambda(words, scrollTargetOnNextLayout, 1)
        val listLambda = ListLambda(words, 26)
        val itemContent = ItemContentLambda(words, gridTopBounds, onWordSelected, 2)
        LazyGridScope.i1iL1ILlll1lL(
            lazyGridScope, size, stateLambda, listLambda,
            ComposableLambdaImpl(-1806160802, true, itemContent), 8
        )
        Unit
    }

    9 ->{
        val viewModel = firstCapture as ColorDetailViewModel
        val theme = secondCapture as ColorDetail
        val section = thirdCapture as ColorSection
        val suggestions = fourthCapture as ArrayList<*>
        val uiState = value as ColorUiState
        val loadState = LoadState.LoadSuccess
        // The hint check uses the view model's hintSettings and the loaded theme.
        val canShowConsumeHint = HintsPrefs.canShowConsumeHint(viewModel.hintSettings, theme)
        // The returned state carries LoadSuccess, the theme, section and suggestions, the theme's
        // saved flag and the hint result.
        ColorUiState.copyWith(
            uiState, loadState, theme, section, suggestions, theme.isSaved(),
            canShowConsumeHint, false, null, 3840
        )
    }

    10 ->{
        val tracker = firstCapture as List<*>
        val showSnackbar = secondCapture as Rect?
        val dpToPx = thirdCapture as Function0<*>
        val PrefetchRes = fourthCapture as SimilarItemClick
        val lazyGridScope = value as LazyGridScope
        val size = tracker.size
        val itemContent = RecommendComposeLambda(1, tracker, showSnackbar, dpToPx, PrefetchRes)
        // Unlike branch 8, no state lambda or list lambda is given, only the item count and the
        // content.
        LazyGridScope.i1iL1ILlll1lL(
            lazyGridScope, size, null, null,
            ComposableLambdaImpl(-1050892725, true, itemContent), 14
        )
        Unit
    }

    else ->{
        val pattern = firstCapture as String?
        val containsInput = secondCapture as MutableState<Boolean>
        val containsExpected = thirdCapture as MutableState<Boolean>
        val containsSubmit = fourthCapture as MutableState<Boolean>
        val pageUrl = value as String
        // Kotlin's String?.equals with ignoreCase treats a null pattern as unequal to any page
        // URL, so without a pattern only the submit checks can match. An exact match takes
        // priority over those checks.
        if (pattern.equals(pageUrl, ignoreCase = true)) {
            containsInput.value = true
            containsExpected.value = true
        } else if (pageUrl.contains("formResponse", ignoreCase = true) || // Check if the URL is the submission action
                pageUrl.contains("submit", ignoreCase = true)
        ) {
            // Any URL containing submit in any case matches, including one with submitted in its
            // path. This branch only ever sets the flags to true and never clears them.
            containsSubmit.value = true
            containsExpected.value = true
        }
        Unit
    }
}
    }
}
