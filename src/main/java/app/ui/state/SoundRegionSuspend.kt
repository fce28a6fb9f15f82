@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.state

import io.bidmachine.AppContextHolder
import media.SoundEffects
import media.SoundPlayer
import media.SoundType
import kotlin.coroutines.Continuation

import SuspendFunctions.SuspendLambdaBase
import kotlin.jvm.functions.Function1
import kotlin.throwOnFailure

/**
 * Coroutine body with two variants: [switchId] 0 does nothing, any other value loads the
 * [SoundType.Region] sound into the shared player.
 */
class SoundRegionSuspend(arity: Int, completion: Continuation<*>?, val switchId: Int) :
    SuspendLambdaBase(arity, completion), Function1<Any?, Any?> {

    /**
     * Any nonzero switchId becomes 1 in the copy, so the copy always runs the same variant as this
     * instance.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> = when (switchId) {
        0 -> SoundRegionSuspend(1, completion, 0)
        else -> SoundRegionSuspend(1, completion, 1)
    }

    override fun invoke(arg: Any?): Any? {
        val completion = arg as Continuation<*>
        return when (switchId) {
            // Runs the body on a new instance made for the given completion. An arg that is not a
            // Continuation throws ClassCastException.
            0 -> (create(completion) as SoundRegionSuspend).invokeSuspend(Result.success(Unit))
            else -> (create(completion) as SoundRegionSuspend).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any = when (switchId) {
        0 -> {
            result.throwOnFailure()
            Unit
        }
        else -> {
            result.throwOnFailure()
            val option = SoundType.Region
            // the shared player is created lazily on first use
            if (SoundEffects.player == null) {
                SoundEffects.player = SoundPlayer(AppContextHolder.appContext)
            }
            // The player is read once, so the null check and the load use the same instance.
            val policy = SoundEffects.player
            if (policy != null) {
                // The sound is identified by the option's name and its local path.
                policy.loadSound(option.name, option.localPath)
            }
            Unit
        }
    }
}
