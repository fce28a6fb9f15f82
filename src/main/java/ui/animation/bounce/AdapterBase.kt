package ui.animation.bounce

/**
 * One analytics platform (Firebase 4, Facebook 16, ...). [Analytics] hands each event and revenue to
 * every registered adapter whose [platformId] bit is in the event's platform mask.
 */
abstract class AdapterBase {
    abstract fun platformId(): Int

    abstract fun analysis(
        id: Int,
        name: String,
        params: Map<String, Any?>?,
        behavior: BlurAnimator,
        bootstrap: Boolean
    )

    abstract fun revenue(
        id: Int,
        network: String?,
        params: Map<String, Any?>?,
        placement: String?,
        currency: String?,
        revenue: Double,
        type: String,
        behavior: BlurAnimator,
        bootstrap: Boolean
    )
}
