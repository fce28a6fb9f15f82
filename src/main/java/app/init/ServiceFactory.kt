package app.init

/** Lazy initialisers of the shared values that app.ui.unit.UnitConverter reads, by index. */
class ServiceFactory(private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        // The base screen width in dp that sizes are designed for.
        8 -> 360f
        // Whether sizes scale with the screen.
        9 -> true
        else -> throw IllegalArgumentException("index $index")
    }
}
