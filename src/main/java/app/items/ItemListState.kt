package app.items

import java.io.File

/** A paint loaded from its unpacked files: the picture and its colourable regions. */
open class ItemListState(val item: PaintItem) {
    fun containsPaint(paintId: String): Boolean = item.uid == paintId

    companion object {
        private val shape = Regex("""<(path|rect|circle|ellipse|polygon)\b[^>]*>""")

        /** Reads the paint's SVG in [dir]; null when there is none or it has no regions. */
        fun load(uid: String, dir: String): ItemListState? {
            val svg = File(dir).listFiles { f -> f.name.endsWith(".svg") }?.firstOrNull() ?: return null
            val regions = shape.findAll(svg.readText()).map { it.value }.toList()
            return if (regions.isEmpty()) null else ItemListState(PaintItem(uid, svg.path, regions))
        }
    }
}

/** The paint [uid]: its SVG file and the shape element of each region, in drawing order. */
class PaintItem(val uid: String, val svgPath: String, private val regions: List<String>) {
    fun paints(): List<String> = regions
}
