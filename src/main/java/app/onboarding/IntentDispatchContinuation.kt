/*
 * Resumes by calling owner.handleIntent(), ignoring both result and kind.
 */
package app.onboarding

class IntentDispatchContinuation(
    private val owner: BatchOwner,
    private val kind: Int,
) {
    fun invokeSuspend(result: Any?) {
        owner.handleIntent()
    }
}
