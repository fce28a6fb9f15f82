package app.settings.compose

/** Written from its caller (PaintDetailScreen, case 5): the colour strip slides out by its full height. */
class OffsetProvider(val kind: Int) : (Int) -> Int {
    override fun invoke(height: Int): Int = height
}
