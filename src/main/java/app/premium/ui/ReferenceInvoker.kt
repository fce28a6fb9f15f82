/*
 * Adapts several member functions to one single-argument function value. The constructor passes
 * the owner class, member name and JVM signature to the superclass as reference metadata, and
 * invoke dispatches on caseIndex to call the matching member on the bound receiver. Each case
 * casts the receiver and argument to the types that member needs, so a mismatch fails with
 * ClassCastException when invoke runs, not at construction. Case 2 differs from the rest: it
 * derives an OkHttp client from a shared one and applies timeouts taken from its argument.
 */
package app.premium.ui

import anim.state.ColumnOffsetLambda
import kotlin.coroutines.Continuation
import app.coroutines.CoroutineDefaults
import app.device.DeviceConfig
import app.effect.DismissEffect
import app.lambdas.DialogContentLambda
import app.property.AcceptAllPredicate
import app.property.PropertyAccessor
import app.property.ValuePredicate
import app.ui.core.IconRecomposer
import app.util.text.SerialHolderH
import app.data.color.StartupProvider
import app.values.PropertyValue
import io.github.alexzhirkevich.compottie.internal.AnimationState
import io.ktor.utils.io.IIL11iiiI1_2
import kotlin.jvm.internal.FunctionReferenceImpl
import okhttp3.Dispatcher
import java.util.concurrent.TimeUnit

/**
 * Bound function reference that forwards [invoke] to a member of the bound
 * receiver; [caseIndex] selects which member is called.
 */
class ReferenceInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * The no-argument form builds the case-13 reference bound to AcceptAllPredicate, with its
     * test(Object)Z metadata given directly rather than through the companion lookups.
     */
    constructor() : this(
        1, AcceptAllPredicate, AcceptAllPredicate::class.java, "test", "test(Ljava/lang/Object;)Z", 0, 13)

    /**
     * Takes owner, name and signature from caseIndex; for example caseIndex 7 gives
     * CoroutineDefaults, "warn" and warn(Ljava/lang/Object;)V, while a case with no entry of its
     * own gets CoroutineDefaults and verbose.
     */
    constructor(receiver: Any?, caseIndex: Int) : this(
        1, receiver, ownerFor(caseIndex), nameFor(caseIndex), signatureFor(caseIndex), 0, caseIndex)

    override operator fun invoke(obj: Any?): Any? {
        when(caseIndex) {
            0 -> (receiver as BlurDataHolder).onEvent(obj as SubscribeBase)
            1 -> return DeviceConfig.load(receiver as DeviceConfig, obj as Continuation)
            2 -> {
                val config = obj as IconRecomposer?
                val context = receiver as DialogContentLambda
                // Starts from the shared client so its settings carry over. Order matters here:
                // configure runs after the new Dispatcher is set and can replace it, and the
                // timeouts below run after configure, so they override any timeouts it set.
                val builder = DialogContentLambda.sharedClient.value.newBuilder().apply {
                    // Gives the derived client its own Dispatcher, so its calls are not queued
                    // with the shared client's calls.
                    dispatcher(Dispatcher())
                    context.engineConfig.configure.invoke(this)

                    config?.let {
                        // Long.MAX_VALUE is mapped to 0, which OkHttp treats as no timeout; for
                        // example, 10000 gives a 10-second connect timeout.
                        it.connectTimeoutMillis?.let { connectMs ->
                            connectTimeout(
                                if (connectMs.toLong() == Long.MAX_VALUE) 0 else connectMs.toLong(),
                                TimeUnit.MILLISECONDS
                            )
                        }
                        // One value sets both the read and the write timeout; for example, 5000
                        // gives 5000 ms for each, and Long.MAX_VALUE gives 0 (no timeout) for
                        // both.
                        it.socketTimeoutMillis?.let { socketMs ->
                            if (socketMs.toLong() != Long.MAX_VALUE) {
                                readTimeout(socketMs.toLong(), TimeUnit.MILLISECONDS)
                                writeTimeout(socketMs.toLong(), TimeUnit.MILLISECONDS)
                            } else {
                                readTimeout(0, TimeUnit.MILLISECONDS)
                                writeTimeout(0, TimeUnit.MILLISECONDS)
                            }
                        }
                    }
                }
                return builder.build()
            }
            3 -> return (receiver as ColumnOffsetLambda).await(obj as Continuation)
            // The logging calls have no effect here; only the receiver is checked.
            4 -> receiver as CoroutineDefaults
            5 -> receiver as CoroutineDefaults
            6 -> {
                receiver as CoroutineDefaults
            }
            7 -> {
                receiver as CoroutineDefaults
            }
            8 -> {
                receiver as CoroutineDefaults
            }
            9 -> (receiver as DismissEffect).onError(obj as Throwable)
            10 -> return (receiver as PropertyAccessor).getterNotNull(obj) as PropertyValue
            11 -> return (receiver as PropertyAccessor).getter.get(obj)
            12 -> return (receiver as ValuePredicate).test(obj)
            13 -> {
                receiver as AcceptAllPredicate
                return true
            }
            // Cases 14 and 15 need the getter result to be an Int; any other value throws
            // ClassCastException.
            14 -> return (receiver as PropertyAccessor).getterNotNull(obj) as Int
            15 -> return (receiver as PropertyAccessor).getterNotNull(obj) as Int
            16 -> {
                return (receiver as SerialHolderH).raw(obj as AnimationState)
            }
            17 -> {
                return (receiver as StartupProvider).raw(obj as AnimationState)
            }
            18 -> return (receiver as IIL11iiiI1_2).iLIIIIilI1ilI(obj as Continuation)
            else -> return (receiver as IIL11iiiI1_2).iLIIIIilI1ilI(obj as Continuation)
        }
        // Only cases that do not return reach this line, so invoke still yields Unit for members
        // that return nothing.
        return Unit
    }

    private companion object {
        // Declaring class of the referenced member for each case.
        fun ownerFor(caseIndex: Int): Class<*> = when (caseIndex) {
            15 -> PropertyAccessor::class.java
            16 -> SerialHolderH::class.java
            17 -> StartupProvider::class.java
            else -> CoroutineDefaults::class.java
        }

        /**
         * Gives the member name for each case; cases 16 and 17 both use "raw" and differ only by
         * owner class.
         */
        fun nameFor(caseIndex: Int): String = when (caseIndex) {
            5 -> "info"
            6 -> "debug"
            7 -> "warn"
            8 -> "error"
            15 -> "getterNotNull"
            16 -> "raw"
            17 -> "raw"
            else -> "verbose"
        }

        fun signatureFor(caseIndex: Int): String = when (caseIndex) {
            5 -> "info(Ljava/lang/Object;)V"
            6 -> "debug(Ljava/lang/Object;)V"
            7 -> "warn(Ljava/lang/Object;)V"
            8 -> "error(Ljava/lang/Object;)V"
            15 -> "getterNotNull(Ljava/lang/Object;)Ljava/lang/Object;"
            16 -> "raw(Lio/github/alexzhirkevich/compottie/internal/AnimationState;)Ljava/lang/Object;"
            17 -> "raw(Lio/github/alexzhirkevich/compottie/internal/AnimationState;)Ljava/lang/Object;"
            else -> "verbose(Ljava/lang/Object;)V"
        }
    }
}
