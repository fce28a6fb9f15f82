/*
 * Wraps one suspending ImageLoader call as a restartable coroutine body. Modes 0 and 1 await
 * ImageLoader.prefetch, and every other mode awaits ImageLoader.reload. create rebuilds any mode
 * above 4 or below 0 as mode 5, which behaves the same. invoke makes a fresh job through create
 * and starts it with invokeSuspend(Unit). At label 0 the job calls the loader with itself as the
 * continuation and returns COROUTINE_SUSPENDED if the call suspended; on resume, label is 1 and
 * the job only checks the result before finishing with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bitmap

import coroutine.SuspendBlock
import kotlin.coroutines.Continuation
import signal.SuspendSignal
import kotlin.throwOnFailure

/**
 * Runs one suspending task of [loader]: modes 0 and 1 prefetch, the other modes reload.
 */
class PrefetchJob(
    @JvmField val loader: ImageLoader,
    continuation: Continuation<*>?,
    @JvmField val mode: Int
) : SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {
    // Coroutine state: 0 before the call, 1 after resuming from it
    @JvmField var label: Int = 0

    /**
     * Returns a new job at label 0 with the same loader; calling invokeSuspend on a job already at
     * label 1 would only check the result and never call the loader.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (mode) {
            0 -> PrefetchJob(loader, completion, 0)
            1 -> PrefetchJob(loader, completion, 1)
            2 -> PrefetchJob(loader, completion, 2)
            3 -> PrefetchJob(loader, completion, 3)
            4 -> PrefetchJob(loader, completion, 4)
            else -> PrefetchJob(loader, completion, 5)
        }
    }

    /**
     * p1 is ignored. p2 must be a Continuation or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // completion becomes the parent of the new job, and that new job is what gets passed to
        // prefetch or reload.
        val completion = p2 as Continuation<*>
        return when (mode) {
            0 -> (create(p1, completion) as PrefetchJob).invokeSuspend(Unit)
            1 -> (create(p1, completion) as PrefetchJob).invokeSuspend(Unit)
            2 -> (create(p1, completion) as PrefetchJob).invokeSuspend(Unit)
            3 -> (create(p1, completion) as PrefetchJob).invokeSuspend(Unit)
            4 -> (create(p1, completion) as PrefetchJob).invokeSuspend(Unit)
            else -> (create(p1, completion) as PrefetchJob).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (mode) {
            0 -> {
                // The marker is compared by identity with the loader call's return value, to tell
                // a real suspension apart from an immediate result.
                val suspended: Any? = SuspendSignal.COROUTINE_SUSPENDED
                val state = label
                // Any label other than 0 or 1 is a state this job never sets, so it throws
                // IllegalStateException.
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resume path: result is whatever the loader call resumed with; only a failure
                    // matters, and it is rethrown here.
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Set before the call, so a resume arriving later lands in the label-1 branch
                    // instead of calling prefetch a second time.
                    label = 1
                    // Passing this makes prefetch resume this same job; any return other than the
                    // marker means the call finished at once, and the job falls through to Unit.
                    if (ImageLoader.prefetch(loader, this) === suspended) {
                        return suspended
                    }
                }
                // Both paths end here, and the value from prefetch or from the resume is
                // discarded.
                return Unit
            }
            1 -> {
                val suspended: Any? = SuspendSignal.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    label = 1
                    if (ImageLoader.prefetch(loader, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Modes 2 to 5 differ from modes 0 and 1 only in calling reload instead of prefetch.
            2 -> {
                val suspended: Any? = SuspendSignal.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    label = 1
                    if (ImageLoader.reload(loader, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Example for mode 3: at label 0, label becomes 1 and reload returns the marker, which
            // is passed up. Later a successful resume re-enters with label 1, throwOnFailure
            // passes and Unit is returned.
            3 -> {
                val suspended: Any? = SuspendSignal.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    label = 1
                    if (ImageLoader.reload(loader, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            4 -> {
                val suspended: Any? = SuspendSignal.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    label = 1
                    if (ImageLoader.reload(loader, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Covers mode 5 and any value outside 0 to 4, including negatives; each of these
                // runs reload.
                val suspended: Any? = SuspendSignal.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    label = 1
                    if (ImageLoader.reload(loader, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
