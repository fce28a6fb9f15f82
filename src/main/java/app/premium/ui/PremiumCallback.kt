// ComposeNavigator.isPop is internal to navigation-compose
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.premium.ui

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import app.ads.AdRequestController
import app.ads.InterstitialController
import app.ads.SceneAds
import app.billing.model.BillingIapProduct
import app.billing.model.BillingSubscriptionProduct
import app.colordetail.ColorDetailLifecycleObserver
import app.colordetail.HintPopupCallback
import app.colordetail.LifecycleListenerDisposer
import app.compose.HintsPrefs
import app.compose.HintsViewModel
import app.compose.PlaybackToggleTask
import app.data.color.ColorDetail
import app.gesture.zoom.DelegatingGestureListener
import app.ui.progress.TipsController

/**
 * One callable object whose body is chosen by kind: 0 fills a PremiumUiState with prices, 1 builds
 * a navigation ContentTransform, and any other value registers hint, ad and lifecycle listeners.
 * The seven captured values are cast to different types per kind, so building an instance with
 * captures that do not fit its kind fails with ClassCastException inside invoke.
 */
class PremiumCallback(
    private val captured1: Any?,
    private val captured2: Any?,
    private val captured3: Any?,
    private val captured4: Any?,
    private val captured5: Any?,
    private val captured6: Any?,
    private val captured7: Any?,
    // Selects which of the bodies below this instance runs
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * The generic casts below cannot be checked at runtime, so a wrong type argument shows up only
     * when the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                // The product casts accept null, and each missing product falls back to a fixed
                // price string below.
                val capturedProduct1 = captured1 as BillingSubscriptionProduct?
                val capturedProduct2 = captured2 as BillingSubscriptionProduct?
                val capturedProduct3 = captured3 as BillingSubscriptionProduct?
                val capturedIap1 = captured4 as BillingIapProduct?
                val capturedIap2 = captured5 as BillingIapProduct?
                val capturedIap3 = captured6 as BillingIapProduct?
                val capturedIap4 = captured7 as BillingIapProduct?
                val state = receiver as PremiumUiState
                // Read on every invocation, so each state update carries the current tips count.
                val tipsNum = HintsPrefs.getTotalTipsCount()
                // For example, when capturedProduct1 is null, weeklyPrice becomes "$4.99";
                // otherwise it is the product's own formattedPrice.
                val formattedPrice = capturedProduct1?.formattedPrice ?: "$4.99"
                val formattedPrice2 = capturedProduct2?.formattedPrice ?: "$9.99"
                val formattedPrice3 = capturedProduct3?.formattedPrice ?: "$49.99"
                val formattedPrice4 = capturedIap1?.formattedPrice ?: "$0.99"
                val formattedPrice5 = capturedIap2?.formattedPrice ?: "$1.99"
                val formattedPrice6 = capturedIap3?.formattedPrice ?: "$5.99"
                val formattedPrice7 = capturedIap4?.formattedPrice ?: "$9.99"
                // Returns a new state; selectedType is carried over from the receiver unchanged.
                state.copy(
                    tipsNum = tipsNum,
                    weeklyPrice = formattedPrice,
                    monthlyPrice = formattedPrice2,
                    yearlyPrice = formattedPrice3,
                    productPrice1 = formattedPrice4,
                    productPrice2 = formattedPrice5,
                    productPrice3 = formattedPrice6,
                    productPrice4 = formattedPrice7
                )
            }
            1 -> {
                // Keyed by back stack entry id; the map outlives a single call, so each entry
                // keeps its z-order across transitions.
                val zIndices = captured1 as MutableObjectFloatMap<String>
                val navigator = captured2 as ComposeNavigator
                val enterTransition =
                    captured3 as (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition
                val exitTransition =
                    captured4 as (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition
                val sizeTransform =
                    captured5 as (AnimatedContentTransitionScope<NavBackStackEntry>) -> SizeTransform?
                val visibleEntries = captured6 as State<List<NavBackStackEntry>>
                // A predictive back gesture counts as a pop even while navigator.isPop is still
                // false.
                val inPredictiveBack = captured7 as MutableState<Boolean>
                val scope = receiver as AnimatedContentTransitionScope<NavBackStackEntry>
                // Only an initial entry that is still visible is animated; otherwise both sides
                // get no transition.
                if (visibleEntries.value.contains(scope.initialState)) {
                    val initialId = scope.initialState.id
                    // An entry seen for the first time starts at 0 and is stored under its id.
                    var zIndex = zIndices.getOrPut(initialId) { 0.0f }
                    // When target and initial share an id, the z-index is passed on unchanged.
                    if (scope.targetState.id != scope.initialState.id) {
                        // Forward navigation stacks the new entry above the old one, pops go below it
                        if (!navigator.isPop.value && !inPredictiveBack.value) {
                            zIndex += 1.0f
                        } else {
                            zIndex -= 1.0f
                        }
                    }
                    // Example: initial at 0, forward navigation stores 1 for the target; popping
                    // back from that entry stores 0 for the one below.
                    zIndices[scope.targetState.id] = zIndex
                    // The computed z-index decides which side of the transition is drawn on top.
                    ContentTransform(
                        enterTransition(scope),
                        exitTransition(scope),
                        zIndex,
                        sizeTransform(scope)
                    )
                } else {
                    EnterTransition.None togetherWith ExitTransition.None
                }
            }
            else -> {
                val owner = captured1 as LifecycleOwner
                val hintState = captured2 as MutableState<Boolean>
                val viewModel = captured3 as HintsViewModel
                val tipsController = captured4 as TipsController
                val observerState = captured5 as MutableState<Boolean>
                val colorDetail = captured6 as ColorDetail
                val gestureListener = captured7 as DelegatingGestureListener
                receiver as DisposableEffectScope
                // Toggles hintState in response to interstitial events.
                val playbackListener = PlaybackToggleTask(hintState, 1)
                // The shared interstitial and scene controllers are created on first use, so
                // listeners can always be attached.
                if (SceneAds.interstitialController == null) {
                    SceneAds.interstitialController = InterstitialController()
                }
                SceneAds.interstitialController?.addListener(playbackListener)
                val hintCallback = HintPopupCallback(hintState, viewModel, tipsController)
                if (SceneAds.sceneController == null) {
                    SceneAds.sceneController = AdRequestController()
                }
                // The rewarded-ad events of the hint popup come from the scene's request slot.
                SceneAds.sceneController?.listeners?.add(hintCallback)
                // Ties tipsController and observerState to the owner's lifecycle events.
                val observer = ColorDetailLifecycleObserver(tipsController, observerState)
                owner.lifecycle.addObserver(observer)
                // Returned as the effect's result, holding the owner, the observer and both
                // listeners registered above, along with colorDetail and gestureListener.
                LifecycleListenerDisposer(owner, observer, playbackListener, hintCallback, colorDetail, gestureListener)
            }
        }
    }
}
