package app.settings.toggle

/** Written from its caller (PaintDetailScreen): how the canvas shades unfilled regions, from the settings' shadow-area type. */
class PaletteStyle(val shadow: Any?) {
    companion object {
        fun default() = PaletteStyle(WinterSettings.getShadowAreaType())
    }
}
