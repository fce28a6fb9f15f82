/*
 * Runs one of four small coroutine bodies, picked by caseIndex, over a captured target, payload
 * and enabled flag. The file-level suppression lets it reach internal coroutine members and cast
 * without type checks. create copies the three captured values into a fresh instance tied to a new
 * completion. invoke, used when the object runs as a CoroutineScope block, calls create and then
 * invokeSuspend with a success result. No branch suspends: each does its work and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.billing.ui

import app.home.guide.HomeGuideController
import app.purchase.PurchaseTracker
import androidx.compose.runtime.MutableState
import com.android.billingclient.api.Purchase
import com.melnelia.billing.google.BillingGooglePlay
import com.melnelia.shared.data.model.LibraryData
import io.bidmachine.rendering.internal.adform.i1lLLiILI_2
import io.bidmachine.rendering.internal.controller.IlLL1ILilL_2
import io.bidmachine.rendering.internal.controller.i1i1I11iii1_2
import io.bidmachine.rendering.utils.IIILLlIi1IilI_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The casts in create and invokeSuspend trust caseIndex, so target and payload must have the types
 * its case expects, or a ClassCastException follows.
 */
class MultiCaseSuspendLambda : SuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 expects HomeGuideController and LibraryData, 1 BillingGooglePlay and Purchase, 2 two
     * MutableState values, and any other index i1i1I11iii1_2 and String.
     */
    @JvmField val caseIndex: Int
    @JvmField val target: Any?
    @JvmField val payload: Any?
    @JvmField val enabled: Boolean

    /**
     * Used for cases 0 and 2, where target and payload may be null; the 2 given to super is the
     * arity, matching the two parameters of Function2.
     */
    constructor(caseIndex: Int, completion: Continuation<*>?, target: Any?, payload: Any?, enabled: Boolean) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.enabled = enabled
        this.target = target
        this.payload = payload
    }

    constructor(play: BillingGooglePlay, purchase: Purchase, enabled: Boolean, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = 1
        this.target = play
        this.payload = purchase
        this.enabled = enabled
    }

    /**
     * Fixes the index at 3, though any index other than 0, 1 or 2 reaches the same branch.
     */
    constructor(bidMachine: i1i1I11iii1_2, s: String, completion: Continuation<*>?, enabled: Boolean) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = 3
        this.target = bidMachine
        this.payload = s
        this.enabled = enabled
    }

    /**
     * value, the scope, is ignored; only completion changes, so each launch gets its own
     * continuation object carrying the same captured fields.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> MultiCaseSuspendLambda(0, completion, target as HomeGuideController?, payload as LibraryData?, enabled)
            1 -> MultiCaseSuspendLambda(target as BillingGooglePlay, payload as Purchase, enabled, completion)
            2 -> MultiCaseSuspendLambda(2, completion, target as MutableState<*>?, payload as MutableState<*>?, enabled)
            else -> MultiCaseSuspendLambda(target as i1i1I11iii1_2, payload as String, completion, enabled)
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as MultiCaseSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {
            0 -> {
                // getOrThrow rethrows if resumed with a failure before any work; the
                // COROUTINE_SUSPENDED value is discarded.
                COROUTINE_SUSPENDED.also { result.getOrThrow() }
                // A null controller skips the write even when enabled.
                if (enabled) {
                    (target as HomeGuideController?)?.let { it.target.value = payload as LibraryData }
                }
                Unit
            }
            1 -> {
                // The callback must be a PurchaseTracker; the purchase's product list goes in
                // second place and the other three flags are fixed at true, false, true.
                COROUTINE_SUSPENDED.also { result.getOrThrow() }
                ((target as BillingGooglePlay).callback as PurchaseTracker).trackVipPurchases(
                    true,
                    (payload as Purchase).products,
                    enabled,
                    false,
                    true
                )
                Unit
            }
            2 -> {
                COROUTINE_SUSPENDED.also { result.getOrThrow() }
                // With enabled false neither state changes; otherwise payload becomes true before
                // target becomes false.
                if (enabled) {
                    (payload as MutableState<Boolean>).value = true
                    (target as MutableState<Boolean>).value = false
                }
                Unit
            }
            else -> {
                COROUTINE_SUSPENDED.also { result.getOrThrow() }
                val viewComponent = target as i1i1I11iii1_2
                val component = payload as String
                val container = viewComponent.ilLLiIilIIl(component)
                // A null lookup and a non-i1lLLiILI_2 result each go to a different static helper
                // with "lockVisibility"; only an i1lLLiILI_2 is wrapped with enabled into
                // IlLL1ILilL_2.
                when {
                    container == null -> i1i1I11iii1_2.II1IlLi1iL(viewComponent, "lockVisibility", component)
                    container is i1lLLiILI_2 -> (container as? i1lLLiILI_2)?.let {
                        IIILLlIi1IilI_2.i1iL1ILlll1lL(IlLL1ILilL_2(it, enabled))
                    }
                    else -> i1i1I11iii1_2.ILill1111LIIi(viewComponent, "lockVisibility", component, "VisibilityChanger")
                }
                Unit
            }
        }
    }
}
