/*
 * Emits true on source's event flow when variant is zero, otherwise false.
 */
package app.home.guide

internal class BooleanEmitLoop(
    private val source: HomeGuideController,
    private val variant: Int
) {
    suspend fun run() {
        source._eventFlow.emit(variant == 0)
    }
}
